package com.ixbeza.iboplayer.LiveTv;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.iptv.model.Channel;

import noxid.fox.sckit.VMPPBridge;

/**
 * Listener for channel list clicks
 */
public final class M3uTvBoxExoNormalTvPlayerActivity$ChannelClickListener implements AdapterView.OnItemClickListener {
  public final M3uTvBoxExoNormalTvPlayerActivity activity;
  public M3uTvBoxExoNormalTvPlayerActivity$ChannelClickListener(M3uTvBoxExoNormalTvPlayerActivity mPlayerActivity) {
      this.activity = mPlayerActivity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
      try {
          // While the full player is showing, a click only returns to the list layout and does not
          // switch channels.
          if (activity.isListMode) {
              activity.showListLayout();
              return;
          }
          Channel clicked = activity.displayedChannels.get(i);
          // Clicking the channel already playing does not restart it. The name is compared
          // ignoring case, and a current name that contains the clicked one also counts. The full
          // player opens only when player.getPlaybackState() returns 3.
          if (clicked != null && activity.currentChannel != null && (activity.currentChannel.name.toLowerCase().contains(clicked.name.toLowerCase()) || activity.currentChannel.name.equalsIgnoreCase(clicked.name))) {

              if (activity.player.getPlaybackState() == 3) {
                  activity.showFullPlayer();
              }
              return;
          }
          String TAG = VMPPBridge.decryptString(4253);
          Log.d(TAG, VMPPBridge.decryptString(4266));

          // The row is recorded so showListLayout can select it again later.
          activity.currentIndex = i;
          Channel channel = activity.displayedChannels.get(i);
          activity.playChannel(channel);
      } catch (Exception e) {
          e.printStackTrace();
      }
  }
}
