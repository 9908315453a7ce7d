/*
 * When ExoPlayer renders the first video frame, rebuilds three track lists on the activity from
 * act.videoSurface's current mapped track info. It walks every renderer, every track group and
 * every format, and turns each into a ChannelInfo that holds the group index, the renderer's
 * TrackGroupArray, the renderer index and a label. Video tracks go to recentChannels, audio tracks
 * to allChannels and text tracks to filteredChannels. Each call replaces the lists rather than
 * appending to them.
 */
package app.listeners;

import android.util.Log;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.video.VideoListener;
import com.ixbeza.iboplayer.ExoMobileChannelsActivity;

import java.util.ArrayList;

import noxid.fox.sckit.VMPPBridge;

public final class ChannelLoadListener implements VideoListener {

    public final ExoMobileChannelsActivity activity;

    public ChannelLoadListener(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onRenderedFirstFrame() {
        Log.e(VMPPBridge.decryptString(4047),
                VMPPBridge.decryptString(4451));
        ExoMobileChannelsActivity act = activity;
        MappingTrackSelector.MappedTrackInfo trackInfo = act.videoSurface.getCurrentMappedTrackInfo();
        // The empty lists are assigned before the null check. If no track info exists yet, the
        // activity ends up with three empty lists instead of keeping entries from an earlier
        // stream.
        act.filteredChannels = new ArrayList<>();
        act.allChannels = new ArrayList<>();
        act.recentChannels = new ArrayList<>();
        if (trackInfo != null) {
            for (int i = 0; i < trackInfo.getRendererCount(); i++) {
                TrackGroupArray group = trackInfo.getTrackGroups(i);
                for (int j = 0; j < group.length; j++) {
                    TrackGroup fg = group.get(j);
                    // k is used only to pick the Format for the label. The ChannelInfo stores the
                    // group index j, so a group with several formats adds several entries that
                    // share the same j.
                    for (int k = 0; k < fg.length; k++) {
                        Format f = fg.getFormat(k);
                        // Renderer type of the track: 1 audio, 2 video, 3 text
                        switch (act.player.getRendererType(i)) {
                            case 2:
                                // Video entries are labelled with String.valueOf(f.bitrate). Audio and
                                // text entries use f.language.
                                act.recentChannels.add(new ChannelInfo(j, group,
                                        i, String.valueOf(f.bitrate)));
                                break;
                            // Renderer types other than 1, 2 and 3 match no case, so their tracks
                            // are not listed. f.language is stored as is and may be null for a
                            // format that has no language.
                            case 1:
                                act.allChannels.add(new ChannelInfo(j, group,
                                        i, f.language));
                                break;
                            case 3:
                                // Text formats whose sampleMimeType equals this string are left out of the
                                // list.
                                if (!f.sampleMimeType.equals(VMPPBridge.decryptString(3933))) {
                                    act.filteredChannels.add(new ChannelInfo(j, group,
                                            i, f.language));
                                }
                                break;
                        }
                    }
                }
            }
            // A lead entry with group index -1, a null group and renderer index -1 is added only
            // when at least one text track was listed. For example, two text tracks give three
            // entries. With no text tracks the list stays empty.
            if (act.filteredChannels.size() > 0)
                act.filteredChannels.add(0, new ChannelInfo(-1,
                        null,
                        -1,
                        VMPPBridge.decryptString(4472)));
        }
    }

}
