/*
 * Click listener built from an ItemLongClickHandler and a Dialog that forwards each click to
 * VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ItemActionClickFive implements View.OnClickListener {
    public final ItemLongClickHandler handler;
    public final Dialog curDialog;

    /**
     * The bridge call reaches the activity through handler.activity and the related dialog through
     * curDialog.
     */
    public ItemActionClickFive(ItemLongClickHandler moviesOneActivity$itemLongClickHandler, Dialog dialog) {
        this.handler = moviesOneActivity$itemLongClickHandler;
        this.curDialog = dialog;
    }

    public final void onClick(View view) {
        VMPPBridge.invoke(1675, new Object[]{this, view});
    }
}
