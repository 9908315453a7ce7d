package s5;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * The YouTube player's listener under the short names this app overrides: e when the player is
 * ready, d on a state change, p on each current second, q with the video duration.
 */
public abstract class a_2 extends AbstractYouTubePlayerListener {

    public abstract void e(YouTubePlayer youTubePlayer);

    public abstract void d(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state);

    public abstract void p(YouTubePlayer youTubePlayer, float second);

    public abstract void q(YouTubePlayer youTubePlayer, float duration);

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        e(youTubePlayer);
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        d(youTubePlayer, state);
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        p(youTubePlayer, second);
    }

    @Override
    public final void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        q(youTubePlayer, duration);
    }
}
