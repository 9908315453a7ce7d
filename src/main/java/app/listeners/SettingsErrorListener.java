package app.listeners;

import com.ixbeza.iboplayer.SettingsActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SettingsErrorListener implements e1.p.a_2 {
    public final SettingsActivity activity;

    public SettingsErrorListener(SettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(e1.r_2 volleyError) {
        VMPPBridge.invoke(9, new Object[]{this, volleyError});
    }
}
