/*
 * A StringRequest whose headers and body parameters come from the movies activity. The headers are
 * a fixed map that MapUtils.mapOf builds from two VMPPBridge.decryptString values. The parameters
 * are read from the activity's requestHeaders map each time the request asks for them.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import com.android.volley.Response;
import app.net2.StringRequest;


import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import util.MapUtils;

public final class AuthenticatedStringRequest extends StringRequest {
    public final XPremiumM3uMoviesActivity activity;

    public AuthenticatedStringRequest(XPremiumM3uMoviesActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MapUtils.mapOf(
                VMPPBridge.decryptString(3784),
                VMPPBridge.decryptString(3786));
    }

    @Override
    public final Map<String, String> getParams() {
        if (this.activity.requestHeaders == null) {
            return null;
        }
        // The entries are copied into a new map on every call, so the map handed to the request is
        // separate from the activity's map.
        HashMap<String, String> params = new HashMap<>();
        for (String key : this.activity.requestHeaders.keySet()) {
            params.put(key, this.activity.requestHeaders.get(key));
        }
        return params;
    }
}
