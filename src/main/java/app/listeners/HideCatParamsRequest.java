/*
 * POST string request for HideCatActivity. Its form parameters come from the activity's
 * requestParams map, which is read when getParams is called rather than when the request is built.
 * Its headers are the map that AppLogger.createMap builds from two fixed strings.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.Response;
import app.net2.StringRequest;
import com.ixbeza.iboplayer.HideCatActivity;

import util.AppLogger;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

public final class HideCatParamsRequest extends StringRequest {

    public final HideCatActivity activity;

    public HideCatParamsRequest(HideCatActivity activity, String url,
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
        // A null requestParams map gives null here, so no parameters are supplied.
        if (activity.requestParams == null) {
            return null;
        }
        // Every entry is copied into a new HashMap, so the returned map is not the activity's own
        // map. A key with a null value is copied as null.
        Map<String, String> params = new HashMap<>();
        for (String key : activity.requestParams.keySet()) {
            params.put(key, activity.requestParams.get(key));
        }
        return params;
    }
}
