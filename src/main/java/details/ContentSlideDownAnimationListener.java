package details;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uMoviesActivity;

/**
 * Ends the movie browser's slide down after a poster click: BACK is no longer swallowed, and the
 * details load that the slide leads to starts.
 */
public final class ContentSlideDownAnimationListener extends AnimatorListenerAdapter {
    public final XPremiumM3uMoviesActivity activity;

    public ContentSlideDownAnimationListener(XPremiumM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        activity.isClickBusy = false;
        activity.detailsLoadTask.run();
    }
}
