/*
 * Volley JsonObjectRequest sent as method 1 (POST in Volley's Request.Method), with its headers
 * supplied by VMPPBridge.invoke under id 3319.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class AuthJsonRequest extends JsonObjectRequest {

    public AuthJsonRequest(String url, JSONObject jsonObject, Response.Listener listener, Response.ErrorListener errorListener) {
        // The JSONObject is handed to JsonObjectRequest as the body to send.
        super(1, url, jsonObject, listener, errorListener);
    }

    // The map is built inside the protected VM.
    @Override
    public final Map<String, String> getHeaders() {
        return (Map<String, String>) VMPPBridge.invoke(3319, new Object[]{this});
    }
}
