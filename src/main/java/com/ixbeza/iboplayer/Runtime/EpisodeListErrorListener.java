package com.ixbeza.iboplayer.Runtime;

import e1.p;
import e1.r_2;

import noxid.fox.sckit.VMPPBridge;

/**
 * Hides the loading layout first, then logs the error with a "Volley error : " prefix. No other
 * state changes.
 */
public final class EpisodeListErrorListener implements p.a_2 {
    public final XRuntimeM3uSeriesActivity activity;

    public EpisodeListErrorListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r_2 error) {
        XRuntimeM3uSeriesActivity current = activity;
        int defaultIndex = XRuntimeM3uSeriesActivity.DEFAULT_INDEX;
        current.hideLoading();
        util.AppLogger.logError(error, new StringBuilder().append("Volley error : "), VMPPBridge.decryptString(3872));
    }
}
