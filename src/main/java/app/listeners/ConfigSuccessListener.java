package app.listeners;

import com.ixbeza.iboplayer.InstructionsActivity;

import org.json.JSONObject;

/**
 * The domain list answer of the instructions screen is stored; an unreadable one falls back to
 * registration.
 */
public final class ConfigSuccessListener implements e1.p.b_2 {
    public final InstructionsActivity activity;

    public ConfigSuccessListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object response) {
        try {
            InstructionsActivity.applyInstructions(activity, (JSONObject) response);
        } catch (Exception e) {
            InstructionsActivity.sendRegistration(activity);
        }
    }
}
