package details;

import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uMoviesActivity;

/**
 * Ends the movie browser's slide down after a poster click. Its handling is not in the first
 * commit, so the animation's end changes nothing more.
 */
public final class ContentSlideDownAnimationListener extends AnimatorListenerAdapter {
    public final XPremiumM3uMoviesActivity activity;

    public ContentSlideDownAnimationListener(XPremiumM3uMoviesActivity activity) {
        this.activity = activity;
    }
}
