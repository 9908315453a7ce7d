package app.listeners;

/** The portal session token, or null before login. */
public final class SessionHolder {
    public static String session;

    private SessionHolder() {
    }
}
