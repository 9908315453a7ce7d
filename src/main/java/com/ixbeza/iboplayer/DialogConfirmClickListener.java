/*
 * Click listener holding a DialogHelper, a long time value and a Dialog, all set once in the
 * constructor; each click goes to VMPPBridge.invoke with the listener and the clicked view.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogHelper helper;
    public final long time;

    public DialogConfirmClickListener(DialogHelper dialogHelper, long time, Dialog dialog) {
        this.helper = dialogHelper;
        this.time = time;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VMPPBridge.invoke(3074, new Object[]{this, view});
    }
}
