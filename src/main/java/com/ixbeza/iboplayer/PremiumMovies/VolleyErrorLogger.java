package com.ixbeza.iboplayer.PremiumMovies;

import e1.p;
import e1.r_2;

import util.AppLogger;

import noxid.fox.sckit.VMPPBridge;

/**
 * Error listener that only logs the request error.
 */
public final class VolleyErrorLogger implements p.a_2 {

    /**
     * Holds no activity, so one instance can serve any request.
     */
    @Override
    public final void a(r_2 error) {
        AppLogger.logError(error, AppLogger.newMessage("Volley error : "), VMPPBridge.decryptString(7101));
    }
}
