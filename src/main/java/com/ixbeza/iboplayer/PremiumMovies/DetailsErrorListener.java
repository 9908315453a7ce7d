package com.ixbeza.iboplayer.PremiumMovies;

import e1.p;
import e1.r_2;

/**
 * A failed request still goes on to onLoadResult with the same mode, so loading continues without
 * details.
 */
public final class DetailsErrorListener implements p.a_2 {
    public final XPremiumM3uSeriesActivity activity;
    public final String mode;

    public DetailsErrorListener(XPremiumM3uSeriesActivity activity, String mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void a(r_2 volleyError) {
        activity.onLoadResult(mode);
        volleyError.printStackTrace();
    }
}
