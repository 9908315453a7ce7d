/*
 * Plays a clicked channel after three gates: a locked activity ignores the click, compact layout
 * is left through applyLayoutSize instead of playing, and a set busy flag drops the click. A click
 * on the channel already playing does not restart it; any other row is stored in channelIndex and
 * handed to playChannel.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.iptv.model.LiveStream;

import noxid.fox.sckit.VMPPBridge;

public final class ChannelClickListener implements AdapterView.OnItemClickListener {
    public final ONExoTvPlayerActivity activity;

    public ChannelClickListener(ONExoTvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        try {
            if (this.activity.isLocked) {
                return;
            }
            if (this.activity.isCompactLayout) {
                this.activity.applyLayoutSize();
                return;
            }
            // busy is cleared by ClearBusyFlagTask.
            if (this.activity.busy) {
                return;
            }
            LiveStream liveStream = this.activity.channels.get(i);
            // Set before the same-channel check, so it stays true even when that check returns
            // early; DeferredPlayTask replays only while it is set.
            this.activity.playRequested = true;
            if (liveStream != null) {
                LiveStream current = this.activity.currentChannel;
                if (current != null) {
                    String currentNum = current.num;
                    // Same channel means matching num with a contained name, or equal names
                    // ignoring case. It is not restarted; stopPlayback runs only when
                    // player.getPlaybackState() returns 3.
                    if (currentNum != null && currentNum.equalsIgnoreCase(liveStream.num)
                            && this.activity.currentChannel.name.toLowerCase().contains(liveStream.name.toLowerCase())
                            || this.activity.currentChannel.name.equalsIgnoreCase(liveStream.name)) {
                        // 3 is Player.STATE_READY.
                        if (this.activity.player.getPlaybackState() == 3) {
                            this.activity.stopPlayback();
                        }
                        return;
                    }
                }
            }
            Log.d(VMPPBridge.decryptString(4253), VMPPBridge.decryptString(4266));
            // channelIndex is the row that applyLayoutSize later reselects.
            this.activity.channelIndex = i;
            LiveStream channel = this.activity.channels.get(i);
            this.activity.playChannel(channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
