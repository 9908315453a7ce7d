/*
 * Runnable built from a KeyListener that reaches the activity through that listener and makes the
 * overlay icon and back button visible together.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;

public final class DelayedShowRunnable implements Runnable {

    /*** Fields ***/
    public final KeyListener listener;

    /**
     * Creates runnable bound to the listener.
     */
    public DelayedShowRunnable(KeyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        M3uTvSeriesActivity activity = this.listener.activity;
        // Nothing changes unless both widgets exist, so neither is shown without the other.
        if (activity.overlayIcon != null && this.listener.activity.backButton != null) {
            this.listener.activity.overlayIcon.setVisibility(View.VISIBLE);
            this.listener.activity.backButton.setVisibility(View.VISIBLE);
        }
    }
}
