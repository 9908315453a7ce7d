package com.ixbeza.iboplayer;

import e1.p;
import e1.r_2;

import noxid.fox.sckit.VMPPBridge;

/**
 * Request error callback for SettingsActivity. The error is passed on together with this listener.
 */
public final class SettingsListener implements p.a_2 {
    public final SettingsActivity settingsActivity;

    public SettingsListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void a(r_2 volleyError) {
        VMPPBridge.invoke(1875, new Object[]{this, volleyError});
    }
}
