package core;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import util.AppLogger;

/** The retried domain list request failed; it is only logged. */
public final class HomeSubscriptionErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        AppLogger.logError(error, AppLogger.newBuilder("Volley error : "), "HomeSubscriptionErrorListener");
    }
}
