/*
 * Volley success callback that keeps the season screen and the seasonId the request was made for.
 * Both reach the handler because the listener itself is passed with the response to
 * VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer.PremiumMovies;


import com.android.volley.Response;
import noxid.fox.sckit.VMPPBridge;

public final class PlaylistResponseListener implements Response.Listener {
    public final PM3uSeriesSeasonDetailActivity activity;
    public final String seasonId;

    public PlaylistResponseListener(PM3uSeriesSeasonDetailActivity activity, String seasonId) {
        this.activity = activity;
        this.seasonId = seasonId;
    }

    @Override
    public final void onResponse(Object responseObj) {
        VMPPBridge.invoke(4436, new Object[]{this, responseObj});
    }
}
