package app.listeners;

import util.AppLogger;

import noxid.fox.sckit.VMPPBridge;

public final class VolleyErrorLogger4 implements e1.p.a_2 {

    @Override
    public final void a(e1.r_2 error) {
        // Logs with a "Volley error : " prefix plus a string from the bridge.
        AppLogger.logError(error, AppLogger.prefixed("Volley error : "), VMPPBridge.decryptString(4581));
    }

}
