/*
 * Holds process-wide settings and cached values as public static fields, with no synchronization,
 * so any class can read or overwrite them. ServerResponseListener, for example, stores the token
 * it receives into serverToken. Initialization runs once, on first use of the class, in textual
 * order: the static block first, then each field initializer.
 */
package app.listeners;

import noxid.fox.sckit.VMPPBridge;

public final class AppConfig {

    static {
        // Parsed when the class loads; the result is not kept
        Integer.parseInt(VMPPBridge.decryptString(4391), 16);
    }

    public static int lastChannelId = -1;
    public static String serverUrl = null;
    public static String appVersion = "1.0";
    /**
     * Evaluates to 29 (1 × 16 + 13).
     */
    public static int hexRadix = Integer.parseInt("1D", 16);
    public static int timeoutSeconds = 168;
    public static String username = "";
    public static String pinCode = "0000";
    public static String timeZone = "Europe/Luxembourg";

    public static String cachedToken = "";
    public static String cachedPlaylist = "";
    public static String lastCategory = "";
    public static String lastSeries = "";
    public static String lastMovie = "";
    public static String lastEpisode = "";

    public static String playerApiPath = "/player_api.php";
    public static String liveApiPath = "/player_api.php";
    public static String vodApiPath = "/player_api.php";
    public static String seriesApiPath = "/player_api.php";
    public static String serverToken = "";
    public static int defaultPort = 301;
    public static String seriesPath = "/player_api.php";
    public static String seriesInfoPath = "/player_api.php";
    public static String categoriesPath = "/player_api.php";
    public static String listSuffix = "/player_api.php";
    /**
     * These three int fields have no initializer, so they start at 0.
     */
    public static int pageSize;
    public static int playerType;
    public static int connectionMode;

    /**
     * Resolved once during class initialization, not on each read.
     */
    public static String primaryProtectedValue = VMPPBridge.decryptString(4402);
    public static String secondaryProtectedValue = VMPPBridge.decryptString(4404);
    public static String emptyValue = "";
    public static String tertiaryProtectedValue = VMPPBridge.decryptString(4432);
    public static String quaternaryProtectedValue = VMPPBridge.decryptString(4434);
}
