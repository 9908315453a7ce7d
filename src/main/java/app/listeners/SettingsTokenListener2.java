package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.SettingsActivity;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class SettingsTokenListener2 implements Response.Listener {

    public final SettingsActivity activity;

    public SettingsTokenListener2(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String responseString = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            // The value goes into static AppConfig.serverToken, which is shared process-wide. A
            // missing key throws before this line, so the old value stays and updateStatus is
            // skipped.
            AppConfig.serverToken = jsonObject.getString(VMPPBridge.decryptString(3755));
            activity.updateStatus("From S4");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
