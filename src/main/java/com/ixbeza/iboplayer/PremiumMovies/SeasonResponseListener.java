/*
 * Volley success callback for the season screen; it passes itself and the raw response to
 * VMPPBridge.invoke, and the handler reaches the activity through the field.
 */
package com.ixbeza.iboplayer.PremiumMovies;


import com.android.volley.Response;
import noxid.fox.sckit.VMPPBridge;

public final class SeasonResponseListener implements Response.Listener {
    public final PM3uSeriesSeasonDetailActivity activity;

    public SeasonResponseListener(PM3uSeriesSeasonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object responseObj) {
        VMPPBridge.invoke(4484, new Object[]{this, responseObj});
    }
}
