/*
 * Click listener holding one Dialog; each click is passed to VMPPBridge.invoke together with the
 * listener and the clicked view.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VMPPBridge.invoke(340, new Object[]{this, view});
    }
}
