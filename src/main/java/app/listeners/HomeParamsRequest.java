package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.HomeActivity;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import util.AppLogger;

public final class HomeParamsRequest extends f1.k_2 {

    public final HomeActivity homeActivity;

    public HomeParamsRequest(HomeActivity homeActivity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.homeActivity = homeActivity;
    }

    /**
     * Both strings come from the bridge string table.
     */
    @Override
    public final Map<String, String> o() {
        return AppLogger.mapOf(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
    }

    @Override
    public final Map<String, String> p() {
        // A null requestHeaders gives null, not an empty map.
        if (homeActivity.requestHeaders == null) {
            return null;
        } else {
            // Entries are copied into a new HashMap, so later additions to requestHeaders do not
            // show up in a map already returned.
            Map<String, String> populate = new HashMap<>();
            for (String key : homeActivity.requestHeaders.keySet()) {
                populate.put(key, homeActivity.requestHeaders.get(key));
            }
            return populate;
        }
    }

}
