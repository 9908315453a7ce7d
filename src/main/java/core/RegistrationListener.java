package core;

import com.ixbeza.iboplayer.SettingsActivity;

import org.json.JSONObject;

import e1.p;

/** The registration answer carries the domain list, stored as the first answer is. */
public final class RegistrationListener implements p.b_2 {
    public final SettingsActivity activity;

    public RegistrationListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object response) {
        SettingsActivity.saveChannelsFromJson(activity, (JSONObject) response);
    }
}
