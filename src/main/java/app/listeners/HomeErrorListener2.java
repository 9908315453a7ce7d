/*
 * Volley error callback for HomeActivity that logs the error via AppLogger and then hides the
 * activity's loading indicator.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixbeza.iboplayer.HomeActivity;

import util.AppLogger;
import noxid.fox.sckit.VMPPBridge;

public final class HomeErrorListener2 implements Response.ErrorListener {
    public final HomeActivity activity;

    public HomeErrorListener2(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        AppLogger.logError(error, AppLogger.logPrefix("Volley error : "), VMPPBridge.decryptString(3872));
        // Runs after logging, so the loading state is cleared whatever the error was.
        activity.hideLoading();
    }
}
