/*
 * Volley calls this with the lookup's body as a String; only a usable first object ends the lookup
 * chain, while everything else, including a missing key or a wrong body type, moves on to
 * InstructionsActivity.fetchBackupDomain.
 */
package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.InstructionsActivity;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;

/**
 * Takes the token from the first element of the JSON array; an empty or unreadable answer asks the
 * last lookup.
 */
public final class InstructionsDataListener implements Response.Listener {
    public final InstructionsActivity activity;

    public InstructionsDataListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            // A body that is not a String throws ClassCastException here, which the catch below
            // treats like a parse error.
            JSONArray array = new JSONArray((String) response);
            if (array.length() > 0) {
                AppConfig.serverToken = array.getJSONObject(0).getString(VMPPBridge.decryptString(3755));
                activity.logStep("From S3");
            } else {
                InstructionsActivity.fetchBackupDomain(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            InstructionsActivity.fetchBackupDomain(activity);
        }
    }
}
