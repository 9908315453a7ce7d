/*
 * Forwards a click on a view of MoviesOneActivity to VMPPBridge.invoke, passing this listener and
 * the clicked view.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ButtonClickHandler implements View.OnClickListener {
    /**
     * Read back through this listener, which is handed to VMPPBridge.invoke.
     */
    public final MoviesOneActivity activity;

    public ButtonClickHandler(MoviesOneActivity moviesOneActivity) {
        this.activity = moviesOneActivity;
    }

    public final void onClick(View view) {
        VMPPBridge.invoke(4859, new Object[]{this, view});
    }
}
