/*
 * POST string request for HomeActivity, built the same way as HomeMapRequest. The activity's
 * requestHeaders map supplies the form parameters, and AppLogger.createMap over two fixed strings
 * supplies the headers.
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

public final class HomeStartRequest extends StringRequest {

    public final HomeActivity activity;

    public HomeStartRequest(HomeActivity activity, String url,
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
    public java.util.Map<java.lang.String, java.lang.String> getParams() {
        // Returns null when the activity has no requestHeaders map yet, which means no parameters
        // are sent.
        if (activity.requestHeaders == null) {
            return null;
        }
        // The entries are copied into a new HashMap on each call, so every request gets its own
        // snapshot of the map's contents at that moment.
        Map<String, String> params = new HashMap<>();
        for (String key : activity.requestHeaders.keySet()) {
            params.put(key, activity.requestHeaders.get(key));
        }
        return params;
    }
}
