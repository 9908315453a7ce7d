/*
 * Handles a failed list request: it hides the activity's loading overlay, then hands the error, a
 * "Volley error : " prefix builder and a decrypted string to util.AppLogger.logError.
 */
package com.ixbeza.iboplayer.Runtime;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import noxid.fox.sckit.VMPPBridge;

public final class ListErrorListener implements Response.ErrorListener {
    public final XRuntimeM3uSeriesActivity activity;

    public ListErrorListener(XRuntimeM3uSeriesActivity activity) {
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
