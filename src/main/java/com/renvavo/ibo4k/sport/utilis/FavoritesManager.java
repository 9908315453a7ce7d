/*
 * Declares static favourite-league state shared across the process: a file name obtained from
 * VMPPBridge, a LeaguesPortal list and an initialization flag. The shown methods have empty
 * bodies. getFavoriteLeagues returns null and isFavoriteLeague returns false for any league, so
 * callers receive a null list.
 */
package com.renvavo.ibo4k.sport.utilis;

import android.content.Context;

import com.renvavo.ibo4k.sport.modle.LeaguesPortal;

import java.util.ArrayList;
import java.util.List;

import noxid.fox.sckit.VMPPBridge;

public class FavoritesManager {
    private static String FAVORITES_FILE = VMPPBridge.decryptString(4028);
    private static List<LeaguesPortal> favoriteLeagues = new ArrayList<>();

    public static void saveFavorites(Context context) {
    }

    public static void loadFavorites(Context context) {
    }

    public static void addFavoriteLeague(Context context, LeaguesPortal league) {
    }

    public static void removeFavoriteLeague(Context context, LeaguesPortal league) {
    }

    public static List getFavoriteLeagues() {
        return null;
    }

    public static boolean isFavoriteLeague(LeaguesPortal league) {
        return false;
    }

    private static boolean isInitialized = false;

    public static void resetInitialization() {
    }
}
