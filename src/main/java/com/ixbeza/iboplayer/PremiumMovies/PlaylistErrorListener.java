/*
 * Volley error callback tied to the season screen; it passes itself, and through its field the
 * activity, together with the error to VMPPBridge.invoke, which decides how to react.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import noxid.fox.sckit.VMPPBridge;

public final class PlaylistErrorListener implements Response.ErrorListener {
    public final PM3uSeriesSeasonDetailActivity activity;

    public PlaylistErrorListener(PM3uSeriesSeasonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        VMPPBridge.invoke(4480, new Object[]{this, error});
    }
}
