/*
 * Error listener for the detail request that logs each Volley failure with a fixed prefix and a
 * bridge string; nothing here retries or shows the error.
 */
package com.ixbeza.iboplayer;

import util.AppLogger;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import noxid.fox.sckit.VMPPBridge;

public final class VolleyErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        AppLogger.logError(volleyError, AppLogger.newMessage("Volley error : "), VMPPBridge.decryptString(3849));
    }
}
