/*
 * On a Volley error, hides the activity's loading overlay first, then prints the stack trace,
 * leaving every other widget as it was.
 */
package com.ixbeza.iboplayer.Runtime;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class HideOverlayErrorListener implements Response.ErrorListener {
    public final XRuntimeM3uMoviesActivity activity;

    public HideOverlayErrorListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.hideOverlay();
        error.printStackTrace();
    }
}
