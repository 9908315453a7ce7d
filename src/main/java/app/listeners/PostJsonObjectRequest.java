/*
 * POST request that sends the given JSONObject as its body to a URL fixed by
 * VMPPBridge.decryptString(4116). Replies go to the given listeners. Its headers are the map
 * returned by VMPPBridge.invoke for id 2717 and this request.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import noxid.fox.sckit.VMPPBridge;

import java.util.Map;

import org.json.JSONObject;

public final class PostJsonObjectRequest extends JsonObjectRequest {

    public PostJsonObjectRequest(JSONObject request,
                                 Response.Listener<org.json.JSONObject> successListener,
                                 Response.ErrorListener errorListener) {
        // The URL is chosen here, so callers choose only the body and the listeners.
        super(Request.Method.POST, VMPPBridge.decryptString(4116),
                request, successListener, errorListener);
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.String> getHeaders() {
        return (Map<String,String>) VMPPBridge.invoke(2717, new Object[]{this});
    }

}
