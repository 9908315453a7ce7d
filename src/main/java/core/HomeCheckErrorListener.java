package core;

import e1.p;
import e1.r_2;
import util.AppLogger;

/** The app update check failed; it is only logged. */
public final class HomeCheckErrorListener implements p.a_2 {

    @Override
    public final void a(r_2 error) {
        AppLogger.logError(error, AppLogger.newBuilder("Volley error : "), "HomeCheckErrorListener");
    }
}
