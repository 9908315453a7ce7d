/*
 * Volley success callback for SettingsActivity that hands itself and the raw response to
 * VMPPBridge.invoke; SettingsResultRunnable reaches the activity through this listener's field.
 */
package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.SettingsActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SettingsResponseListener2 implements Response.Listener {
    public final SettingsActivity activity;

    public SettingsResponseListener2(SettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Object object) {
        VMPPBridge.invoke(4426, new Object[]{this, object});
    }
}
