package f1;

import com.android.volley.Response;

/** The string request under its library name; app.net2.k_2 holds it. */
public class k_2 extends app.net2.k_2 {

    public k_2(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
