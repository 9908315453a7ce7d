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
}
