/*
 * Runnable that hides the player activity's controls overlay, reaching the activity through a
 * PlayerEventListener; because it changes a view, it must run on the UI thread.
 */
package app.listeners;

import android.view.View;

public final class VisibilityHideRunnable implements Runnable {
    public final PlayerEventListener listener;

    public VisibilityHideRunnable(PlayerEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.controlsOverlay.setVisibility(View.GONE);
    }
}
