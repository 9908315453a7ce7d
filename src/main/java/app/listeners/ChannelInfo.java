package app.listeners;

import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * One row of a player's track list: the track's group and index in the renderer's groups, and its
 * label. selectedIndex is the row that shows as chosen.
 */
public class ChannelInfo {
    public int groupIndex;
    public TrackGroupArray trackGroups;
    public int trackIndex;
    public String name;
    public int selectedIndex;

    public ChannelInfo(int groupIndex, TrackGroupArray trackGroups, int trackIndex, String name) {
        this.groupIndex = groupIndex;
        this.trackGroups = trackGroups;
        this.trackIndex = trackIndex;
        this.name = name;
    }
}
