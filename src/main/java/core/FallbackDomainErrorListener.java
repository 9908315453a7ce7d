package core;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixbeza.iboplayer.SettingsActivity;


/** The second domain lookup of the settings screen failed: ask the third. */
public final class FallbackDomainErrorListener implements Response.ErrorListener {
    public final SettingsActivity activity;

    public FallbackDomainErrorListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        SettingsActivity.requestBackupDomain(activity);
    }
}
