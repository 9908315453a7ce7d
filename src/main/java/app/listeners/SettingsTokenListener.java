/*
 * Parses the response string as a JSON object, copies one string field into AppConfig.serverToken
 * and reports "From S2" to the activity. If any step fails, SettingsActivity.requestBackupDomain
 * takes over instead.
 */
package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.SettingsActivity;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class SettingsTokenListener implements Response.Listener {

    public final SettingsActivity activity;

    public SettingsTokenListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String url = (String) response;

        try {
            JSONObject rootObject = new JSONObject(url);
            AppConfig.serverToken = rootObject.getString(VMPPBridge.decryptString(3755));
            activity.updateStatus("From S2");
        } catch (Exception exception) {
            SettingsActivity.requestBackupDomain(activity);
        }
    }
}
