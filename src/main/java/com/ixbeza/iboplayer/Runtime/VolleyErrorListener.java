package com.ixbeza.iboplayer.Runtime;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import noxid.fox.sckit.VMPPBridge;

/**
 * The overlay is hidden first. The error then goes to util.AppLogger.logError with a "Volley error : " prefix.
 */
public final class VolleyErrorListener implements Response.ErrorListener {
    public final XRuntimeM3uMoviesActivity activity;

    public VolleyErrorListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.hideOverlay();
        util.AppLogger.logError(error, new StringBuilder().append("Volley error : "),
                VMPPBridge.decryptString(3872));
    }
}
