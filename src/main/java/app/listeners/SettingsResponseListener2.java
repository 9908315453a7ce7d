package app.listeners;

import com.ixbeza.iboplayer.SettingsActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SettingsResponseListener2 implements e1.p.b_2 {
    public final SettingsActivity activity;

    public SettingsResponseListener2(SettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(Object object) {
        VMPPBridge.invoke(4426, new Object[]{this, object});
    }
}
