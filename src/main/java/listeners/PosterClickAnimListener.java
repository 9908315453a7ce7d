package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;

/**
 * Ends the runtime movie browser's slide down after a poster click: BACK is no longer swallowed,
 * and the details load that the slide leads to starts.
 */
public final class PosterClickAnimListener extends AnimatorListenerAdapter {
    public final XRuntimeM3uMoviesActivity activity;

    public PosterClickAnimListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        activity.isOpeningDetails = false;
        activity.retryTask.run();
    }
}
