package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.InstructionsActivity;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class InstructionsResponseListener2 implements Response.Listener<String> {

    public final InstructionsActivity activity;

    public InstructionsResponseListener2(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Expects a single JSON object, unlike the array read by HomeResponseListener3.
        try {
            // The token is assigned only after parsing succeeds. Any failure leaves it unchanged
            // and goes to fetchServerStatus.
            AppConfig.serverToken = new JSONObject(response).getString(VMPPBridge.decryptString(3755));
            activity.logStep("From S2");
        } catch (Exception e) {
            InstructionsActivity.fetchServerStatus(activity);
        }
    }

}
