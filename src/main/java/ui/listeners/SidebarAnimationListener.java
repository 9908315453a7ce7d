package ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

/**
 * Ends the runtime series browser's slide down after a poster click: BACK is no longer swallowed,
 * and the details load that the slide leads to starts.
 */
public final class SidebarAnimationListener extends AnimatorListenerAdapter {
    public final XRuntimeM3uSeriesActivity activity;

    public SidebarAnimationListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        activity.isOpeningDetail = false;
        activity.loadInfoRunnable.run();
    }
}
