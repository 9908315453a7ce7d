package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixbeza.iboplayer.InstructionsActivity;

/** The third domain lookup of the instructions screen failed: ask the last one. */
public final class MainDomainErrorListener implements Response.ErrorListener {
    public final InstructionsActivity activity;

    public MainDomainErrorListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        InstructionsActivity.fetchBackupDomain(activity);
    }
}
