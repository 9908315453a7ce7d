/*
 * Click listener holding one Dialog; each click is forwarded to VMPPBridge.invoke together with
 * the listener and the clicked view.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VMPPBridge.invoke(4425, new Object[]{this, view});
    }
}
