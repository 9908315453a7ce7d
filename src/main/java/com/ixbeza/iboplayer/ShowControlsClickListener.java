/*
 * Keeps the activity given at construction. Each click passes this listener and the clicked view
 * to VMPPBridge.invoke under id 184.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ShowControlsClickListener implements View.OnClickListener {
    public final ExoMobileChannelsActivity activity;

    public ShowControlsClickListener(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(184, new Object[]{this, view});
    }
}
