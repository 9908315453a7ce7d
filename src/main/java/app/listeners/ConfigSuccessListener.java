package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.InstructionsActivity;

import org.json.JSONObject;

/**
 * The domain list answer of the instructions screen is stored; an unreadable one falls back to
 * registration.
 */
public final class ConfigSuccessListener implements Response.Listener {
    public final InstructionsActivity activity;

    public ConfigSuccessListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            InstructionsActivity.applyInstructions(activity, (JSONObject) response);
        } catch (Exception e) {
            InstructionsActivity.sendRegistration(activity);
        }
    }
}
