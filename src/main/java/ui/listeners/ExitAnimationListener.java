package ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

/**
 * Ends the slide back of the runtime series browser's content after BACK closed the details of an
 * emptied favourites list. The grid is gone then, so the side panel comes back and takes the focus.
 */
public final class ExitAnimationListener extends AnimatorListenerAdapter {
    public final XRuntimeM3uSeriesActivity activity;

    public ExitAnimationListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        activity.showSidePanel();
    }
}
