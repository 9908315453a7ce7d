/*
 * Reacts to the playback events of the player in M3uTvBoxExoNormalTvPlayerActivity. When the state
 * becomes 3 it hides playerContainer and writes the current video resolution into selectedLabel
 * and groupText. Errors go to VMPPBridge.invoke with id 4392. The other callbacks have empty
 * bodies, so loading, track, timeline, seek and parameter changes do nothing here.
 */
package app.livetv.listeners;

import android.view.View;

import app.listeners.PortalClient;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.Player;
import com.ixbeza.iboplayer.LiveTv.M3uTvBoxExoNormalTvPlayerActivity;


import noxid.fox.sckit.VMPPBridge;

// Player event listener for M3uTvBoxExoNormalTvPlayerActivity.
public final class PlayerEventListener implements Player.EventListener {
    /**
     * HideLayoutRunnable also reads this field to reach controlsView.
     */
    public final M3uTvBoxExoNormalTvPlayerActivity activity;

    public PlayerEventListener(M3uTvBoxExoNormalTvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadingChanged(boolean b) {

    }

    @Override
    public final void onPlayerStateChanged(boolean play, int state) {
        // 3: the player is ready
        if (state == 3) {
            // playerContainer is hidden even when player or groupText is null, because this check
            // is separate from the label block below.
            if (activity.playerContainer != null) {
                activity.playerContainer.setVisibility(View.GONE);
            }

            // Both the player and groupText must exist. The label joins the video format's width and height
            // with " x ", so 1280 and 720 give "1280 x 720".
            if (activity.player != null && activity.groupText != null) {
                // If getVideoFormat returns null, as ExoPlayer does when there is no video format,
                // the exception is caught here and groupText and selectedLabel keep their old
                // values.
                try {
                    activity.selectedLabel = activity.player.getVideoFormat().width + " x " + activity.player.getVideoFormat().height;
                    activity.groupText.setText(activity.selectedLabel);
                    // The nested try keeps a failure in this block from undoing the label that was
                    // just set.
                    try {
                        if (activity.currentChannel != null) {
                            PortalClient.getQualityLabel(activity.player.getVideoFormat().width);
                            activity.currentChannel.name.contains(VMPPBridge.decryptString(4882));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    // The error handling runs inside the VMPPBridge virtual machine.
    @Override
    public final void onPlayerError(ExoPlaybackException error) {
        // The array holds this listener and then the error, in that order.
        VMPPBridge.invoke(4392, new Object[]{this, error});
    }

    @Override
    public final void onRepeatModeChanged(int playbackState) {
    }

    @Override
    public final void onPositionDiscontinuity(int repeatMode) {

    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters format) {

    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {

    }

    @Override
    public final void onSeekProcessed() {
    }
}
