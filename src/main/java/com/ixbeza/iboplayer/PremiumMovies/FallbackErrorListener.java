package com.ixbeza.iboplayer.PremiumMovies;

import e1.p;
import e1.r_2;

/**
 * Any image request error falls back to loadDefaultImage's backdrop, fallback, drawable order.
 */
public final class FallbackErrorListener implements p.a_2 {
    public final XPremiumM3uSeriesActivity activity;

    public FallbackErrorListener(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r_2 error) {
        error.printStackTrace();
        activity.loadDefaultImage();
    }
}
