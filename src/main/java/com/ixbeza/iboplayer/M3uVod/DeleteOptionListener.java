/*
 * Click listener tied to a MovieLongClickListener and a dialog, both fixed at construction;
 * onClick hands itself and the clicked view to VMPPBridge.invoke with id 341 and does no local
 * work.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Delete option click listener
 */
public final class DeleteOptionListener implements View.OnClickListener {
    public final MovieLongClickListener listener;
    public final Dialog dialog;

    public DeleteOptionListener(MovieLongClickListener outer, Dialog d) {
        this.listener = outer;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        VMPPBridge.invoke(341, new Object[]{this, v}); return;
    }
}
