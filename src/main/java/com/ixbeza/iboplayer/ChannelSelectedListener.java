/*
 * When a channel row gains selection, the matching LiveStream is stored as the activity's
 * selectedChannel and its name is shown in channelNameView. An out-of-range position or a null
 * stream is printed by the catch, and losing the selection changes nothing.
 */
package com.ixbeza.iboplayer;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.iptv.model.LiveStream;

import noxid.fox.sckit.VMPPBridge;

public final class ChannelSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ExoMobileChannelsActivity activity;

    public ChannelSelectedListener(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            Log.d(VMPPBridge.decryptString(4047), VMPPBridge.decryptString(4281));
            activity.selectedChannel = activity.channelItems.get(position);
            LiveStream channel = activity.selectedChannel;
            activity.channelNameView.setText(channel.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
