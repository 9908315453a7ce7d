/*
 * Click listener that keeps a DialogHelper and a Dialog, and forwards each click to
 * VMPPBridge.invoke together with itself and the clicked view.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogHelper helper;

    public DialogCancelClickListener(DialogHelper dialogHelper, Dialog dialog) {
        this.helper = dialogHelper;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VMPPBridge.invoke(3056, new Object[]{this, view});
    }
}
