/*
 * Handles a click on the category list by refilling the activity's shared items vector and
 * refreshing its grid. Row 0 loads every item, row 1 the recents from playlistStore, row 2 the
 * favourites of categoryProvider read backwards, and each later row one entry of
 * AppData.categories. The showingCategory and showingWatched flags record the mode, and
 * onActivityResult in the activity reads showingWatched to decide whether to rebuild the watched
 * list. Every branch notifies the adapter and invalidates the grid, then the grid scrolls to the
 * top and the page counter is updated.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import app.listeners.AppConfig;
import app.listeners.AppData;
import app.iptv.model.CategoryItem;
import app.iptv.model.ChannelItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final TvSeriesMobileActivity activity;

    public ItemClickHandler(TvSeriesMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Stored before any list work, so the index is kept even if a branch later throws into
            // the outer catch.
            activity.selectedIndex = position;
            // Cleared once here so each branch fills the vector from empty; the adapter is told
            // only after the refill.
            activity.items.clear();

            if (position == 0) {
                // All items
                activity.showingCategory = false;
                activity.showingWatched = false;
                // The raw Collection cast bypasses generic checking, so the elements are taken as
                // ChannelItem without being checked here.
                activity.items.addAll((Collection<? extends ChannelItem>) (Collection) AppData.allItems.getAll());
                activity.adapter.notifyDataSetChanged();
                activity.gridView.invalidate();
            } else if (position == 1) {
                // Watched/Recent items
                AppData.watchedKeys.clear();
                activity.showingCategory = false;
                activity.showingWatched = true;

                Iterator<?> iterator = TvSeriesMobileActivity.playlistStore.getRecents().iterator();
                while (iterator.hasNext()) {
                    String recentKey = (String) iterator.next();
                    // The per-key try keeps one failing entry from ending the loop; the remaining
                    // recents are still added.
                    try {
                        // A recent key is used only if it starts with AppConfig.cachedPlaylist;
                        // the prefix is cut off and the rest looked up in ChannelItem.itemsByKey,
                        // so with a 10-character prefix a 14-character key looks up its last 4
                        // characters. Keys from another playlist or with no matching item are
                        // skipped.
                        if (recentKey.startsWith(AppConfig.cachedPlaylist) && ChannelItem.itemsByKey.get(recentKey.substring(AppConfig.cachedPlaylist.length())) != null) {
                            activity.items.add((ChannelItem) ChannelItem.itemsByKey.get(recentKey.substring(AppConfig.cachedPlaylist.length())));
                            // The item's own key field is stored, not the prefixed recent key.
                            AppData.watchedKeys.add(((ChannelItem) ChannelItem.itemsByKey.get(recentKey.substring(AppConfig.cachedPlaylist.length()))).key);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                activity.adapter.notifyDataSetChanged();
                activity.gridView.invalidate();
            } else if (position == 2) {
                // Items of the category provider, newest first
                activity.showingCategory = true;
                activity.showingWatched = false;

                Vector<String> recentKeys = activity.categoryProvider.getFavourites();
                // Walks the vector from its last index down to 0; for three favourites the order
                // added is index 2, then 1, then 0.
                for (int i = recentKeys.size() - 1; i >= 0; i--) {
                    String recentKey = recentKeys.get(i);
                    try {
                        // Same prefix filter and lookup as the recents branch, but watchedKeys is
                        // left untouched here.
                        if (recentKey.startsWith(AppConfig.cachedPlaylist) && ChannelItem.itemsByKey.get(recentKey.substring(AppConfig.cachedPlaylist.length())) != null) {
                            activity.items.add((ChannelItem) ChannelItem.itemsByKey.get(recentKey.substring(AppConfig.cachedPlaylist.length())));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                activity.adapter.notifyDataSetChanged();
                activity.gridView.invalidate();
            } else {
                // Category items
                activity.showingCategory = false;
                activity.showingWatched = false;
                // The first three rows are the fixed entries, so row 3 maps to category 0 and row
                // 5 to category 2.
                CategoryItem vodCategory = (CategoryItem) AppData.categories.get(position - 3);
                activity.items.addAll((Collection<? extends ChannelItem>) (Collection) vodCategory.channels.getAll());
                activity.adapter.notifyDataSetChanged();
                activity.gridView.invalidate();
            }

            // Scrolls the grid back to its first cell after any branch.
            activity.gridView.setSelection(0);

            try {
                // pageIndex is not changed here, so the counter shows the last value set
                // elsewhere, such as 1 after the watched rebuild in onActivityResult, over the new
                // item count.
                activity.itemCount = activity.items.size();
                // A null pageCounter skips the text update, but itemCount is still set.
                if (activity.pageCounter != null)
                    activity.pageCounter.setText(activity.pageIndex + " / " + activity.itemCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
