/*
 * Stand-in for the ijkplayer video view (not served; its native player decodes and renders). This
 * plain view decodes and shows nothing: it keeps the source, the request headers, the play state,
 * the position and the aspect ratio the code sets. e(uri, headers) opens a source (setVideoURI with
 * headers) and f() stops playback and lets the source go, under the short names the app calls.
 */
package tv.danmaku.ijk.media.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class IjkVideoView extends FrameLayout {
    private Uri uri;
    private Map<String, String> headers;
    private boolean playing;
    private int position;
    private int aspectRatio;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void e(Uri uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers = headers;
        this.position = 0;
    }

    public void f() {
        this.uri = null;
        this.headers = null;
        this.playing = false;
        this.position = 0;
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(int position) {
        this.position = position;
    }

    public int getCurrentPosition() {
        return position;
    }

    public int getDuration() {
        return 0;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
