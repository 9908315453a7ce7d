/*
 * GET string request whose response and errors go to the given Volley listeners. Its headers are
 * not built here: getHeaders returns the map that VMPPBridge.invoke gives back for id 3315 and
 * this request.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.Response;
import app.net2.StringRequest;

import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

public final class GetRequestWithHeaders extends StringRequest {
    public GetRequestWithHeaders(String url,
                                 Response.Listener<String> successListener,
                                 Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, successListener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        return (Map<String,String>) VMPPBridge.invoke(3315, new Object[]{this});
    }
}
