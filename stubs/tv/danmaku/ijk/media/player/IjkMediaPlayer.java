/*
 * Stand-in for ijkplayer's native player (not served). It decodes and shows nothing: a source has
 * no tracks and no picture size. It keeps the track choices the code makes, and once an info
 * listener is registered (the code does so when the source is prepared) it reports rendering
 * start on the main looper, as the player does after it opened a source.
 */
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

public class IjkMediaPlayer implements IMediaPlayer {
    private final Map<Integer, Integer> selectedTracks = new HashMap<>();

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0));
    }

    public IjkTrackInfo[] getTrackInfo() {
        return new IjkTrackInfo[0];
    }

    public int getSelectedTrack(int trackType) {
        return selectedTracks.getOrDefault(trackType, -1);
    }

    public void selectTrack(int track) {
        selectedTracks.put(getTrackInfo()[track].getTrackType(), track);
    }

    public void deselectTrack(int track) {
        selectedTracks.values().remove(track);
    }
}
