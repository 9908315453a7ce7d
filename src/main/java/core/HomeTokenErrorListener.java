package core;

import com.ixbeza.iboplayer.HomeActivity;

import e1.p;
import e1.r_2;
import util.AppLogger;

/** The last domain lookup failed: no domain is found, the loading view goes. */
public final class HomeTokenErrorListener implements p.a_2 {
    public final HomeActivity activity;

    public HomeTokenErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r_2 error) {
        AppLogger.logError(error, AppLogger.newBuilder("Volley error : "), "HomeTokenErrorListener");
        activity.hideLoading();
    }
}
