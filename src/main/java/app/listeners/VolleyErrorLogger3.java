package app.listeners;

import noxid.fox.sckit.VMPPBridge;

import util.AppLogger;

public final class VolleyErrorLogger3 implements e1.p.a_2 {

    @Override
    public final void a(e1.r_2 error) {
        // Logs like VolleyErrorReporter, but with the tag from string 3872 instead of 4146.
        AppLogger.logVolleyError(error, AppLogger.startMessage("Volley error : "), VMPPBridge.decryptString(3872));
    }
}
