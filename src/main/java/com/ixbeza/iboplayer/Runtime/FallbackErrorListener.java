/*
 * On a Volley error, prints the stack trace and falls back to activity.showDefaultInfo, which
 * fills the backdrop, duration and year from values the activity already holds.
 */
package com.ixbeza.iboplayer.Runtime;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FallbackErrorListener implements Response.ErrorListener {
    public final XRuntimeM3uMoviesActivity activity;

    public FallbackErrorListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.showDefaultInfo();
    }
}
