/*
 * Click listener that stores an ItemLongClickHandler and a Dialog and passes every click, with
 * itself, to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ItemActionClickTwo implements View.OnClickListener {
    public final ItemLongClickHandler handler;
    public final Dialog curDialog;

    /**
     * Both fields stay fixed for this listener's life and are read through it by the bridge call.
     */
    public ItemActionClickTwo(ItemLongClickHandler moviesOneActivity$itemLongClickHandler, Dialog dialog) {
        this.handler = moviesOneActivity$itemLongClickHandler;
        this.curDialog = dialog;
    }

    public final void onClick(View view) {
        VMPPBridge.invoke(1845, new Object[]{this, view});
    }
}
