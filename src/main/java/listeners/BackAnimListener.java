package listeners;

import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;

/**
 * Ends the slide back of the runtime movie browser's content after BACK closed the details of an
 * emptied favourites list. Its handling is not in the first commit, so the animation's end changes
 * nothing more.
 */
public final class BackAnimListener extends AnimatorListenerAdapter {
    public final XRuntimeM3uMoviesActivity activity;

    public BackAnimListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }
}
