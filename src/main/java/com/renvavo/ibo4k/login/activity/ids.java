/*
 * Holds string fields that are each filled by VMPPBridge.decryptString as the class initializes.
 * It also declares a native getIDS that turns a type string, a Context and an id string into an
 * int. The fields are public, static and not final, so any later assignment changes the value for
 * every reader.
 */
package com.renvavo.ibo4k.login.activity;

import android.content.Context;

import noxid.fox.sckit.VMPPBridge;

public class ids {
    /**
     * The method is implemented in native code, and its parameter named packageName takes a
     * Context, not a package string.
     */
    public static native int getIDS(String type, Context packageName,String id);
    /**
     * Static fields initialize in declaration order, so decryptString runs for each field in turn
     * the first time ids is used. An exception in any of them surfaces as an initialization error
     * for the whole class, and the class is then unusable.
     */
    public static String id_dialog_dialogButtonOK = VMPPBridge.decryptString(5503);
    public static String id_dialog_dialogButtonNO = VMPPBridge.decryptString(5504);
    public static String id_baselayout = VMPPBridge.decryptString(5505);
    public static String id_dialog_ed_text = VMPPBridge.decryptString(5495);
    public static String id_login_btn_login = VMPPBridge.decryptString(5494);
    public static String id_login_ed_password = VMPPBridge.decryptString(5493);
    public static String id_login_ed_username = VMPPBridge.decryptString(5492);
    // login ids
    public static String drawable_login_eye_on = VMPPBridge.decryptString(5506);
    public static String drawable_login_eye_off = VMPPBridge.decryptString(5507);
    public static String id_login_loading = VMPPBridge.decryptString(5491);
    public static String id_login_or_myqr = VMPPBridge.decryptString(5490);
    public static String id_login_passshow = VMPPBridge.decryptString(5489);
    public static String id_login_qr_button = VMPPBridge.decryptString(5488);
    public static String id_login_qr_customProgress = VMPPBridge.decryptString(5487);
    public static String id_login_qr_dialogexit = VMPPBridge.decryptString(5486);
    public static String id_login_qr_progresstext = VMPPBridge.decryptString(5458);
    public static String id_login_subtext = VMPPBridge.decryptString(5448);
    public static String id_login_version = VMPPBridge.decryptString(4752);
    public static String id_main_tital_one = VMPPBridge.decryptString(5447);
    public static String id_main_tital_tow = VMPPBridge.decryptString(5420);
    public static String layout_login = VMPPBridge.decryptString(5419);
    public static String layout_name_dialog = VMPPBridge.decryptString(5407);
    public static String layout_name_qr_dialog = VMPPBridge.decryptString(5377);


}
