package core;

import com.android.volley.Response;
import com.ixbeza.iboplayer.SettingsActivity;

import org.json.JSONObject;


/** The registration answer carries the domain list, stored as the first answer is. */
public final class RegistrationListener implements Response.Listener {
    public final SettingsActivity activity;

    public RegistrationListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        SettingsActivity.saveChannelsFromJson(activity, (JSONObject) response);
    }
}
