/*
 * Builds request address strings once, at class initialization. Most fields join a shared
 * decrypted prefix, the value of the native key() and a decrypted suffix. Others are a single
 * decrypted string, and hot_league starts from _PanelURL.PanelURL().
 */
package com.renvavo.ibo4k.sport;

import com.renvavo.ibo4k._PanelURL;
import com.renvavo.ibo4k.sport.utilis.Utilits;

import noxid.fox.sckit.VMPPBridge;

public class api {
    public static native String key();
    /**
     * key() is called separately for each field like this one, so an implementation that returns
     * different values on different calls would give the fields different keys.
     */
    public static String all_sports =VMPPBridge.decryptString(4415) +key() +VMPPBridge.decryptString(4416);
   public static String all_leagues =VMPPBridge.decryptString(4415) +key() +VMPPBridge.decryptString(4419);
    public static String events_nextleague =VMPPBridge.decryptString(4415) +key() +VMPPBridge.decryptString(4421);
    public static String today_img =VMPPBridge.decryptString(4304);
    public static String lookup_league =VMPPBridge.decryptString(4415) +key() +VMPPBridge.decryptString(4458);
    public static String lookup_tv =VMPPBridge.decryptString(4415) +key() +VMPPBridge.decryptString(4466);
    public static String today_banner =VMPPBridge.decryptString(4341);
    public static String image_tv =VMPPBridge.decryptString(4342);
    public static String image_today =VMPPBridge.decryptString(4343);
    public static String image_hot =VMPPBridge.decryptString(4344);
    public static String image_favorts =VMPPBridge.decryptString(4345);
    public static String hot_league = _PanelURL.PanelURL() + VMPPBridge.decryptString(4493);
    /**
     * Utilits.getCurrentDateAndTime() is read only once, when api loads, so events_tv keeps that
     * moment's value for the rest of the process and is never refreshed.
     */
    public static String events_tv =VMPPBridge.decryptString(4415) +key() +VMPPBridge.decryptString(4499) + Utilits.getCurrentDateAndTime();
    public static String calander_event =VMPPBridge.decryptString(4415) +key() +VMPPBridge.decryptString(4539);
    public static String image_events =VMPPBridge.decryptString(4351);
    public static String image_day =VMPPBridge.decryptString(4376);
    public static String image_calander =VMPPBridge.decryptString(4380);
    public static String image_allsport =VMPPBridge.decryptString(4414);




}
