/*
 * Click listener built from an ItemLongClickHandler and a Dialog that hands each click to
 * VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ItemActionClick implements View.OnClickListener {
    public final ItemLongClickHandler handler;
    public final Dialog curDialog;

    /**
     * The handler gives the bridge call access to the activity through handler.activity; curDialog
     * is the dialog this click belongs to.
     */
    public ItemActionClick(ItemLongClickHandler moviesOneActivity$itemLongClickHandler, Dialog dialog) {
        this.handler = moviesOneActivity$itemLongClickHandler;
        this.curDialog = dialog;
    }

    public final void onClick(View view) {
        VMPPBridge.invoke(1672, new Object[]{this, view});
    }
}
