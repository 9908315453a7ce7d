/*
 * Click listener built with an ItemLongClickListener, the Channel it concerns and a Dialog, all
 * kept in public final fields. Its onClick passes only this listener and the view to
 * VMPPBridge.invoke under id 599, so the channel and dialog travel as fields of this object.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.app.Dialog;
import android.view.View;

import app.iptv.model.Channel;

import noxid.fox.sckit.VMPPBridge;

public final class ItemDialogFirstClickListener implements View.OnClickListener {
    public final ItemLongClickListener listener;
    public final Channel channel;
    public final Dialog dialog;

    public ItemDialogFirstClickListener(ItemLongClickListener listener, Channel channel, Dialog dialog) {
        super();
        this.listener = listener;
        this.channel = channel;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(599, new Object[]{this, view});
    }
}
