package ui.listeners;

import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;

/**
 * Ends the lift of the runtime movie browser's details panel. Its handling is not in the first
 * commit, so the animation's end changes nothing more.
 */
public final class PanelSlideListener extends AnimatorListenerAdapter {
    public final XRuntimeM3uMoviesActivity activity;

    public PanelSlideListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }
}
