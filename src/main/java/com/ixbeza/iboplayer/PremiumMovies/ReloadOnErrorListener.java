/*
 * Volley error handler that prints the error and then calls loadChannelDetails, so the details
 * panel is still filled from the fields the activity already holds.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ReloadOnErrorListener implements Response.ErrorListener {
    public final XPremiumM3uMoviesActivity activity;

    public ReloadOnErrorListener(XPremiumM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        this.activity.loadChannelDetails();
    }
}
