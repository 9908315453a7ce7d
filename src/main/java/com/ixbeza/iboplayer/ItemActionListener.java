/*
 * Click listener bound to one ChannelItem, a TvSeriesMobileItemLongClickHandler and a Dialog;
 * onClick forwards only itself and the clicked view to VMPPBridge.invoke, so the routine reaches
 * the item, handler and dialog through these public final fields.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import app.iptv.model.ChannelItem;

import noxid.fox.sckit.VMPPBridge;

public final class ItemActionListener implements View.OnClickListener {
    public final TvSeriesMobileItemLongClickHandler handler;
    public final ChannelItem item;
    public final Dialog dialog;

    public ItemActionListener(TvSeriesMobileItemLongClickHandler parentHandler, ChannelItem item, Dialog dialog) {
        this.handler = parentHandler;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(4769, new Object[]{this, view});
    }
}
