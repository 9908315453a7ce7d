/*
 * Forwards a click on a toolbar view of MoviesOneActivity to VMPPBridge.invoke, passing this
 * listener and the view.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ToolbarClickHandler implements View.OnClickListener {
    /**
     * Read back through this listener, which is handed to VMPPBridge.invoke.
     */
    public final MoviesOneActivity activity;

    public ToolbarClickHandler(MoviesOneActivity moviesOneActivity) {
        this.activity = moviesOneActivity;
    }

    public final void onClick(View view) {
        VMPPBridge.invoke(4833, new Object[]{this, view});
    }
}
