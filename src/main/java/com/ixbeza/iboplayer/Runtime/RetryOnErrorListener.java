/*
 * Volley error callback that prints the stack trace and then has the activity show its default
 * backdrop. That backdrop falls back from backdropUrl to fallbackBackdrop to the bundled try_back
 * drawable.
 */
package com.ixbeza.iboplayer.Runtime;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RetryOnErrorListener implements Response.ErrorListener {
    public final XRuntimeM3uSeriesActivity activity;

    public RetryOnErrorListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        XRuntimeM3uSeriesActivity current = activity;
        int defaultIndex = XRuntimeM3uSeriesActivity.DEFAULT_INDEX;
        current.showDefaultBackdrop();
    }
}
