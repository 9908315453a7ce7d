/*
 * A form request sent with method code 1 for the activity. Each send adds the single header pair
 * that util.AppLogger.mapOf builds from VMPPBridge strings 3784 and 3786, and its form fields come
 * from activity.requestParams.
 */
package com.ixbeza.iboplayer.Runtime;


import com.android.volley.Response;
import app.net2.StringRequest;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

public final class FormRequestWithParams extends StringRequest {
    public final XRuntimeM3uMoviesActivity activity;

    public FormRequestWithParams(XRuntimeM3uMoviesActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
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
        // The activity's map is copied key by key into a new HashMap on every send, so the request
        // encodes a snapshot rather than the shared map itself. A null requestParams gives no
        // fields.
        HashMap<String, String> map = new HashMap<>();
        for (String key : activity.requestParams.keySet()) {
            map.put(key, activity.requestParams.get(key));
        }
        return map;
    }
}
