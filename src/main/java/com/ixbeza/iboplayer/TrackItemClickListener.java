/*
 * Item click listener for the audioTracks list: it applies the clicked ChannelInfo's track group
 * through selectTrack, or clears the override when the entry has none, then marks that entry alone
 * as selected and refreshes the list adapter.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import app.listeners.AppConfig;
import app.listeners.ChannelInfo;

import com.google.android.exoplayer2.source.TrackGroup;

public final class TrackItemClickListener implements AdapterView.OnItemClickListener {
    public final ExoMoviesMobilePlayerActivity activity;

    public TrackItemClickListener(ExoMoviesMobilePlayerActivity exoMoviesMobilePlayerActivity) {
        this.activity = exoMoviesMobilePlayerActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        TrackGroup trackGroup;
        int channelId = AppConfig.lastChannelId;
        try {
            // With a null or empty audioTracks list, nothing happens.
            if (this.activity.audioTracks == null || this.activity.audioTracks.isEmpty()) {
                return;
            }
            ChannelInfo channel = this.activity.audioTracks.get(i);
            if (channel.trackGroups == null) {
                trackGroup = null;
            } else {
                // A groupIndex outside trackGroups throws here, and the catch skips selection
                // marking and the refresh.
                trackGroup = channel.trackGroups.get(channel.groupIndex);
            }
            if (trackGroup == null) {
                ExoMoviesMobilePlayerActivity.selectTrack(this.activity, -1, null, -1);
            } else {
                ExoMoviesMobilePlayerActivity.selectTrack(this.activity, channel.groupIndex, channel.trackGroups, channel.trackIndex);
                String firstFormatLabel = trackGroup.getFormat(0).label;
            }
            // The clicked entry keeps its position as selectedIndex and all others are reset to
            // -1; for example, clicking position 2 of 4 leaves 2 marked and 0, 1 and 3 at -1.
            channel.selectedIndex = i;
            for (int i3 = 0; i3 < this.activity.audioTracks.size(); i3++) {
                ChannelInfo channel2 = this.activity.audioTracks.get(i3);
                if (i3 != i) {
                    channel2.selectedIndex = -1;
                }
            }
            // The refresh is skipped when trackAdapter is not set.
            if (this.activity.trackAdapter != null) {
                this.activity.trackAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
