/*
 * String listener for SettingsActivity that carries a key and a value, both fixed when it is
 * constructed. Each response goes, with this listener, to VMPPBridge.invoke under id 2146.
 * FinishResultRunnable holds an instance of this class to reach the activity.
 */
package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.SettingsActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SettingsResponseListener3 implements Response.Listener<String> {

    public final SettingsActivity activity;
    public final String key;
    public final String value;

    public SettingsResponseListener3(SettingsActivity activity, String key, String value) {
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onResponse(String response) {
        VMPPBridge.invoke(2146, new Object[]{this, response});
    }
}
