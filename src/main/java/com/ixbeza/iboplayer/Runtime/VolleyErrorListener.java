package com.ixbeza.iboplayer.Runtime;

import e1.p;
import e1.r_2;

import noxid.fox.sckit.VMPPBridge;

/**
 * The overlay is hidden first. The error then goes to util.AppLogger.logError with a "Volley error : " prefix.
 */
public final class VolleyErrorListener implements p.a_2 {
    public final XRuntimeM3uMoviesActivity activity;

    public VolleyErrorListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r_2 error) {
        activity.hideOverlay();
        util.AppLogger.logError(error, new StringBuilder().append("Volley error : "),
                VMPPBridge.decryptString(3872));
    }
}
