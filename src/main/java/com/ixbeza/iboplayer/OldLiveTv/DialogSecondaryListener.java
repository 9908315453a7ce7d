/*
 * Click listener storing a ChannelLongClickListener and a Dialog as public final fields; a click
 * hands this object and the clicked view to VMPPBridge.invoke, so both fields travel with it.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogSecondaryListener implements View.OnClickListener {
    public final ChannelLongClickListener listener;
    public final Dialog dialog;

    public DialogSecondaryListener(ChannelLongClickListener channelLongClickListener, Dialog dialog) {
        this.listener = channelLongClickListener;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VMPPBridge.invoke(2709, new Object[]{this, view});
    }
}
