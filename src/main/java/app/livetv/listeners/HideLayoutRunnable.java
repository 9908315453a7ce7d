package app.livetv.listeners;

import android.view.View;

// Hides the controls view of the player activity.
public final class HideLayoutRunnable implements Runnable {
    public final PlayerEventListener listener;

    public HideLayoutRunnable(PlayerEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // controlsView is used without a null check, so it must be set when this runs.
        listener.activity.controlsView.setVisibility(View.GONE);
    }
}
