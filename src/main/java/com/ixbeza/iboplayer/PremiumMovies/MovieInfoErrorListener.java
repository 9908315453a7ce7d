/*
 * Volley error handler for the movie info request that still updates the activity's title for the
 * state the request was made with, so the title does not depend on the request succeeding, and
 * then prints the stack trace.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MovieInfoErrorListener implements Response.ErrorListener {
    public final XPremiumM3uMoviesActivity activity;
    public final String state;

    public MovieInfoErrorListener(XPremiumM3uMoviesActivity activity, String state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.activity.updateTitleForState(this.state);
        error.printStackTrace();
    }
}
