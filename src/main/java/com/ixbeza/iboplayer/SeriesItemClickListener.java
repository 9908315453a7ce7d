/*
 * Item click listener for the second track list: it applies the track of the clicked ChannelInfo
 * through selectTrack, marks that entry as the only selected one, and shows or hides subtitleView.
 */
package com.ixbeza.iboplayer;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.listeners.AppConfig;
import app.listeners.ChannelInfo;

import com.google.android.exoplayer2.source.TrackGroup;

import noxid.fox.sckit.VMPPBridge;

public final class SeriesItemClickListener implements AdapterView.OnItemClickListener {
    public final ExoMoviesMobilePlayerActivity activity;

    public SeriesItemClickListener(ExoMoviesMobilePlayerActivity exoMoviesMobilePlayerActivity) {
        this.activity = exoMoviesMobilePlayerActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        TrackGroup trackGroup;
        int channelId = AppConfig.lastChannelId;
        String decryptString = VMPPBridge.decryptString(3993);
        try {
            // With a null or empty list, clicks do nothing.
            if (this.activity.seriesList == null || this.activity.seriesList.isEmpty()) {
                return;
            }
            ChannelInfo channel = this.activity.seriesList.get(i);
            // An entry without trackGroups has no specific track, so selectTrack is called with -1
            // and clears an override instead of setting one.
            if (channel.trackGroups == null) {
                trackGroup = null;
            } else {
                // A groupIndex outside trackGroups throws here, and the catch below skips all
                // later steps.
                trackGroup = channel.trackGroups.get(channel.groupIndex);
            }
            if (trackGroup == null) {
                ExoMoviesMobilePlayerActivity.selectTrack(this.activity, -1, null, -1);
                Log.d(decryptString, VMPPBridge.decryptString(3994));
            } else {
                Log.d(decryptString, VMPPBridge.decryptString(4033) + channel.groupIndex + " " + channel.trackGroups + " " + channel.trackIndex);
                ExoMoviesMobilePlayerActivity.selectTrack(this.activity, channel.groupIndex, channel.trackGroups, channel.trackIndex);
                String firstFormatLabel = trackGroup.getFormat(0).label;
            }
            // The clicked entry stores its own position and every other entry is reset to -1, so
            // exactly one entry ends up marked.
            channel.selectedIndex = i;
            for (int i3 = 0; i3 < this.activity.seriesList.size(); i3++) {
                ChannelInfo channel2 = this.activity.seriesList.get(i3);
                if (i3 != i) {
                    channel2.selectedIndex = -1;
                }
            }
            // Position 0 hides subtitleView (8 is GONE), and any other position shows it (0 is
            // VISIBLE).
            if (i == 0) {
                this.activity.subtitleView.setVisibility(8);
            } else {
                this.activity.subtitleView.setVisibility(0);
            }
            // Refreshing the adapter redraws the rows so the new selection marks appear.
            if (this.activity.seriesTrackAdapter != null) {
                this.activity.seriesTrackAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
