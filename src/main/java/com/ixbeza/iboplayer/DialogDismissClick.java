/*
 * Click listener that holds a Dialog and hands each click, with itself and the view, to
 * VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogDismissClick implements android.view.View.OnClickListener {

    /**
     * Kept final so the bridge call can reach the dialog through this listener.
     */
    public final Dialog evt;
    public DialogDismissClick(Dialog dialog) {

        evt = dialog;

    }

    public final void onClick(View view)
    {
        VMPPBridge.invoke(4867, new Object[] {
            this, view
        });
    }
}
