package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.SettingsActivity;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;
import org.json.JSONObject;

// Takes the token from the first element of the JSON array; an empty or
// unreadable answer falls back to the next lookup.
public final class SettingsJsonArrayListener implements Response.Listener {

    public final SettingsActivity activity;

    public SettingsJsonArrayListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        // A response that is not a String throws here, outside the try, so no fallback runs.
        String url = (String) response;

        try {
            JSONArray arr = new JSONArray(url);
            if (arr.length() > 0) {
                // Only the first element is read and later ones are ignored; a missing key also
                // falls back.
                JSONObject obj = arr.getJSONObject(0);
                AppConfig.serverToken = obj.getString(VMPPBridge.decryptString(3755));
                activity.updateStatus("From S3");
            } else {
                SettingsActivity.requestSecondaryDomain(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SettingsActivity.requestSecondaryDomain(activity);
        }
    }

}
