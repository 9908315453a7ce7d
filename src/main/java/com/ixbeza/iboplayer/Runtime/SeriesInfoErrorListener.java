package com.ixbeza.iboplayer.Runtime;

import e1.p;
import e1.r_2;

/**
 * A network failure still calls onSeriesInfoLoaded with the same category, so the screen moves on
 * without info.
 */
public final class SeriesInfoErrorListener implements p.a_2 {
    public final XRuntimeM3uSeriesActivity activity;
    public final String category;

    public SeriesInfoErrorListener(XRuntimeM3uSeriesActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void a(r_2 error) {
        activity.onSeriesInfoLoaded(category);
        error.printStackTrace();
    }
}
