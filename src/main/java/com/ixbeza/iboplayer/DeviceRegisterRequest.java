/*
 * POSTs the encrypted device payload to the same endpoint as ConfigRequest, with headers produced
 * by VMPPBridge.invoke; SettingsActivity.fetchChannelList uses it to load the stored domain list.
 */
package com.ixbeza.iboplayer;


import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class DeviceRegisterRequest extends JsonObjectRequest {
    public DeviceRegisterRequest(final JSONObject requestObject, final Response.Listener responseListener, final Response.ErrorListener errorListener) {
        // Method 1 is Volley's POST.
        super(1, VMPPBridge.decryptString(4025), requestObject, responseListener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers come from handler 829, not the 1511 that ConfigRequest uses, so the two requests
        // can send different headers.
        return (Map) VMPPBridge.invoke(829, new Object[]{this});
    }
}
