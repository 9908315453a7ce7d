package com.ixbeza.iboplayer.Runtime;

import e1.p;
import e1.r_2;

import noxid.fox.sckit.VMPPBridge;

/**
 * Hides the loading layout before logging, so a failed list request never leaves the loader
 * showing. The error is logged with a "Volley error : " prefix.
 */
public final class ListErrorListener implements p.a_2 {
    public final XRuntimeM3uSeriesActivity activity;

    public ListErrorListener(XRuntimeM3uSeriesActivity activity) {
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
