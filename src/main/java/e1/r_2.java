package e1;

import com.android.volley.VolleyError;

/** A Volley error as this app's error listeners take it; the original error is its cause. */
public class r_2 extends VolleyError {

    public r_2(VolleyError error) {
        super(error.networkResponse);
        initCause(error);
    }
}
