/*
 * Click listener holding one Dialog. Each click passes this listener and the clicked view to
 * VMPPBridge.invoke under id 1612, and does nothing more.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VMPPBridge.invoke(1612, new Object[] { this, v });
    }
}
