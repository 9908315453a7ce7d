package i2;

import android.content.Context;
import android.view.SurfaceView;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.video.VideoListener;

/** ExoPlayer's SimpleExoPlayer with the short names this app calls. */
public class i0_2 extends SimpleExoPlayer {

    /** Builds the player from a renderers factory, a track selector and a load control. */
    public i0_2(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl) {
        super(new Builder(context, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl));
    }

    public void Q() {
        stop();
    }

    public void I() {
        release();
    }

    public void a(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public boolean h() {
        return getPlayWhenReady();
    }

    public int j() {
        return getPlaybackState();
    }

    public void D(long positionMs) {
        seekTo(positionMs);
    }

    public void H(MediaSource mediaSource) {
        prepare(mediaSource);
    }

    public void O(SurfaceView surfaceView) {
        setVideoSurfaceView(surfaceView);
    }

    public void y(Player.EventListener listener) {
        addListener(listener);
    }

    public void F(VideoListener listener) {
        addVideoListener(listener);
    }

    public void E(TextOutput output) {
        addTextOutput(output);
    }

    public int x(int rendererIndex) {
        return getRendererType(rendererIndex);
    }
}
