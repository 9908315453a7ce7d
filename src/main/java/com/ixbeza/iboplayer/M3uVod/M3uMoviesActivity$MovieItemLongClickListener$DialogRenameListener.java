/*
 * Click handler created for one long-press dialog. It stores the MovieItemLongClickListener and
 * the Dialog, and hands the number 2712, itself and the clicked view to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class M3uMoviesActivity$MovieItemLongClickListener$DialogRenameListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2712, new Object[]{ this, view });
    }

    /**
     * Through listener.activity the handler reaches the activity.
     */
    public final M3uMoviesActivity$MovieItemLongClickListener listener;
    public final Dialog dialog;

    public M3uMoviesActivity$MovieItemLongClickListener$DialogRenameListener(M3uMoviesActivity$MovieItemLongClickListener movieItemLongClickListener, Dialog dialog2) {
        this.listener = movieItemLongClickListener;
        this.dialog = dialog2;
    }
}
