/*
 * ExoPlayer event listener for ExoMobileChannelsActivity in which only two callbacks do anything.
 * Player errors go, with this listener, to VMPPBridge.invoke, and reaching the ready state writes
 * the video resolution into the activity's title view; every other callback is empty.
 * VisibilityHideRunnable reads the activity through this listener's public field.
 */
package app.listeners;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.Player;
import com.ixbeza.iboplayer.ExoMobileChannelsActivity;

import noxid.fox.sckit.VMPPBridge;

public final class PlayerEventListener implements Player.EventListener {
    public final ExoMobileChannelsActivity activity;

    public PlayerEventListener(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onPositionDiscontinuity(int shuffleModeEnabled) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        VMPPBridge.invoke(1597, new Object[]{this, error});
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only the ready state writes text; buffering, idle and ended leave the previous title in
        // place.
        if (playbackState == 3) { // STATE_READY
            if ((activity.player != null) && (activity.titleView != null)) {
                // The text takes the form width x height, for example 1920 x 1080. A missing video
                // format throws here, and the catch keeps the exception from escaping the
                // callback.
                try {
                    activity.currentTitle  = "" + activity.player.getVideoFormat().width
                            + " x " + activity.player.getVideoFormat().height;
                    activity.titleView.setText(activity.currentTitle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters error) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    }
}
