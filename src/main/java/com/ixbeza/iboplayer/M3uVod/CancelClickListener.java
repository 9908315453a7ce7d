/*
 * Click listener holding one dialog; a click passes itself and the clicked view to
 * VMPPBridge.invoke with id 3692 and does nothing else here.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Click listener for rename dialog cancel button
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelClickListener(Dialog d) {
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        VMPPBridge.invoke(3692, new Object[]{this, v}); return;
    }
}
