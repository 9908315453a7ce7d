package i2;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * ExoPlayer's Player callbacks under the short names this app's listeners implement; each of
 * ExoPlayer's own callbacks hands on to its short name.
 */
public interface d0_2 {

    interface a_2 extends Player.EventListener {
        void C(boolean isLoading);

        void E(Timeline timeline, int reason);

        void d();

        void f(boolean playWhenReady, int playbackState);

        void j(boolean shuffleModeEnabled);

        void k(int repeatMode);

        void n(int reason);

        void q(PlaybackParameters playbackParameters);

        void r(ExoPlaybackException error);

        void z(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        @Override
        default void onLoadingChanged(boolean isLoading) {
            C(isLoading);
        }

        @Override
        default void onTimelineChanged(Timeline timeline, int reason) {
            E(timeline, reason);
        }

        @Override
        default void onSeekProcessed() {
            d();
        }

        @Override
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            f(playWhenReady, playbackState);
        }

        @Override
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            j(shuffleModeEnabled);
        }

        @Override
        default void onRepeatModeChanged(int repeatMode) {
            k(repeatMode);
        }

        @Override
        default void onPositionDiscontinuity(int reason) {
            n(reason);
        }

        @Override
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            q(playbackParameters);
        }

        @Override
        default void onPlayerError(ExoPlaybackException error) {
            r(error);
        }

        @Override
        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            z(trackGroups, trackSelections);
        }
    }
}
