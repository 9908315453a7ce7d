package com.ixbeza.iboplayer;

import e1.p;

import noxid.fox.sckit.VMPPBridge;

/**
 * The answer listener of fetchDetails. Its handler builds the season and episode lists and gives
 * this loader to the season and episode click listeners, which reach the screen through activity.
 */
public final class TvSeriesM3uDetailActivity$DetailLoader implements p.b_2 {
    public final TvSeriesM3uDetailActivity activity;

    public TvSeriesM3uDetailActivity$DetailLoader(TvSeriesM3uDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object response) {
        VMPPBridge.invoke(1868, new Object[]{this, response});
    }
}
