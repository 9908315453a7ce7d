/*
 * Click listener that stores a Dialog in a final field and, for every click, passes itself and the
 * clicked view to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VMPPBridge.invoke(4138, new Object[]{this, view});
    }
}
