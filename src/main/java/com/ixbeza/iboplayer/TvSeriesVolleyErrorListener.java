/*
 * Volley error listener that only logs the error, with a fixed prefix and a stored suffix string.
 * No retry or user message follows.
 */
package com.ixbeza.iboplayer;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesVolleyErrorListener implements Response.ErrorListener {
        @Override
        public final void onErrorResponse(VolleyError error) {
            util.AppLogger.logError(error, util.AppLogger.newBuilder("Volley error : "), VMPPBridge.decryptString(3849));
        }
}
