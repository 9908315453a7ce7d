/*
 * Serves as a static holder for the sports screens: eight public lists of model objects and three
 * type strings. Alongside them are helper signatures for navigation, stored key-value data,
 * resource lookup and time conversion. As shown, every helper body is empty or returns a fixed
 * value: null for the String and String[] methods and 0 for getIDS.
 */
package com.renvavo.ibo4k.sport.utilis;

import android.app.Activity;
import android.content.Context;

import com.renvavo.ibo4k.sport.modle.CalanderDatePortal;
import com.renvavo.ibo4k.sport.modle.CanalderEventportal;
import com.renvavo.ibo4k.sport.modle.ChannelAdapter;
import com.renvavo.ibo4k.sport.modle.ChannelPortal;
import com.renvavo.ibo4k.sport.modle.EventPortal;
import com.renvavo.ibo4k.sport.modle.LeaguesPortal;
import com.renvavo.ibo4k.sport.modle.SportPortal;
import com.renvavo.ibo4k.sport.modle.SportPortalcalander;
import com.renvavo.ibo4k.sport.modle.TVEventPortal;

import java.util.ArrayList;

import noxid.fox.sckit.VMPPBridge;

public class Utilits {

    /**
     * These lists are static and public, so any class that adds to or clears one changes what
     * every other reader sees for as long as the class stays loaded.
     */
    public static ArrayList<SportPortal> Sportname = new ArrayList<>();
    public static ArrayList<CalanderDatePortal> Calanderdate = new ArrayList<>();
    public static ArrayList<CanalderEventportal> CalandermEvent = new ArrayList<>();
    public static ArrayList<SportPortalcalander> Sportnamecalander = new ArrayList<>();
    public static ArrayList<LeaguesPortal> Leaguesname = new ArrayList<>();
    public static ArrayList<EventPortal> Eventname = new ArrayList<>();
    public static ArrayList<ChannelPortal> Channelname = new ArrayList<>();
    public static ArrayList<TVEventPortal> TVEventname = new ArrayList<>();

    /**
     * Each type string is computed once, when the class is initialized, from
     * VMPPBridge.decryptString.
     */
    public static String type_layout = VMPPBridge.decryptString(3003);
    public static String type_ids = VMPPBridge.decryptString(3928);
    public static String type_drawable = VMPPBridge.decryptString(3929);


    public static void openActivitywithoutfinish(Activity activity, String className) {    }

    public static void saveData(Activity activity, String key, String value) {    }

    public static String getData(Activity activity, String query) {
        return null;
        }

    /**
     * Returns 0 for every combination of name, context and type; the shown body performs no
     * lookup.
     */
    public static int getIDS(String name, Context context, String type) {
        return 0;
    }

    public static String[] converttime(final String time_in_hours) {
        return null;
    }

    public static String[] convertUTCToLocalDateAndTime(String utcTime) {
        return null;
    }

    public static String[] convertUTCToLocalDateTime(String utcTime) {
        return null;
    }

    public static String getCurrentDateAndTime() {
        return null;
    }

    public static void showchannelDialog(Activity activity, ChannelAdapter cAdapter, String event_name,
                                         String eventsdate, String eventschannellogo, String eventtime) {
        }

    public static String getSportname(String event) {
    return null;
    }

    public static String getSportIconByName(String sportNameToFind) {
        return null;
    }
}
