package b4;

import com.google.android.exoplayer2.video.VideoListener;

/** ExoPlayer's video callbacks under the short names this app's listeners implement. */
public interface g_2 extends VideoListener {
    void b(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void D(int width, int height);

    void c();

    @Override
    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        b(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    default void onSurfaceSizeChanged(int width, int height) {
        D(width, height);
    }

    @Override
    default void onRenderedFirstFrame() {
        c();
    }
}
