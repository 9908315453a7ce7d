package com.ixbeza.iboplayer;


import com.android.volley.Response;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

/**
 * POST-style JSON request to a fixed endpoint shared with DeviceRegisterRequest.
 */
public final class ConfigRequest extends f1.g_2 {
    public ConfigRequest(JSONObject requestObject, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(1, VMPPBridge.decryptString(4025), requestObject, responseListener, errorListener);
    }

    /**
     * The extra map comes from the bridge.
     */
    @Override
    public final Map<String, String> o() {
        return (Map) VMPPBridge.invoke(1511, new Object[]{this});
    }
}
