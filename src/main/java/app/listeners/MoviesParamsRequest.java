/*
 * POST string request for MoviesOneActivity. Its form parameters come from the activity's extras
 * map, read when getParams is called. Its headers come from AppLogger.createMap over the same two
 * fixed strings used by the other POST string requests here.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.Response;
import app.net2.StringRequest;
import com.ixbeza.iboplayer.MoviesOneActivity;

import util.AppLogger;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

public final class MoviesParamsRequest extends StringRequest {

    public final MoviesOneActivity activity;

    public MoviesParamsRequest(MoviesOneActivity activity, String url,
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
        // If the activity's extras map is null, this returns null and no parameters are sent.
        if (activity.extras == null) {
            return null;
        }
        // The entries are copied into a fresh HashMap, so the returned map is separate from the
        // activity's own map. Null values are kept as null.
        Map<String, String> params = new HashMap<>();
        for (String key : activity.extras.keySet()) {
            params.put(key, activity.extras.get(key));
        }
        return params;
    }
}
