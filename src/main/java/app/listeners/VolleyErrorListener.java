package app.listeners;

import util.AppLogger;

import noxid.fox.sckit.VMPPBridge;

public final class VolleyErrorListener implements e1.p.a_2 {

    /**
     * Logs with a "Volley error : " prefix plus a string from the bridge.
     */
    @Override
    public final void a(e1.r_2 error) {
        AppLogger.logError(error, AppLogger.prefixed("Volley error : "), VMPPBridge.decryptString(3872));
    }

}
