package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;

/**
 * Ends the slide back of the runtime movie browser's content after BACK closed the details of an
 * emptied favourites list. The grid is gone then, so the sidebar comes back and takes the focus.
 */
public final class BackAnimListener extends AnimatorListenerAdapter {
    public final XRuntimeM3uMoviesActivity activity;

    public BackAnimListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        activity.showSidebar();
    }
}
