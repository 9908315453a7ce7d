package com.ixbeza.iboplayer;

import com.android.volley.Response;

import noxid.fox.sckit.VMPPBridge;

/**
 * The answer listener of fetchSeriesDetails. Its handler builds the season and episode lists and
 * gives this loader to the season and episode click listeners, which reach the screen through
 * activity.
 */
public final class TvSeriesMobileDetailActivity$DetailLoader implements Response.Listener {
    public final TvSeriesMobileDetailActivity activity;

    public TvSeriesMobileDetailActivity$DetailLoader(TvSeriesMobileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        // The raw response is handed to the bridge together with this listener.
        VMPPBridge.invoke(1644, new Object[]{this, response});
    }
}
