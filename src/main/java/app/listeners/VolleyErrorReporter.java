package app.listeners;

import noxid.fox.sckit.VMPPBridge;

import util.AppLogger;

public final class VolleyErrorReporter implements e1.p.a_2 {

    @Override
    public final void a(e1.r_2 error) {
        // Tag 4146 is the same one TvSeriesResponseListener logs under.
        AppLogger.logVolleyError(error, AppLogger.startMessage("Volley error : "), VMPPBridge.decryptString(4146));
    }
}
