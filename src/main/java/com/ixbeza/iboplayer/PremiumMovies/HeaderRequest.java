/*
 * String request bound to the series activity. Its headers come from one fixed key/value pair read
 * through VMPPBridge.decryptString. Its parameters are a fresh copy of the activity's
 * requestHeaders map, taken each time getParams is called.
 */
package com.ixbeza.iboplayer.PremiumMovies;


import com.android.volley.Response;
import app.net2.StringRequest;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

public final class HeaderRequest extends StringRequest {
    public final XPremiumM3uSeriesActivity activity;

    public HeaderRequest(XPremiumM3uSeriesActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return util.AppLogger.mapOf(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
    }

    @Override
    public final Map<String, String> getParams() {
        // With no map set, null is returned instead of an empty map.
        if (activity.requestHeaders == null) {
            return null;
        }
        // The copy means later changes to activity.requestHeaders do not alter the map already
        // returned.
        HashMap<String, String> params = new HashMap<>();
        for (String key : activity.requestHeaders.keySet()) {
            params.put(key, activity.requestHeaders.get(key));
        }
        return params;
    }
}
