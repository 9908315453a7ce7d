package ui.listeners;

import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

/**
 * Ends the slide back of the runtime series browser's content after BACK closed the details of an
 * emptied favourites list. Its handling is not in the first commit, so the animation's end changes
 * nothing more.
 */
public final class ExitAnimationListener extends AnimatorListenerAdapter {
    public final XRuntimeM3uSeriesActivity activity;

    public ExitAnimationListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }
}
