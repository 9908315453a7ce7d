/*
 * Volley error listener for HomeActivity. It first hides the activity's loading indicator, then
 * passes the error to AppLogger.logError with a builder that starts with "Volley error : " and a
 * second fixed string. Nothing is retried here.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixbeza.iboplayer.HomeActivity;

import util.AppLogger;
import noxid.fox.sckit.VMPPBridge;

public final class HomeErrorListener3 implements Response.ErrorListener {

    public final HomeActivity activity;

    public HomeErrorListener3(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideLoading();
        AppLogger.logError(error, new StringBuilder().append("Volley error : "), VMPPBridge.decryptString(3872));
    }

}
