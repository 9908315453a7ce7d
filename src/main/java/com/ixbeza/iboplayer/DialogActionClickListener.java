/*
 * Click listener that keeps an ExoMoviesMobilePlayerActivity and a Dialog, and hands each click to
 * VMPPBridge.invoke together with itself and the clicked view.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class DialogActionClickListener implements View.OnClickListener {
    public final ExoMoviesMobilePlayerActivity activity;
    public final Dialog dialog;

    public DialogActionClickListener(ExoMoviesMobilePlayerActivity exoMoviesMobilePlayerActivity, Dialog dialog) {
        this.activity = exoMoviesMobilePlayerActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passing this makes the stored activity and dialog reachable from the invoked call.
        VMPPBridge.invoke(4525, new Object[]{this, view});
    }
}
