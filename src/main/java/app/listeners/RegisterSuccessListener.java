package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.InstructionsActivity;

import org.json.JSONObject;

/** The registration answer carries the domain list, stored as the first answer is. */
public final class RegisterSuccessListener implements Response.Listener {
    public final InstructionsActivity activity;

    public RegisterSuccessListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        InstructionsActivity.applyInstructions(activity, (JSONObject) response);
    }
}
