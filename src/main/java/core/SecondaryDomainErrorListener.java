package core;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixbeza.iboplayer.SettingsActivity;

import util.AppLogger;

/** The last domain lookup of the settings screen failed: no domain is found, the indicator goes. */
public final class SecondaryDomainErrorListener implements Response.ErrorListener {
    public final SettingsActivity activity;

    public SecondaryDomainErrorListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        AppLogger.logError(error, AppLogger.newBuilder("Volley error : "), "SecondaryDomainErrorListener");
        activity.hideConnectingIndicator();
    }
}
