package com.ixbeza.iboplayer.PremiumMovies;

import e1.p;
import e1.r_2;

import noxid.fox.sckit.VMPPBridge;

/**
 * Passes itself and the error to VMPPBridge. The handler reaches the activity through the field.
 */
public final class PlaylistErrorListener implements p.a_2 {
    public final PM3uSeriesSeasonDetailActivity activity;

    public PlaylistErrorListener(PM3uSeriesSeasonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r_2 error) {
        VMPPBridge.invoke(4480, new Object[]{this, error});
    }
}
