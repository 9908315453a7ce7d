/*
 * Handles the detail screen's play button by passing the listener and the clicked view to
 * VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class PlayButtonListener implements View.OnClickListener {
    public final MoviesM3uDetailActivity activity;

    /**
     * Keeps the detail activity for use while a click is handled.
     */
    public PlayButtonListener(MoviesM3uDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(3479, new Object[]{this, view});
    }
}
