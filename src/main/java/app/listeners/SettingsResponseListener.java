/*
 * A Volley response callback that passes itself and the response object to VMPPBridge.invoke;
 * because the listener is declared over Object, the response can be of any type, and the activity
 * stays reachable through the activity field.
 */
package app.listeners;

import com.ixbeza.iboplayer.SettingsActivity;

import noxid.fox.sckit.VMPPBridge;

/**
 * Response callback bound to a {@link SettingsActivity}.
 */
public final class SettingsResponseListener implements com.android.volley.Response.Listener<Object> {

    public final SettingsActivity activity;

    public SettingsResponseListener(SettingsActivity hActivity) {
        this.activity = hActivity;
    }

    @Override
    public final void onResponse(Object s) {
        VMPPBridge.invoke(361, new Object[]{this, s});
    }
}
