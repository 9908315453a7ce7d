package com.ixbeza.iboplayer.PremiumMovies;


import com.android.volley.Response;
import app.net2.StringRequest;

import util.AppLogger;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

/**
 * POST string request whose form body is taken from the activity's headers map.
 */
public final class SeasonRequest extends StringRequest {

    public final PM3uSeriesSeasonDetailActivity activity;

    public SeasonRequest(PM3uSeriesSeasonDetailActivity activity,
                         String url,
                         Response.Listener listener,
                         Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppLogger.createHeaders(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
    }

    /** Copies activity headers into a new map for the POST body. */
    @Override
    public final Map<String, String> getParams() {
        // With no headers map the body params are null. Otherwise the map is copied, so later
        // changes to activity.headers do not alter the returned params. Null values are copied
        // through.
        if (activity.headers == null) return null;
        HashMap<String, String> params = new HashMap<>();
        for (String key : activity.headers.keySet()) {
            params.put(key, activity.headers.get(key));
        }
        return params;
    }
}
