/*
 * Dialog click listener whose handling runs in VMPPBridge.invoke (id 1631), which receives this
 * listener, and through it the dialog, plus the clicked view.
 */
package app.listeners;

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
        VMPPBridge.invoke(1631, new Object[]{this, v});
    }

}
