package com.ixbeza.iboplayer.PremiumMovies;

import e1.p;

import noxid.fox.sckit.VMPPBridge;

/**
 * Same shape as PlaylistResponseListener, but it carries only the activity and no season id.
 */
public final class SeasonResponseListener implements p.b_2 {
    public final PM3uSeriesSeasonDetailActivity activity;

    public SeasonResponseListener(PM3uSeriesSeasonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object responseObj) {
        VMPPBridge.invoke(4484, new Object[]{this, responseObj});
    }
}
