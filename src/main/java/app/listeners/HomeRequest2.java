/*
 * POST StringRequest for HomeActivity. AppLogger.createParams builds its headers from two strings
 * returned by VMPPBridge.decryptString. Its form parameters are a copy of the activity's
 * requestHeaders map, taken each time they are asked for.
 */
package app.listeners;

import com.android.volley.Response;
import app.net2.StringRequest;
import com.ixbeza.iboplayer.HomeActivity;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import util.AppLogger;

public final class HomeRequest2 extends StringRequest {

    public final HomeActivity activity;

    public HomeRequest2(HomeActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        String hostname = VMPPBridge.decryptString(3784);
        String url      = VMPPBridge.decryptString(3786);
        return AppLogger.createParams(hostname, url);
    }

    @Override
    public final Map<String, String> getParams() {
        // The map called requestHeaders is used for the body parameters here, not for the headers;
        // null gives no parameters.
        if (activity.requestHeaders == null) {
            return null;
        }
        // A new map on every call, so the activity's map can change afterwards without affecting
        // what was returned.
        HashMap<String, String> map = new HashMap<>();
        String key;
        String val;
        for (Object obj : activity.requestHeaders.keySet()) {
            key = (String) obj;
            val = activity.requestHeaders.get(key);
            map.put(key, val);
        }
        return map;
    }
}
