package app.listeners;

/** The portal client's helpers that the live screens use. */
public final class PortalClient {

    private PortalClient() {
    }

    /**
     * The quality tag of a video width, as a channel name may carry it: "4K" from 3840 pixels,
     * "FHD" from 1920, "HD" from 1280, else "SD".
     */
    public static String getQualityLabel(int width) {
        return width >= 3840 ? "4K" : width >= 1920 ? "FHD" : width >= 1280 ? "HD" : "SD";
    }
}
