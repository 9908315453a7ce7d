/*
 * Volley success callback for HomeActivity that reads one string from the JSON response into
 * AppConfig.serverToken and then logs the state.
 */
package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.HomeActivity;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

/**
 * Listener for server response callback.
 */
public final class ServerResponseListener implements Response.Listener {
    public final HomeActivity activity;

    public ServerResponseListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        String response = (String) object;

        try {
            JSONObject jsonResponse = new JSONObject(response);
            String tokenResponse = jsonResponse.getString(VMPPBridge.decryptString(3755));

            AppConfig.serverToken = tokenResponse;

            activity.logState("From S2");
        } catch (Exception exception_name) {
            // Any exception falls back to fetching playlist data instead, whether from a
            // non-String response, invalid JSON or a missing key. The fallback also runs if
            // logState throws after the token was stored.
            HomeActivity.fetchPlaylistData(activity);
        }
    }
}
