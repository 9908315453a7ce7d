package com.ixbeza.iboplayer;

import e1.p;
import e1.r_2;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesVolleyErrorListener implements p.a_2 {
        @Override
        public final void a(r_2 error) {
            // Only logs the error. The request gets no further retry or user feedback from here.
            util.AppLogger.logError(error, util.AppLogger.newBuilder("Volley error : "), VMPPBridge.decryptString(3849));
        }
}
