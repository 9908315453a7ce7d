package ui.listeners;

import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

/**
 * Ends the runtime series browser's slide down after a poster click. Its handling is not in the
 * first commit, so the animation's end changes nothing more.
 */
public final class SidebarAnimationListener extends AnimatorListenerAdapter {
    public final XRuntimeM3uSeriesActivity activity;

    public SidebarAnimationListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }
}
