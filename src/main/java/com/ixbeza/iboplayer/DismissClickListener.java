/*
 * Keeps the dialog given at construction. Each click passes this listener and the clicked view to
 * VMPPBridge.invoke under id 81.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(81, new Object[]{this, view});
    }
}
