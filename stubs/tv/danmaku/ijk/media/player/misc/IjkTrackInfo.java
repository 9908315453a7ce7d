/*
 * Stand-in for ijkplayer's track description (not served): the track type (2 is audio) and its
 * language, as the player reports them.
 */
package tv.danmaku.ijk.media.player.misc;

public class IjkTrackInfo {
    private final int trackType;
    private final String language;

    public IjkTrackInfo(int trackType, String language) {
        this.trackType = trackType;
        this.language = language;
    }

    public int getTrackType() {
        return trackType;
    }

    public String getLanguage() {
        return language;
    }

    public String getInfoInline() {
        return trackType + ", " + language;
    }
}
