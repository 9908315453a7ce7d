/*
 * Rebuilds the activity's channel list when a category row is clicked, unless the activity is in
 * list mode. Row 0 shows favourite channels from the static favoritesStore. Row 1 shows recents
 * from favoritesRepo, newest first. Any other row maps to AppData.groups at position minus 2.
 * displayedChannels and allChannels are cleared and refilled together, and channelAdapter is
 * notified after each fill because it is built over displayedChannels. Afterwards the first
 * displayed channel becomes selectedChannel, and the position label is redrawn with the new total.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.listeners.AppConfig;
import app.listeners.AppData;

import java.util.Iterator;
import java.util.Vector;

import app.iptv.model.Channel;
import app.iptv.model.ChannelGroup;

import noxid.fox.sckit.VMPPBridge;

/**
 * Listener for category list clicks
 */
public final class M3uTvBoxExoNormalTvPlayerActivity$CategoryClickListener implements AdapterView.OnItemClickListener {
  /**
   * The activity whose lists, flags and views this listener reads and writes directly.
   */
  public final M3uTvBoxExoNormalTvPlayerActivity activity;
  public M3uTvBoxExoNormalTvPlayerActivity$CategoryClickListener(M3uTvBoxExoNormalTvPlayerActivity mPlayerActivity) {
      this.activity = mPlayerActivity;
  }
  @Override
  public void onItemClick( AdapterView<?> parent, View view, int position, long id) {
      try {
          // While isListMode is true, category clicks are ignored and nothing is cleared or
          // changed.
          if (activity.isListMode) {
              return;
          }
          // Stored before the lists change, so it holds the clicked row even if the rebuild below
          // throws.
          activity.lastCategoryPosition = position;
          // Both lists are emptied first, and each branch below refills them together.
          activity.displayedChannels.clear();
          activity.allChannels.clear();
          if (position == 0) {
              // channelNames is rebuilt only in the favourites branch, so its entries line up with
              // the favourite channels shown.
              AppData.channelNames.clear();
              activity.isFavoriteMode = true;
              // Each favourite key is the cached playlist prefix followed by a channel id, and
              // keys that do not start with the current prefix are skipped.
              Iterator<String> it = M3uTvBoxExoNormalTvPlayerActivity.favoritesStore.getFavourites().iterator();
              while (it.hasNext()) {
                  String key = it.next();
                  // A failure on one key is logged and the loop moves on, so one bad entry does
                  // not leave the favourites list empty.
                  try {
                      if (key.startsWith(AppConfig.cachedPlaylist)) {
                          Channel channel = activity.currentChannel;
                          // Example: with prefix P and key P42, the substring is 42 and that id is
                          // looked up in Channel.byId. Ids missing from the map are skipped rather
                          // than added as null.
                          if (Channel.byId.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                              activity.displayedChannels.add((Channel) Channel.byId.get(key.substring(AppConfig.cachedPlaylist.length())));
                              activity.allChannels.add((Channel) Channel.byId.get(key.substring(AppConfig.cachedPlaylist.length())));
                              Vector<String> vector = AppData.channelNames;
                              Channel channel2 = activity.currentChannel;
                              vector.add(((Channel) Channel.byId.get(key.substring(AppConfig.cachedPlaylist.length()))).name);
                          }
                      }
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
              }
              // notifyDataSetChanged redraws channelList from displayedChannels, and
              // setSelection(0) moves the highlight back to the first row.
              activity.channelAdapter.notifyDataSetChanged();
              activity.channelList.invalidate();
              activity.channelList.setSelection(0);
          } else if (position == 1) {
              activity.isFavoriteMode = false;
              Vector<String> favourites = activity.favoritesRepo.getRecents();
              // Recents are walked from the last element down to index 0, so the most recently
              // added key is listed first.
              for (int i = favourites.size() - 1; i >= 0; i--) {
                  String key = favourites.get(i);
                  if (key.startsWith(AppConfig.cachedPlaylist)) {
                      Channel channel3 = activity.currentChannel;
                      if (Channel.byId.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                          activity.displayedChannels.add((Channel) Channel.byId.get(key.substring(AppConfig.cachedPlaylist.length())));
                          activity.allChannels.add((Channel) Channel.byId.get(key.substring(AppConfig.cachedPlaylist.length())));
                      }
                  }
              }
              activity.channelAdapter.notifyDataSetChanged();
              activity.channelList.invalidate();
              activity.channelList.setSelection(0);
          } else {
              activity.isFavoriteMode = false;
              Log.d(VMPPBridge.decryptString(4024), "run: else called...");

              // Rows from 2 onward are offset by 2, so row 5 shows groups.get(3). An index past
              // the end throws and is caught by the outer handler, which leaves both lists empty.
              ChannelGroup group = AppData.groups.get(position - 2);

              // Groups whose lower-cased name contains any of the three substrings go to
              // openCategory, and this listener adds none of their channels itself.
              if (group.name.toLowerCase().contains(VMPPBridge.decryptString(4005))
                      || group.name.toLowerCase().contains(VMPPBridge.decryptString(4027))
                      || group.name.toLowerCase().contains("top xxx")) {
                  activity.openCategory(group);
              } else {
                  activity.displayedChannels.addAll(group.channels);
                  activity.allChannels.addAll(group.channels);
                  activity.channelAdapter.notifyDataSetChanged();
                  activity.channelList.invalidate();
                  activity.channelList.setSelection(0);

              }

          }
          try {
              // When the rebuilt list is empty, selectedChannel keeps its previous value.
              if (!activity.displayedChannels.isEmpty()) {
                  activity.selectedChannel = activity.displayedChannels.get(0);
              }
          } catch (Exception e2) {
              e2.printStackTrace();
          }
          try {
              // totalChannels becomes the count after the slash in the label. currentPosition
              // comes from the select listener, giving for example (3 / 40).
              activity.totalChannels = activity.displayedChannels.size();
              TextView positionText = activity.positionText;
              if (positionText != null) {
                  positionText.setText("(" + activity.currentPosition + " / " + activity.totalChannels + ")");
              }
          } catch (Exception e3) {
              e3.printStackTrace();
          }
      } catch (Exception e22) {
          e22.printStackTrace();
      }
  }
}
