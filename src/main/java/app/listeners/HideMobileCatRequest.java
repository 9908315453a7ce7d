/*
 * POST StringRequest for HideMobileCatActivity. AppLogger.createParams builds its headers from two
 * strings returned by VMPPBridge.decryptString. Its form parameters are a fresh copy of the
 * activity's requestParams, read each time the request asks for them.
 */
package app.listeners;

import com.android.volley.Response;
import app.net2.StringRequest;
import com.ixbeza.iboplayer.HideMobileCatActivity;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import util.AppLogger;

public final class HideMobileCatRequest extends StringRequest {
    public final HideMobileCatActivity activity;

    public HideMobileCatRequest(HideMobileCatActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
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
        // With no map, null is returned; an empty map gives an empty copy instead.
        if (activity.requestParams == null) {
            return null;
        }

        // The copy keeps later changes to the activity's map out of the parameters already
        // returned.
        HashMap<String, String> map = new HashMap<>();
        String key;
        String val;
        for (Object obj : activity.requestParams.keySet()) {
            key = (String) obj;
            val = activity.requestParams.get(key);
            map.put(key, val);
        }
        return map;
    }
}
