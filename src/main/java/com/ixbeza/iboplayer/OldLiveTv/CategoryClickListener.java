/*
 * Handles a click in the category list by refilling the activity's shared channels vector and
 * refreshing the channel list. Row 0 collects favourites from savedStore, row 1 collects recents
 * from recentStore, and any other row k shows AppData.liveCategories.get(k − 2), unless its name
 * matches one of the checked markers, in which case the category goes to openLockedCategory
 * instead. Afterwards the first channel becomes selectedChannel and the counter is reset.
 * Exceptions are printed and never thrown.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.listeners.AppConfig;
import app.listeners.AppData;

import java.util.Vector;

import app.iptv.model.ChannelCategory;
import app.iptv.model.LiveStream;

import noxid.fox.sckit.VMPPBridge;

public final class CategoryClickListener implements AdapterView.OnItemClickListener {
    public final ONExoTvPlayerActivity activity;

    public CategoryClickListener(ONExoTvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        try {
            // In compact layout the click is ignored; applyLayoutSize is what leaves that mode.
            if (activity.isCompactLayout) {
                return;
            }
            activity.categoryPosition = i;
            // channels is cleared in place before every branch, because channelAdapter wraps this
            // same vector and only needs notifyDataSetChanged afterwards.
            activity.channels.clear();
            if (i == 0) {
                // favourites
                activity.categoryId = "0";
                // The label is the same one loadFavouriteChannels assigns, so restoreLastChannel
                // can route a saved favourites session back to that loader.
                activity.categoryName = VMPPBridge.decryptString(4149);
                // favouriteNames is rebuilt alongside channels, one name for each favourite that
                // gets listed.
                AppData.favouriteNames.clear();
                activity.isFavouriteMode = true;
                activity.isRecentMode = false;
                // Keys are the cachedPlaylist prefix followed by a channel name, and keys of other
                // playlists fail startsWith and are skipped; with prefix "P1", the key "P1News"
                // looks up "News".
                for (String key : ONExoTvPlayerActivity.savedStore.getFavourites()) {
                    try {
                        if (key.startsWith(AppConfig.cachedPlaylist)) {
                            LiveStream current = activity.currentChannel;
                            // Names no longer in LiveStream.streamsByName give null and are left
                            // out of both lists.
                            if (LiveStream.streamsByName.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                                activity.channels.add((LiveStream) LiveStream.streamsByName.get(key.substring(AppConfig.cachedPlaylist.length())));
                                Vector<String> names = AppData.favouriteNames;
                                LiveStream currentAgain = activity.currentChannel;
                                names.add(((LiveStream) LiveStream.streamsByName.get(key.substring(AppConfig.cachedPlaylist.length()))).name);
                            }
                        }
                    } catch (Exception e) {
                        // Caught per key, so one bad entry does not stop the remaining favourites
                        // from loading.
                        e.printStackTrace();
                    }
                }
                // The adapter is told about the new contents, and the list jumps back to row 0.
                activity.channelAdapter.notifyDataSetChanged();
                activity.channelList.invalidate();
                activity.channelList.setSelection(0);
            } else if (i == 1) {
                // recently watched, newest first
                activity.categoryId = "1";
                activity.categoryName = VMPPBridge.decryptString(4701);
                activity.isFavouriteMode = false;
                activity.isRecentMode = true;
                Vector<String> keys = activity.recentStore.getRecents();
                // Stored keys [A, B, C] are listed as C, B, A.
                for (int index = keys.size() - 1; index >= 0; index--) {
                    String key = keys.get(index);
                    if (key.startsWith(AppConfig.cachedPlaylist)) {
                        LiveStream current = activity.currentChannel;
                        if (LiveStream.streamsByName.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                            activity.channels.add((LiveStream) LiveStream.streamsByName.get(key.substring(AppConfig.cachedPlaylist.length())));
                        }
                    }
                }
                activity.channelAdapter.notifyDataSetChanged();
                activity.channelList.invalidate();
                activity.channelList.setSelection(0);
            } else {
                activity.isFavouriteMode = false;
                activity.isRecentMode = false;
                Log.d(VMPPBridge.decryptString(5149), "run: else called...");
                // Rows 0 and 1 are fixed, so row 2 is live category 0; a row past the end throws,
                // and the outer catch prints it.
                ChannelCategory category = AppData.liveCategories.get(i - 2);
                activity.categoryId = category.categoryId;
                // categoryName is assigned inside the test. A matching category is handed to
                // openLockedCategory and channels stays empty here, so channelCount below becomes
                // 0.
                if ((activity.categoryName = category.categoryName).toLowerCase().contains(VMPPBridge.decryptString(4005))
                        || category.categoryName.toLowerCase().contains(VMPPBridge.decryptString(4027))
                        || category.categoryName.toLowerCase().contains("top xxx")) {
                    activity.openLockedCategory(category);
                } else {
                    activity.channels.addAll(category.channels);
                    activity.channelAdapter.notifyDataSetChanged();
                    activity.channelList.invalidate();
                    activity.channelList.setSelection(0);
                }
            }
            try {
                // An empty list leaves selectedChannel at its previous value.
                if (!activity.channels.isEmpty()) {
                    activity.selectedChannel = activity.channels.get(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A list of 12 channels shows "(0 / 12)".
                activity.channelCount = activity.channels.size();
                TextView counter = activity.counterText;
                if (counter != null) {
                    // selectedPosition is reset here, matching setSelection(0) on the new list.
                    activity.selectedPosition = 0;
                    counter.setText("(" + activity.selectedPosition + " / " + activity.channelCount + ")");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
