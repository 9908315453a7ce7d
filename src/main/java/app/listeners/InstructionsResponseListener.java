/*
 * Volley calls this with the final lookup's body as a String, parsed as a single JSON object
 * rather than an array.
 */
package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.InstructionsActivity;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

/**
 * Takes the token from the last lookup's JSON object; an unreadable answer leaves it unchanged.
 */
public final class InstructionsResponseListener implements Response.Listener {
    public final InstructionsActivity activity;

    public InstructionsResponseListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            // A missing key makes getString throw before the assignment, so the token keeps its
            // earlier value and no step is logged.
            AppConfig.serverToken = new JSONObject((String) response).getString(VMPPBridge.decryptString(3755));
            activity.logStep("From S4");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
