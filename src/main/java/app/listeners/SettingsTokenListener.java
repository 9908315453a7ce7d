package app.listeners;

import com.ixbeza.iboplayer.SettingsActivity;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class SettingsTokenListener implements e1.p.b_2 {

    public final SettingsActivity activity;

    public SettingsTokenListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object response) {
        // A response that is not a String throws here, outside the try, so the fallback never
        // runs.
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
