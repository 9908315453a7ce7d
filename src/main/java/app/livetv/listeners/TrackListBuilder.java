/*
 * Builds the activity's track lists each time the first frame is rendered. It hides
 * playerContainer and then reads the mapped track info from the track selector. Audio tracks go to
 * groupItems, video tracks to searchItems and text tracks to favoriteItems. Each entry is a
 * ChannelInfo that holds the group index, the renderer's group array, the renderer index and a
 * label. All three lists are replaced with new, empty lists before they are filled, so an earlier
 * playback's tracks are dropped even when no mapping info is available. The other VideoListener
 * callbacks have empty bodies.
 */
package app.livetv.listeners;

import android.util.Log;
import android.view.View;

import app.listeners.ChannelInfo;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.video.VideoListener;
import com.ixbeza.iboplayer.LiveTv.M3uTvBoxExoNormalTvPlayerActivity;


import java.util.ArrayList;

import noxid.fox.sckit.VMPPBridge;

// Builds the audio, video and text track lists of M3uTvBoxExoNormalTvPlayerActivity.
public final class TrackListBuilder implements VideoListener {
    public final M3uTvBoxExoNormalTvPlayerActivity activity;

    public TrackListBuilder(M3uTvBoxExoNormalTvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int v) {
    }

    @Override
    public final void onRenderedFirstFrame() {
        Log.e(VMPPBridge.decryptString(4024), VMPPBridge.decryptString(4451));
        if (activity.playerContainer != null) {
            activity.playerContainer.setVisibility(View.GONE);
        }
        // ExoPlayer returns null here until tracks have been selected. In that case all three
        // lists stay empty.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = activity.trackSelector.getCurrentMappedTrackInfo();
        // Fresh lists are assigned rather than cleared, so any code still holding the previous
        // list keeps its old contents.
        activity.favoriteItems = new ArrayList<>();
        activity.groupItems = new ArrayList<>();
        activity.searchItems = new ArrayList<>();
        if (mappedTrackInfo != null) {
            for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
                TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
                for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                    TrackGroup group = trackGroups.get(groupIndex);

                    for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                        Format format = group.getFormat(trackIndex);
                        // The type depends only on rendererIndex, so it is the same for every
                        // track visited within one renderer.
                        int rendererType = activity.player.getRendererType(rendererIndex);
                        // Renderer types: 1 audio, 2 video, 3 text
                        switch (rendererType) {
                            case 1:
                                // One entry is added per track, but only groupIndex is stored. A
                                // group with three audio tracks therefore gives three entries with
                                // the same groupIndex.
                                activity.groupItems.add(new ChannelInfo(groupIndex, trackGroups, rendererIndex, format.language));
                                break;
                            case 3:
                                // Text tracks whose sampleMimeType equals this value are left out of
                                // favoriteItems.
                                if (!format.sampleMimeType.equals(VMPPBridge.decryptString(3933))) {
                                    activity.favoriteItems.add(new ChannelInfo(groupIndex, trackGroups, rendererIndex, format.language));
                                }
                                break;
                            case 2:
                                // Video entries are labelled with format.bitrate as a string, while
                                // audio and text entries use format.language.
                                activity.searchItems.add(new ChannelInfo(groupIndex, trackGroups, rendererIndex, String.valueOf(format.bitrate)));
                                // An unknown bitrate, Format.NO_VALUE, is stored as the label
                                // "-1".
                                break;
                        }
                    }
                }
            }
            // The placeholder is inserted after the loop, so it sits at index 0 and shifts the
            // real text tracks down by one. With two text tracks, the list size becomes 3.
            if (activity.favoriteItems.size() > 0) {
                // The placeholder uses index -1 and null groups, so it refers to no track at all.
                activity.favoriteItems.add(0, new ChannelInfo(-1, null, -1, VMPPBridge.decryptString(4472)));
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }
}
