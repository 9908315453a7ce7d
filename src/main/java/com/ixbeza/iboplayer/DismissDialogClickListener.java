/*
 * Keeps a dialog and, on each click, hands this listener and the clicked view to VMPPBridge.invoke
 * under id 4483.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Click listener bound to a dialog.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Reached by the invoked handler through this listener's field.
     */
    public final Dialog dialog;
    public DismissDialogClickListener(Dialog dialog) { this.dialog = dialog; }
    @Override public final void onClick(View view) {
        VMPPBridge.invoke(4483, new Object[]{this, view});
    }
}
