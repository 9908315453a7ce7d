package com.ixbeza.iboplayer.Runtime;

import e1.p;
import e1.r_2;

/**
 * On failure it only logs and shows the default backdrop. Nothing is sent again from here.
 */
public final class RetryOnErrorListener implements p.a_2 {
    public final XRuntimeM3uSeriesActivity activity;

    public RetryOnErrorListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r_2 error) {
        error.printStackTrace();
        XRuntimeM3uSeriesActivity current = activity;
        int defaultIndex = XRuntimeM3uSeriesActivity.DEFAULT_INDEX;
        current.showDefaultBackdrop();
    }
}
