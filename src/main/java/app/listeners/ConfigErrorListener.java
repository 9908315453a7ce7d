package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixbeza.iboplayer.InstructionsActivity;

/** The domain list request of the instructions screen failed: register the device instead. */
public final class ConfigErrorListener implements Response.ErrorListener {
    public final InstructionsActivity activity;

    public ConfigErrorListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        InstructionsActivity.sendRegistration(activity);
    }
}
