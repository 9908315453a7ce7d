/*
 * Keeps the ChannelLongClickListener and dialog it was built with. Each click passes this listener
 * and the clicked view to VMPPBridge.invoke under id 3677, and the result is ignored.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class LongClickCancelListener implements View.OnClickListener {
    public final ChannelLongClickListener listener;
    public final Dialog dialog;

    public LongClickCancelListener(ChannelLongClickListener channelLongClickListener, Dialog dialog) {
        this.listener = channelLongClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(3677, new Object[]{this, view});
    }
}
