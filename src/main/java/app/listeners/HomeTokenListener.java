/*
 * Parses the response string as a JSON object, copies one string field into the shared
 * AppConfig.serverToken, then reports "From S4" through the activity's logState.
 */
package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.HomeActivity;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class HomeTokenListener implements Response.Listener {
    public final HomeActivity activity;

    public HomeTokenListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String response_str = (String) response;

        // Bad JSON or a missing key is only printed. serverToken keeps its old value, logState is
        // not called, and no other lookup follows.
        try {
            JSONObject settingsObject = new JSONObject(response_str);
            AppConfig.serverToken = settingsObject.getString(VMPPBridge.decryptString(3755));
            activity.logState("From S4");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
