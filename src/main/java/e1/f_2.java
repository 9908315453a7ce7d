package e1;

import com.android.volley.DefaultRetryPolicy;

/** Volley's DefaultRetryPolicy with its default backoff multiplier. */
public class f_2 extends DefaultRetryPolicy {

    public f_2(int initialTimeoutMs, int maxNumRetries) {
        super(initialTimeoutMs, maxNumRetries, DEFAULT_BACKOFF_MULT);
    }
}
