package core;

import com.ixbeza.iboplayer.SettingsActivity;

import e1.p;
import e1.r_2;
import util.AppLogger;

/** The last domain lookup of the settings screen failed: no domain is found, the indicator goes. */
public final class SecondaryDomainErrorListener implements p.a_2 {
    public final SettingsActivity activity;

    public SecondaryDomainErrorListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r_2 error) {
        AppLogger.logError(error, AppLogger.newBuilder("Volley error : "), "SecondaryDomainErrorListener");
        activity.hideConnectingIndicator();
    }
}
