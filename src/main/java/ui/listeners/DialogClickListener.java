/*
 * Keeps a Dialog in a public field and passes each click to VMPPBridge.invoke under key 1269, with
 * this listener and the clicked view as the arguments.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogClickListener implements View.OnClickListener
{
    public final Dialog dialog;
    
    public DialogClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        VMPPBridge.invoke(1269, new Object[]{this, view});
    }
}
