/*
 * Click listener that stores an ItemLongClickHandler and a Dialog and hands itself plus the
 * clicked view to VMPPBridge.invoke, so both are read back through these fields.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogPlayListener implements View.OnClickListener {
    public final ItemLongClickHandler handler;
    public final Dialog dialog;

    public DialogPlayListener(ItemLongClickHandler handler, Dialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(4126, new Object[]{this, view});
    }
}
