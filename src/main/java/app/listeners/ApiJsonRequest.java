/*
 * Builds a Volley JSON request with method code 1, which is POST in Volley's Request.Method, so
 * the given JSONObject is sent as the body. The URL comes from VMPPBridge.decryptString.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class ApiJsonRequest extends JsonObjectRequest {
    public ApiJsonRequest(JSONObject array, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, VMPPBridge.decryptString(4116), array, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The headers are whatever VMPPBridge.invoke returns for this request, cast without a
        // check to a string map.
        return (Map<String, String>) VMPPBridge.invoke(3972, new Object[]{this});
    }
}
