package listeners;

import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;

/**
 * Ends the runtime movie browser's slide down after a poster click. Its handling is not in the
 * first commit, so the animation's end changes nothing more.
 */
public final class PosterClickAnimListener extends AnimatorListenerAdapter {
    public final XRuntimeM3uMoviesActivity activity;

    public PosterClickAnimListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }
}
