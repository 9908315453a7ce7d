/*
 * Request sent by the home screen. It is a StringRequest built with method code 1. Its headers are
 * one decrypted name/value pair, and its body parameters are copied from the activity's
 * requestHeaders map when getParams is called.
 */
package app.listeners;

import com.android.volley.Response;
import app.net2.StringRequest;
import com.ixbeza.iboplayer.HomeActivity;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import util.AppLogger;

public final class HomeParamsRequest extends StringRequest {

    public final HomeActivity homeActivity;

    public HomeParamsRequest(HomeActivity homeActivity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.homeActivity = homeActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppLogger.mapOf(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
    }

    @Override
    public final Map<String, String> getParams() {
        // Body parameters come from the activity field named requestHeaders; when it is null, null
        // is returned instead of an empty map.
        if (homeActivity.requestHeaders == null) {
            return null;
        } else {
            // Copied key by key on each call, so {"k":"v"} becomes a new map with the same entry,
            // reflecting the activity map's contents at send time.
            Map<String, String> populate = new HashMap<>();
            for (String key : homeActivity.requestHeaders.keySet()) {
                populate.put(key, homeActivity.requestHeaders.get(key));
            }
            return populate;
        }
    }

}
