/*
 * Logs Volley failures through AppLogger.logError with the "Volley error : " prefix and a tag from
 * VMPPBridge; there is no retry and no change to the screen.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import util.AppLogger;

import noxid.fox.sckit.VMPPBridge;

/**
 * Error listener that only logs the request error.
 */
public final class VolleyErrorLogger implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        AppLogger.logError(error, AppLogger.newMessage("Volley error : "), VMPPBridge.decryptString(7101));
    }
}
