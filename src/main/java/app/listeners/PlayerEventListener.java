package app.listeners;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.ixbeza.iboplayer.ExoMobileChannelsActivity;

import noxid.fox.sckit.VMPPBridge;

public final class PlayerEventListener implements i2.d0_2.a_2 {
    public final ExoMobileChannelsActivity activity;

    public PlayerEventListener(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void k(int repeatMode) {
    }

    @Override
    public void n(int shuffleModeEnabled) {
    }

    @Override
    public void j(boolean isLoading) {
    }

    @Override
    public void r(ExoPlaybackException error) {
        VMPPBridge.invoke(1597, new Object[]{this, error});
    }

    @Override
    public void f(boolean playWhenReady, int playbackState) {
        if (playbackState == 3) { // STATE_READY
            if ((activity.player != null) && (activity.titleView != null)) {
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
    public void d() {
    }

    @Override
    public void C(boolean isLoading) {
    }

    @Override
    public void z(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void q(PlaybackParameters error) {
    }

    @Override
    public void E(Timeline timeline, int reason) {
    }
}
