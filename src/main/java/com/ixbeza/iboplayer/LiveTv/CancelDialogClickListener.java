/*
 * Click listener that carries a dialog and hands each click to VMPPBridge.invoke, with itself and
 * the clicked view as the arguments.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2910, new Object[]{this, view});
    }
}
