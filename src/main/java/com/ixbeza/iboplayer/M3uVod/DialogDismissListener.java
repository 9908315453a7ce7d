/*
 * Click listener holding a LongClickListener and a Dialog; each click passes this listener and the
 * view to VMPPBridge.invoke with 603, so both public fields go along with it.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogDismissListener implements View.OnClickListener {

    /*** Fields ***/
    public final LongClickListener listener;
    public final Dialog dialog;

    /**
     * Creates listener instance.
     */
    public DialogDismissListener(LongClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(603, new Object[]{this, v});
    }
}
