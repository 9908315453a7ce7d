/*
 * Follows focus in the channel list: the focused row becomes selectedChannel, the counter shows
 * its position against channelCount, and the name label shows its name. Starting playback is left
 * to ChannelClickListener.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.iptv.model.LiveStream;

public final class ChannelSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ONExoTvPlayerActivity activity;

    public ChannelSelectedListener(ONExoTvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        try {
            // An index outside channels throws before any field changes, and the outer catch
            // prints it.
            LiveStream liveStream = this.activity.channels.get(i);
            this.activity.selectedChannel = liveStream;
            // Positions are 1-based: focusing row 4 of 20 writes "(5 / 20)".
            int number = i + 1;
            try {
                this.activity.selectedPosition = number;
                TextView textView = this.activity.counterText;
                if (textView != null) {
                    textView.setText("(" + this.activity.selectedPosition + " / " + this.activity.channelCount + ")");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            LiveStream selected = this.activity.selectedChannel;
            this.activity.selectedChannelName.setText(liveStream.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
