package app.listeners;

import com.ixbeza.iboplayer.SettingsActivity;

import noxid.fox.sckit.VMPPBridge;

/**
 * Response listener that hands the response to invoke.
 */
public final class SettingsResponseListener5 implements e1.p.b_2 {
    public final SettingsActivity activity;

    public SettingsResponseListener5(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object response) {
        // Passes this listener and the response.
        VMPPBridge.invoke(4466, new Object[]{this, response});
    }
}
