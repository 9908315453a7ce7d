/*
 * Handles a failed episode-list request on the series screen. It hides the activity's loading
 * overlay, then passes the error, a "Volley error : " prefix builder and a string from
 * VMPPBridge.decryptString to util.AppLogger.logError.
 */
package com.ixbeza.iboplayer.Runtime;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import noxid.fox.sckit.VMPPBridge;

public final class EpisodeListErrorListener implements Response.ErrorListener {
    public final XRuntimeM3uSeriesActivity activity;

    public EpisodeListErrorListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        XRuntimeM3uSeriesActivity current = activity;
        int defaultIndex = XRuntimeM3uSeriesActivity.DEFAULT_INDEX;
        current.hideLoading();
        util.AppLogger.logError(error, new StringBuilder().append("Volley error : "), VMPPBridge.decryptString(3872));
    }
}
