/*
 * Fills the activity's channel list when a category row is tapped. Row 0 shows favourites, row 1
 * shows recent channels, and later rows show a category from AppData.liveCategories. Each branch
 * starts from a cleared channelItems and sets the showingFavorites and showingRecent flags. It
 * then refreshes channelAdapter and scrolls channelList to the top, except that categories matched
 * by isAdultChannel go to openCategory instead. Taps are ignored while the activity's controls are
 * visible, and any exception is printed rather than thrown.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import app.iptv.model.ChannelCategory;
import app.iptv.model.LiveStream;
import app.listeners.AppConfig;
import app.listeners.AppData;

import java.util.Vector;

public final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    public final ExoMobileChannelsActivity activity;

    public CategoryItemClickListener(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // While the playback controls are shown, a category tap leaves the current list and
            // flags untouched.
            if (activity.controlsVisible) return;
            // Clearing before branching means each tap replaces the list rather than appending to
            // it. The adult-category branch does not refill it here.
            activity.channelItems.clear();
            // Row 0 lists favourites from the static favoriteStore. Keys without
            // AppConfig.cachedPlaylist, or names unknown to LiveStream.streamsByName, are skipped.
            if (position == 0) {//=====Favourites
                activity.showingFavorites = true;
                activity.showingRecent = false;
                for (String key : ExoMobileChannelsActivity.favoriteStore.getFavourites()) {
                    // The per-key try lets one failing favourite be printed and skipped while the
                    // remaining keys still load.
                    try {
                        if (key.startsWith(AppConfig.cachedPlaylist)) {

                            // Removing the prefix by its length gives the lookup name. For
                            // example, with prefix "p1" the key "p1News" looks up "News".
                            if (LiveStream.streamsByName.get((key.substring(AppConfig.cachedPlaylist.length()))) != null) {
                                activity.channelItems.add((LiveStream) LiveStream.streamsByName.get((key.substring(AppConfig.cachedPlaylist.length()))));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                activity.channelAdapter.notifyDataSetChanged();
                activity.channelList.invalidate();
                activity.channelList.setSelection(0);
            } else if (position == 1) {
                //=====recent
                activity.showingFavorites = false;
                activity.showingRecent = true;
                Vector<String> favourites = activity.favorites.getRecents();
                // Walks the recent list from its last element to its first, so entries at the end
                // of getRecents appear at the top. There is no per-key try here, so one failing
                // key aborts the whole tap through the outer catch.
                for (int index = favourites.size() - 1; index >= 0; index--) {
                    String key = favourites.get(index);
                    if (key.startsWith(AppConfig.cachedPlaylist)) {
                        if (LiveStream.streamsByName.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                            activity.channelItems.add((LiveStream) LiveStream.streamsByName.get(key.substring(AppConfig.cachedPlaylist.length())));
                        }
                    }
                }
                activity.channelAdapter.notifyDataSetChanged();
                activity.channelList.invalidate();
                activity.channelList.setSelection(0);
            } else {//=====Regular categories
                activity.showingFavorites = false;
                activity.showingRecent = false;
                // Rows after the two fixed ones map to categories offset by 2. For example,
                // position 5 reads AppData.liveCategories index 3, and an out-of-range position
                // throws and is logged.
                ChannelCategory category = AppData.liveCategories.get(position - 2);
                // A matching category is not listed directly; openCategory receives it, and
                // channelItems stays empty at this point.
                if (activity.isAdultChannel(category.name)) {
                    activity.openCategory(category);
                } else {
                    // Adds the category's channels in their stored order, and notifyDataSetChanged
                    // follows so the adapter picks up the new rows.
                    activity.channelItems.addAll(category.channels);
                    activity.channelAdapter.notifyDataSetChanged();
                    activity.channelList.invalidate();
                    activity.channelList.setSelection(0);
                }
            }
            try {
                if (!activity.channelItems.isEmpty()) {
                    LiveStream first = activity.channelItems.get(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
