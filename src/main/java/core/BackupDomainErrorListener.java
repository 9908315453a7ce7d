package core;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixbeza.iboplayer.SettingsActivity;


/** The third domain lookup of the settings screen failed: ask the last one. */
public final class BackupDomainErrorListener implements Response.ErrorListener {
    public final SettingsActivity activity;

    public BackupDomainErrorListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        SettingsActivity.requestSecondaryDomain(activity);
    }
}
