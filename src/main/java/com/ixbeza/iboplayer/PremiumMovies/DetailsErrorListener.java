/*
 * Volley error callback for a details request. It reports the failure to the activity through
 * onLoadResult with the mode it was built with, exactly as the success path does, so the screen
 * carries on, and then prints the stack trace.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DetailsErrorListener implements Response.ErrorListener {
    public final XPremiumM3uSeriesActivity activity;
    public final String mode;

    public DetailsErrorListener(XPremiumM3uSeriesActivity activity, String mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        activity.onLoadResult(mode);
        volleyError.printStackTrace();
    }
}
