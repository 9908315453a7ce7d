package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Retry button handler that passes itself and the clicked view to VMPPBridge.invoke handler 1236.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public RetryClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(1236, new Object[]{this, v});
    }
}
