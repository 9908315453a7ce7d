/*
 * Click handler that holds one Dialog and passes itself and the clicked view to VMPPBridge.invoke
 * with id 2304.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2304, new Object[]{this, view});
    }
}
