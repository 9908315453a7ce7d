/*
 * A Volley response listener whose onResponse only passes itself and the raw response object to
 * VMPPBridge.invoke. The SettingsActivity stays reachable through the activity field.
 */
package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.SettingsActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SettingsResponseListener5 implements Response.Listener {
    public final SettingsActivity activity;

    public SettingsResponseListener5(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        VMPPBridge.invoke(4466, new Object[]{this, response});
    }
}
