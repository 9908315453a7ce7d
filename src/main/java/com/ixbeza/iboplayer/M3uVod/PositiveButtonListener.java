/*
 * Click listener holding a LongClickListener, one Channel and a Dialog; each click passes this
 * listener and the view to VMPPBridge.invoke with 672, so the channel and dialog travel with it.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.app.Dialog;
import android.view.View;

import app.iptv.model.Channel;

import noxid.fox.sckit.VMPPBridge;

public final class PositiveButtonListener implements View.OnClickListener {

    /*** Fields ***/
    public final LongClickListener listener;
    public final Channel item;
    public final Dialog dialog;

    /**
     * Creates listener instance.
     */
    public PositiveButtonListener(LongClickListener listener, Channel item, Dialog dialog) {
        this.listener = listener;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(672, new Object[]{this, v});
    }
}
