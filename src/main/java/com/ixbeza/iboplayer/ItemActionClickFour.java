/*
 * Click listener, like the other ItemActionClick classes, that holds an ItemLongClickHandler and a
 * Dialog and forwards clicks to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ItemActionClickFour implements View.OnClickListener {
    public final ItemLongClickHandler handler;
    public final Dialog curDialog;

    /**
     * Both values are final, so every click acts on the same handler and dialog.
     */
    public ItemActionClickFour(ItemLongClickHandler moviesOneActivity$itemLongClickHandler, Dialog dialog) {
        this.handler = moviesOneActivity$itemLongClickHandler;
        this.curDialog = dialog;
    }

    public final void onClick(View view) {
        VMPPBridge.invoke(1846, new Object[]{this, view});
    }
}
