package com.ixbeza.iboplayer;


import com.android.volley.Response;
import noxid.fox.sckit.VMPPBridge;

/**
 * The answer listener of fetchDetails. Its handler builds the season and episode lists and gives
 * this loader to the season and episode click listeners, which reach the screen through activity.
 */
public final class TvSeriesM3uDetailActivity$DetailLoader implements Response.Listener {
    public final TvSeriesM3uDetailActivity activity;

    public TvSeriesM3uDetailActivity$DetailLoader(TvSeriesM3uDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        VMPPBridge.invoke(1868, new Object[]{this, response});
    }
}
