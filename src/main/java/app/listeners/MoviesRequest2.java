/*
 * A Volley string request with method 1, which is POST. Each time the form parameters are asked
 * for, they are copied from the activity's categoryMap. The headers come from
 * AppLogger.singletonMap using two VMPPBridge strings.
 */
package app.listeners;

import com.android.volley.Response;
import app.net2.StringRequest;
import com.ixbeza.iboplayer.MoviesMobileActivity;

import java.util.HashMap;
import java.util.Map;

import util.AppLogger;
import noxid.fox.sckit.VMPPBridge;

public final class MoviesRequest2 extends StringRequest {
    public final MoviesMobileActivity moviesMobileXml;

    public MoviesRequest2(MoviesMobileActivity moviesMobileXml, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.moviesMobileXml = moviesMobileXml;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppLogger.singletonMap(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
    }

    @Override
    public final Map<String, String> getParams() {
        // A missing categoryMap gives null parameters rather than an empty map.
        if (moviesMobileXml.categoryMap == null) {
            return null;
        }
        // Each call copies the map's current entries into a new HashMap. For example, {cat: 5}
        // yields a separate {cat: 5}, so later changes to categoryMap do not change a map already
        // returned.
        Map<String, String> params = new HashMap<>();
        for (String key : moviesMobileXml.categoryMap.keySet()) {
            params.put(key, moviesMobileXml.categoryMap.get(key));
        }
        return params;
    }
}
