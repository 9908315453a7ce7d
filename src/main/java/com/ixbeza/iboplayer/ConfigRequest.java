/*
 * POSTs a JSON body to a fixed URL decoded at construction, with request headers produced by
 * VMPPBridge.invoke; SettingsActivity.fetchDomainConfig uses it to ask for the main domain.
 */
package com.ixbeza.iboplayer;


import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class ConfigRequest extends JsonObjectRequest {
    public ConfigRequest(JSONObject requestObject, Response.Listener responseListener, Response.ErrorListener errorListener) {
        // Method 1 is Volley's POST. The URL uses the same string id as DeviceRegisterRequest, so
        // both requests go to one endpoint.
        super(1, VMPPBridge.decryptString(4025), requestObject, responseListener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The whole header map comes from handler 1511, which receives this request.
        return (Map) VMPPBridge.invoke(1511, new Object[]{this});
    }
}
