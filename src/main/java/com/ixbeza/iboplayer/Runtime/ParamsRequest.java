/*
 * POST-style string request (method code 1) whose headers come from util.AppLogger.mapOf with two
 * strings. Its body parameters are built from the activity's requestParams map each time getParams
 * runs.
 */
package com.ixbeza.iboplayer.Runtime;


import com.android.volley.Response;
import app.net2.StringRequest;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

public final class ParamsRequest extends StringRequest {
    public final XRuntimeM3uSeriesActivity activity;

    public ParamsRequest(XRuntimeM3uSeriesActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return util.AppLogger.mapOf(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
    }

    @Override
    public final Map<String, String> getParams() {
        if (activity.requestParams == null) {
            return null;
        }
        // Copies every entry into a new HashMap on each call, so later changes to requestParams do
        // not alter a map already returned; a null source means no parameters.
        HashMap<String, String> params = new HashMap<>();
        for (String key : activity.requestParams.keySet()) {
            params.put(key, activity.requestParams.get(key));
        }
        return params;
    }
}
