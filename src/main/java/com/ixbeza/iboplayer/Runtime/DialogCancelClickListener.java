/*
 * Hands each click to VMPPBridge.invoke under id 375, together with this listener, which holds the
 * Dialog it was built for.
 */
package com.ixbeza.iboplayer.Runtime;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(375, new Object[]{this, v});
    }
}
