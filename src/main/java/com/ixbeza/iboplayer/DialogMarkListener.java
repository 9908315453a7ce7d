/*
 * Click listener holding an ItemLongClickHandler and a Dialog; each click sends only itself and
 * the view to VMPPBridge.invoke, which reaches both through these public fields.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogMarkListener implements View.OnClickListener {
    public final ItemLongClickHandler handler;
    public final Dialog dialog;

    public DialogMarkListener(ItemLongClickHandler handler, Dialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(4130, new Object[]{this, view});
    }
}
