/*
 * Keeps the activity given at construction. Each click passes this listener and the view to
 * VMPPBridge.invoke under id 32.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class SearchClickListener implements View.OnClickListener {
    public final ExoMobileChannelsActivity activity;

    public SearchClickListener(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(32, new Object[]{this, view});
    }
}
