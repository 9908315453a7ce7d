package app.net2;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.Map;

/** The string request whose subclasses give their headers in o() and their form body in p(). */
public class k_2 extends StringRequest {

    public k_2(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public Map<String, String> o() throws AuthFailureError {
        return super.getHeaders();
    }

    public Map<String, String> p() throws AuthFailureError {
        return super.getParams();
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return o();
    }

    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        return p();
    }
}
