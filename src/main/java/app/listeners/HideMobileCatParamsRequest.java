/*
 * Request sent by the hidden-mobile-category screen. It is a StringRequest built with method code
 * 1. Its headers are one decrypted name/value pair, and its body parameters are copied from the
 * activity's requestParams when getParams is called.
 */
package app.listeners;

import com.android.volley.Response;
import app.net2.StringRequest;
import com.ixbeza.iboplayer.HideMobileCatActivity;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import util.AppLogger;

public final class HideMobileCatParamsRequest extends StringRequest {

    public final HideMobileCatActivity activity;

    public HideMobileCatParamsRequest(HideMobileCatActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppLogger.mapOf(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
    }

    @Override
    public final Map<String, String> getParams() {
        // When the activity has no parameter map, null is returned rather than an empty map.
        if (activity.requestParams == null) {
            return null;
        } else {
            // A fresh map is filled key by key at call time, so entries the activity adds before
            // the request is sent are included; {"k":"v"} yields a new {"k":"v"}.
            Map<String, String> map = new HashMap<>();
            for (String key : activity.requestParams.keySet()) {
                map.put(key, activity.requestParams.get(key));
            }
            return map;
        }
    }

}
