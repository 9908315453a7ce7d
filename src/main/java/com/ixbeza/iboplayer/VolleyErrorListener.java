/*
 * Logs each failed Volley request through AppLogger.logError, using the error, a "Volley error : "
 * message and the string from decryptString(3872).
 */
package com.ixbeza.iboplayer;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import noxid.fox.sckit.VMPPBridge;

import util.AppLogger;

public final class VolleyErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        AppLogger.logError(error, AppLogger.newMessage("Volley error : "), VMPPBridge.decryptString(3872));
    }
}
