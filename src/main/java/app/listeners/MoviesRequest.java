/*
 * StringRequest for MoviesOneActivity sent with method code 1. Headers come from
 * AppLogger.buildParams, and body parameters come from the activity's extras map, read when the
 * request asks for them.
 */
package app.listeners;

import com.android.volley.Response;
import app.net2.StringRequest;
import com.ixbeza.iboplayer.MoviesOneActivity;

import java.util.HashMap;
import java.util.Map;

import util.AppLogger;
import noxid.fox.sckit.VMPPBridge;

public final class MoviesRequest extends StringRequest {
    public final MoviesOneActivity activity;

    public MoviesRequest(MoviesOneActivity activity, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(1, url, responseListener, errorListener);
        this.activity = activity;
    }
    @Override
    public Map<String, String> getHeaders() {
        return AppLogger.buildParams(
                VMPPBridge.decryptString(3784),
                VMPPBridge.decryptString(3786)
        );
    }

    @Override
    public Map<String, String> getParams() {
        // Returns null without extras; otherwise copies each key and value into a new map, so
        // changes to extras after this call do not reach the returned one.
        if (activity.extras == null) return null;
        
        HashMap<String, String> params = new HashMap<String, String>();
        for (String key : activity.extras.keySet()) {
            params.put(key, activity.extras.get(key));
        }
        return params;
    }
}
