package ui.listeners;

import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

/**
 * Ends the lift of the runtime series browser's detail pane. Its handling is not in the first
 * commit, so the animation's end changes nothing more.
 */
public final class DetailSlideListener extends AnimatorListenerAdapter {
    public final XRuntimeM3uSeriesActivity activity;

    public DetailSlideListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }
}
