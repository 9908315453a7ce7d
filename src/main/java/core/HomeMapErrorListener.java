package core;

import android.util.Log;

import com.ixbeza.iboplayer.HomeActivity;

import app.listeners.AppConfig;
import e1.p;
import e1.r_2;

/**
 * Login error of the playlist host: a 2xx status only hides the loading view, anything else
 * switches to another stored domain.
 */
public final class HomeMapErrorListener implements p.a_2 {
    public final HomeActivity activity;

    public HomeMapErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r_2 error) {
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
