package core;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.util.Log;

import com.ixbeza.iboplayer.HomeActivity;

import app.listeners.AppConfig;

/**
 * Login error of the playlist host: a 2xx status only hides the loading view, anything else
 * switches to another stored domain.
 */
public final class HomeMapErrorListener implements Response.ErrorListener {
    public final HomeActivity activity;

    public HomeMapErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        try {
            int statusCode = error.networkResponse.statusCode;
            Log.d("HomeMapErrorListener", "onErrorResponse: " + statusCode);
            if (String.valueOf(statusCode).startsWith("2")) {
                activity.hideLoading();
                return;
            }
        } catch (Exception e) {
            // No status: the host did not answer.
        }
        HomeActivity.switchDomain(activity, AppConfig.cachedPlaylist, String.valueOf(error));
    }
}
