/*
 * JSON request that sends the given JSONObject to a fixed URL from VMPPBridge.decryptString(4025).
 * Its headers are the map returned by VMPPBridge.invoke for id 607 and this request.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import noxid.fox.sckit.VMPPBridge;

import java.util.Map;

import org.json.JSONObject;

public final class PostJsonRequest extends JsonObjectRequest {
    public PostJsonRequest(JSONObject request,
                           Response.Listener<org.json.JSONObject> successListener,
                           Response.ErrorListener errorListener) {
        // In Volley, method code 1 is Request.Method.POST.
        super(1, VMPPBridge.decryptString(4025),
                request, successListener, errorListener);
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.String> getHeaders() {
        return (Map<String,String>) VMPPBridge.invoke(607,
                new Object[]{this});
    }
}
