/*
 * Click listener that holds a dialog and passes each click, with itself and the clicked view, to
 * VMPPBridge.invoke under id 3292.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogClickListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    // The click handling runs inside the protected VM.
    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(3292, new Object[]{ this, view });
    }
}
