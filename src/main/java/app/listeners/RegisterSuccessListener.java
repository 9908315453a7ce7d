package app.listeners;

import com.ixbeza.iboplayer.InstructionsActivity;

import org.json.JSONObject;

/** The registration answer carries the domain list, stored as the first answer is. */
public final class RegisterSuccessListener implements e1.p.b_2 {
    public final InstructionsActivity activity;

    public RegisterSuccessListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object response) {
        InstructionsActivity.applyInstructions(activity, (JSONObject) response);
    }
}
