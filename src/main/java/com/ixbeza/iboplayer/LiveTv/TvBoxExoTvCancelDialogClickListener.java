/*
 * Click listener that keeps a Dialog in a public field. On every click it passes itself and the
 * clicked view to VMPPBridge.invoke under id 2069.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class TvBoxExoTvCancelDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public TvBoxExoTvCancelDialogClickListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2069, new Object[]{this, view});
    }
}
