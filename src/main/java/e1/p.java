package e1;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley's Response callbacks under the short names this app's listeners implement: a(..) is the
 * callback, and Volley's own callback hands on to it.
 */
public interface p {

    interface b_2<T> extends Response.Listener<T> {
        void a(T response);

        @Override
        default void onResponse(T response) {
            a(response);
        }
    }

    interface a_2 extends Response.ErrorListener {
        void a(r_2 error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(error instanceof r_2 ? (r_2) error : new r_2(error));
        }
    }
}
