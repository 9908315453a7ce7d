package app.listeners;

/**
 * The portal client, missing from the first commit with only the members the players call. Its
 * request lines are not in the project, so these calls send nothing.
 */
public final class PortalClient {

    private PortalClient() {
    }

    public static void sendPortalCommand(String session, String command, String value) {
    }

    public static void pingPortal(String session) {
    }

    /**
     * The quality tag of a video width, as a channel name may carry it: "4K" from 3840 pixels,
     * "FHD" from 1920, "HD" from 1280, else "SD".
     */
    public static String getQualityLabel(int width) {
        return width >= 3840 ? "4K" : width >= 1920 ? "FHD" : width >= 1280 ? "HD" : "SD";
    }
}
