/*
 * POSTs a JSON body to a URL the caller supplies. Headers come from VMPPBridge.invoke handler 790,
 * unlike ConfigRequest and DeviceRegisterRequest, which use fixed URLs.
 */
package com.ixbeza.iboplayer;


import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class UrlRequest extends JsonObjectRequest {
    public UrlRequest(final String url, final JSONObject requestObject, final Response.Listener responseListener, final Response.ErrorListener errorListener) {
        // Method 1 is Volley's POST.
        super(1, url, requestObject, responseListener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The whole header map comes from handler 790, which receives this request.
        return (Map) VMPPBridge.invoke(790, new Object[]{this});
    }
}
