package core;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixbeza.iboplayer.HomeActivity;

import util.AppLogger;

/** The last domain lookup failed: no domain is found, the loading view goes. */
public final class HomeTokenErrorListener implements Response.ErrorListener {
    public final HomeActivity activity;

    public HomeTokenErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        AppLogger.logError(error, AppLogger.newBuilder("Volley error : "), "HomeTokenErrorListener");
        activity.hideLoading();
    }
}
