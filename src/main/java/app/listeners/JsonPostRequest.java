package app.listeners;

import com.android.volley.Response;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class JsonPostRequest extends f1.g_2 {

    /**
     * The URL is fixed from the bridge string table. Callers supply only the JSON body and the two
     * listeners.
     */
    public JsonPostRequest(JSONObject jsonObject, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, VMPPBridge.decryptString(4116), jsonObject, listener, errorListener);
    }

    @Override
    public final Map<String, String> o() {
        return (Map<String, String>) VMPPBridge.invoke(994, new Object[]{this});
    }

}
