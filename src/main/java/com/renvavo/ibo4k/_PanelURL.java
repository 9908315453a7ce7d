/*
 * Static text values and a true flag; each string is produced once by VMPPBridge.decryptString
 * when the class first loads.
 */
package com.renvavo.ibo4k;

import noxid.fox.sckit.VMPPBridge;

public class _PanelURL {
    public static String usernameText = VMPPBridge.decryptString(6763);
    public static String passwordText = VMPPBridge.decryptString(6801);
    public static String subtitalText = VMPPBridge.decryptString(6771);
    public static String  signtext = VMPPBridge.decryptString(6772);
    public static String nextactivity = VMPPBridge.decryptString(6812);
    public static String main_tital_1 = VMPPBridge.decryptString(6845);
    public static String main_tital_2 = VMPPBridge.decryptString(6844);
    public static boolean TrustManagerEnable = true;
    /**
     * This decrypts again on every call instead of caching the result, and api.hot_league calls it
     * once while api initializes.
     */
    public static String PanelURL() {
        return VMPPBridge.decryptString(6847);
    }

}
