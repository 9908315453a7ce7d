/*
 * Click handler that keeps one Dialog and passes the number 2743, itself and the clicked view to
 * VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class M3uMoviesActivity$DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public M3uMoviesActivity$DialogDismissListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2743, new Object[]{ this, view });
    }
}
