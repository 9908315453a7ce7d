/*
 * StringRequest for TvSeriesMobileActivity sent with method code 1. Headers come from
 * AppLogger.buildParams, and body parameters come from the activity's map field, read when the
 * request asks for them.
 */
package app.listeners;

import com.android.volley.Response;
import app.net2.StringRequest;
import com.ixbeza.iboplayer.TvSeriesMobileActivity;

import java.util.HashMap;
import java.util.Map;

import util.AppLogger;
import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesRequest extends StringRequest {
    public final TvSeriesMobileActivity activity;

    public TvSeriesRequest(TvSeriesMobileActivity activity, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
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
        // A null map gives null; otherwise each key and value is copied into a new map, so later
        // edits to the activity's map leave the returned one unchanged.
        if (activity.map == null) return null;
        
        HashMap<String, String> params = new HashMap<>();
        for (String key : activity.map.keySet()) {
            params.put(key, activity.map.get(key));
        }
        return params;
    }
}
