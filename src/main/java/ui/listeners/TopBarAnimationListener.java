package ui.listeners;

import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

/**
 * Ends the runtime series browser's header slide back into view. Its handling is not in the first
 * commit, so the animation's end changes nothing more.
 */
public final class TopBarAnimationListener extends AnimatorListenerAdapter {
    public final XRuntimeM3uSeriesActivity activity;

    public TopBarAnimationListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }
}
