/*
 * A Volley string request with method 1, which is POST. Each time the parameters are asked for,
 * they are copied from the activity's settingsMap. The headers come from AppLogger.singletonMap
 * with two VMPPBridge strings.
 */
package app.listeners;

import com.android.volley.Response;
import app.net2.StringRequest;
import com.ixbeza.iboplayer.SettingsActivity;

import java.util.HashMap;
import java.util.Map;

import util.AppLogger;
import noxid.fox.sckit.VMPPBridge;

public final class SettingsRequest2 extends StringRequest {
    public final SettingsActivity activity;

    public SettingsRequest2(SettingsActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppLogger.singletonMap(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
    }

    @Override
    public final Map<String, String> getParams() {
        // A missing settingsMap yields null parameters instead of an empty map.
        if (activity.settingsMap == null) {
            return null;
        }
        // A new HashMap is filled from settingsMap's current entries on every call. For example,
        // {theme: dark} gives a separate {theme: dark}.
        Map<String, String> params = new HashMap<>();
        for (String key : activity.settingsMap.keySet()) {
            params.put(key, activity.settingsMap.get(key));
        }
        return params;
    }
}
