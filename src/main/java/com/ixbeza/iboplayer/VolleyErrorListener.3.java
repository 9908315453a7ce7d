package com.ixbeza.iboplayer;

import util.AppLogger;
import e1.Response;
import e1.VolleyError;

import noxid.fox.sckit.VMPPBridge;

public final class VolleyErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Errors are only logged, with no retry or user message.
        AppLogger.logError(volleyError, AppLogger.newMessage("Volley error : "), VMPPBridge.decryptString(3849));
    }
}
