/*
 * Keeps the activity given at construction. Each click passes this listener and the view to
 * VMPPBridge.invoke under id 186.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class MenuClickListener implements View.OnClickListener {
    public final ExoMobileChannelsActivity activity;

    public MenuClickListener(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(186, new Object[]{this, view});
    }
}
