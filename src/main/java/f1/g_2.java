package f1;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.Map;

/** Volley's JSON object request whose subclasses give their headers in o(). */
public class g_2 extends JsonObjectRequest {

    public g_2(int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }

    public Map<String, String> o() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return o();
    }
}
