/*
 * POST StringRequest for TvSeriesOneActivity. AppLogger.createParams builds its headers from two
 * strings returned by VMPPBridge.decryptString. Its form parameters come from the activity's
 * extraParams map, copied each time they are requested.
 */
package app.listeners;

import com.android.volley.Response;
import app.net2.StringRequest;
import com.ixbeza.iboplayer.TvSeriesOneActivity;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import util.AppLogger;

public final class TvSeriesParamsRequest extends StringRequest {

    public final TvSeriesOneActivity activity;

    public TvSeriesParamsRequest(TvSeriesOneActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        String hostname = VMPPBridge.decryptString(3784);
        String url = VMPPBridge.decryptString(3786);
        // Both strings are fetched again on every call; nothing is cached on the request.
        return AppLogger.createParams(hostname, url);
    }

    @Override
    public final Map<String, String> getParams() {
        // copy of the activity's extraParams, or null when there are none
        if (activity.extraParams == null) {
            return null;
        }
        // A new map each call, so the activity may change extraParams later without affecting
        // parameters already returned; an empty source map gives an empty copy.
        HashMap<String, String> map = new HashMap<>();

        String key;
        String val;
        for (Object obj : activity.extraParams.keySet()) {
            key = (String) obj;
            val = activity.extraParams.get(key);
            map.put(key, val);
        }
        return map;
    }
}
