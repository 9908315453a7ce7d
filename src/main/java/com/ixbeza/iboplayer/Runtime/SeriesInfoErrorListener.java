/*
 * Volley error callback for a series-info request: it still calls onSeriesInfoLoaded with the
 * stored action string, so the screen carries on without the extra info, then prints the trace.
 */
package com.ixbeza.iboplayer.Runtime;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SeriesInfoErrorListener implements Response.ErrorListener {
    public final XRuntimeM3uSeriesActivity activity;
    public final String category;

    public SeriesInfoErrorListener(XRuntimeM3uSeriesActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.onSeriesInfoLoaded(category);
        error.printStackTrace();
    }
}
