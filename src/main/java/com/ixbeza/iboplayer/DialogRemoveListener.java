/*
 * Click listener holding an ItemLongClickHandler and a Dialog; onClick forwards only itself and
 * the view to VMPPBridge.invoke, so the routine reaches both through these public final fields.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogRemoveListener implements View.OnClickListener {
    public final ItemLongClickHandler handler;
    public final Dialog dialog;

    public DialogRemoveListener(ItemLongClickHandler handler, Dialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(4085, new Object[]{this, view});
    }
}
