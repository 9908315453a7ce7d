/*
 * Dialog click listener whose handling runs in VMPPBridge.invoke (id 1268), which receives this
 * listener, and through it the dialog, plus the clicked view.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogDismissClickListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(1268, new Object[]{this, v});
    }

}
