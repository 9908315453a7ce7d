/*
 * Click listener that keeps an ItemLongClickHandler and a Dialog in final fields and forwards
 * itself and the clicked view to VMPPBridge.invoke, which reads both through this listener.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogCancelListener implements View.OnClickListener {
    public final ItemLongClickHandler handler;
    public final Dialog dialog;

    public DialogCancelListener(ItemLongClickHandler handler, Dialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(4174, new Object[]{this, view});
    }
}
