/*
 * POST request that sends the given JSONObject to a URL the caller supplies, unlike the fixed-URL
 * JSON posts in this package. Its headers are the map returned by VMPPBridge.invoke for id 788 and
 * this request.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class UrlJsonRequest extends JsonObjectRequest {
    public UrlJsonRequest(String url, JSONObject request,
                          Response.Listener<JSONObject> successListener,
                          Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, request, successListener, errorListener);
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.String> getHeaders() {
        return (Map<String,String>) VMPPBridge.invoke(788,
                new Object[]{this});
    }
}
