/*
 * Handles taps on a channel row. With controls visible, the tap only restores the list layout
 * through adjustLayoutForDensity. Otherwise, unless the activity is busy, it records the tapped
 * index and starts playChannel for that stream. A tap on the channel already playing never
 * restarts it; it only re-shows the controls when the player reports state 3.
 */
package com.ixbeza.iboplayer;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.iptv.model.LiveStream;

import noxid.fox.sckit.VMPPBridge;

public final class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    public final ExoMobileChannelsActivity activity;

    public ChannelItemClickListener(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            if (activity.controlsVisible) {
                activity.adjustLayoutForDensity();
            } else if (!activity.busy) {
                // get throws for a position outside channelItems; the catch below prints the
                // exception and nothing plays.
                LiveStream liveStream = activity.channelItems.get(position);
                activity.selectedIndex = position;
                // The tapped stream counts as current when its number matches case-insensitively
                // and its name is contained in the current name, or when both names match exactly
                // ignoring case.
                if (liveStream != null && activity.currentChannel != null) {
                    String currentNum = activity.currentChannel.num;
                    // the channel that is already playing only brings the controls back
                    if ((currentNum != null && currentNum.equalsIgnoreCase(liveStream.num) && activity.currentChannel.name.toLowerCase().contains(liveStream.name.toLowerCase())) || activity.currentChannel.name.equalsIgnoreCase(liveStream.name)) {
                        // The controls are shown only when player.getPlaybackState() returns 3;
                        // otherwise the tap does nothing.
                        if (activity.player.getPlaybackState() == 3) {
                            activity.showControls();
                            return;
                        }
                        return;
                    }
                }
                Log.d(VMPPBridge.decryptString(4253), VMPPBridge.decryptString(4266));
                activity.playChannel(activity.channelItems.get(position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
