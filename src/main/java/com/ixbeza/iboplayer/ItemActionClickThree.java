/*
 * Click listener holding an ItemLongClickHandler and a Dialog that passes every click, with
 * itself, to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ItemActionClickThree implements View.OnClickListener {
    public final ItemLongClickHandler handler;
    public final Dialog curDialog;

    /**
     * The activity is reachable through handler.activity, and the dialog through curDialog.
     */
    public ItemActionClickThree(ItemLongClickHandler moviesOneActivity$itemLongClickHandler, Dialog dialog) {
        this.handler = moviesOneActivity$itemLongClickHandler;
        this.curDialog = dialog;
    }

    public final void onClick(View view) {
        VMPPBridge.invoke(1657, new Object[]{this, view});
    }
}
