/*
 * Volley JSON request with method 1, which is POST in Volley, sent to a decrypted URL with the
 * given JSON body. Its headers come from VMPPBridge.invoke (id 994) each time Volley asks for
 * them.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class JsonPostRequest extends JsonObjectRequest {

    public JsonPostRequest(JSONObject jsonObject, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, VMPPBridge.decryptString(4116), jsonObject, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return (Map<String, String>) VMPPBridge.invoke(994, new Object[]{this});
    }

}
