/*
 * Wraps a dialog and forwards each click, with itself and the view, to VMPPBridge.invoke under id
 * 3597, where the click is handled.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(3597, new Object[]{this, view});
    }
}
