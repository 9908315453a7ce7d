/*
 * Click listener that captures an ItemLongClickHandler, a LiveChannel and a Dialog, then forwards
 * each click to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import app.iptv.model.LiveChannel;

import noxid.fox.sckit.VMPPBridge;

public final class ItemActionOkClick implements View.OnClickListener {
    public final ItemLongClickHandler handler;
    /**
     * Despite its name this holds a LiveChannel, fixed when the listener is built.
     */
    public final LiveChannel bundle;
    public final Dialog curDialog;

    public ItemActionOkClick(ItemLongClickHandler moviesOneActivity$itemLongClickHandler, LiveChannel liveChannel, Dialog dialog) {
        this.handler = moviesOneActivity$itemLongClickHandler;
        this.bundle = liveChannel;
        this.curDialog = dialog;
    }

    public final void onClick(View view) {
        VMPPBridge.invoke(1592, new Object[]{this, view});
    }
}
