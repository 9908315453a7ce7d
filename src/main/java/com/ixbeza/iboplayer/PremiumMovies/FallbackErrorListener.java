/*
 * Error callback for a Volley request. It prints the failure and has the activity fall back to
 * loadDefaultImage, which tries backdropUrl, then fallbackImageUrl, then a bundled drawable.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FallbackErrorListener implements Response.ErrorListener {
    public final XPremiumM3uSeriesActivity activity;

    public FallbackErrorListener(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.loadDefaultImage();
    }
}
