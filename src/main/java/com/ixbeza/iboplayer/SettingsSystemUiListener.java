/*
 * Relays each system UI visibility change to the bridge with this listener first in the arguments,
 * so the handler reaches the settings activity through the field.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Visibility flags are passed on through the bridge.
 */
public final class SettingsSystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final SettingsActivity activity;

    public SettingsSystemUiListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int flags) {
        VMPPBridge.invoke(820, new Object[]{this, flags});
    }
}
