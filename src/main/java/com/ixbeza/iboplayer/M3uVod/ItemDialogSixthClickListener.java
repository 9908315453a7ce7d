/*
 * Click listener that stores an ItemLongClickListener and a Dialog. Its onClick hands this
 * listener and the clicked view to VMPPBridge.invoke under id 602 and does nothing else itself.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ItemDialogSixthClickListener implements View.OnClickListener {
    public final ItemLongClickListener listener;
    public final Dialog dialog;

    public ItemDialogSixthClickListener(ItemLongClickListener listener, Dialog dialog) {
        super();
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(602, new Object[]{this, view});
    }
}
