package app.tv.details;

import noxid.fox.sckit.VMPPBridge;

/**
 * Only logs the error with a fixed prefix. There is no retry and nothing is shown to the user.
 */
public final class MovieDetailsErrorListener implements e1.p.a_2 {
    @Override
    public final void a(
            e1.r_2 volleyError) {
        util.AppLogger.logError(volleyError,
                util.AppLogger.newBuilder("Volley error : "),
                VMPPBridge.decryptString(5753));
    }
}
