/*
 * Keeps selectedChannel, the one-based position label and the channel name label in step with the
 * highlighted row. The row's channel is read from displayedChannels by its index.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.iptv.model.Channel;

/**
 * Listener for channel selection changes
 */
public final class M3uTvBoxExoNormalTvPlayerActivity$ChannelSelectListener implements AdapterView.OnItemSelectedListener {
  public final M3uTvBoxExoNormalTvPlayerActivity activity;
  public M3uTvBoxExoNormalTvPlayerActivity$ChannelSelectListener(M3uTvBoxExoNormalTvPlayerActivity mPlayerActivity) {
      this.activity = mPlayerActivity;
  }



  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
      try {
          // An index outside displayedChannels throws here, before any field changes, and the
          // exception is caught by the outer handler.
          Channel selected = activity.displayedChannels.get(i);
          activity.selectedChannel = selected;
          try {
              // Rows are counted from one for display, so row 0 shows as (1 / totalChannels).
              activity.currentPosition = i + 1;

              TextView positionText = activity.positionText;
              if (positionText != null) {
                  positionText.setText("(" + activity.currentPosition + " / " + activity.totalChannels + ")");

              }
          } catch (Exception e) {
              e.printStackTrace();
          }
          Channel channel = activity.selectedChannel;
          String channelName = selected.name;
          activity.channelNameText.setText(channelName);
      } catch (Exception e2) {
          e2.printStackTrace();
      }
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
  }
}
