/*
 * POST string request for HomeActivity. Its form parameters come from the activity's
 * requestHeaders map, read when getParams is called. Its actual HTTP headers come from
 * AppLogger.createMap over two fixed strings.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.Response;
import app.net2.StringRequest;
import com.ixbeza.iboplayer.HomeActivity;

import util.AppLogger;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

public final class HomeMapRequest extends StringRequest {

    public final HomeActivity activity;

    public HomeMapRequest(HomeActivity activity, String url,
                          Response.Listener<String> successListener,
                          Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, successListener, errorListener);
        this.activity = activity;
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.String> getHeaders() {
        return AppLogger.createMap(VMPPBridge.decryptString(3784),
                VMPPBridge.decryptString(3786));
    }

    @Override
    public java.util.Map<String, String> getParams() {
        // A null requestHeaders map gives null here, so the request sends no parameters.
        if (activity.requestHeaders == null) {
            return null;
        }
        // The entries are copied one by one into a new HashMap, so later changes to the activity's
        // map do not alter a map already returned.
        Map<String, String> params = new HashMap<>();
        for (String key : activity.requestHeaders.keySet()) {
            params.put(key, activity.requestHeaders.get(key));
        }
        return params;
    }
}
