/*
 * Keeps the ChannelLongClickListener and dialog it was built with. Each click passes this listener
 * and the clicked view to VMPPBridge.invoke under id 3812, and the result is ignored.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class LongClickAddListener implements View.OnClickListener {
    public final ChannelLongClickListener listener;
    public final Dialog dialog;

    public LongClickAddListener(ChannelLongClickListener channelLongClickListener, Dialog dialog) {
        this.listener = channelLongClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(3812, new Object[]{this, view});
    }
}
