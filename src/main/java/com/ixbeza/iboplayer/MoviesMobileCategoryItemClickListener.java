/*
 * Refills the movies screen's grid when a category row is tapped, choosing the source by row
 * position and setting the activity's recentMode and useLocalList flags to match. Row 0 copies
 * every movie from AppData.allMovies, row 1 looks up the playlist store's hidden keys, row 2 the
 * favourites, and later rows show a loaded category or hand it to openSubcategory. Each branch
 * writes into the shared displayedItems list, then notifies the adapter, repaints the grid and
 * selects the first item; afterwards totalCount and the page counter text follow the new size.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import app.iptv.model.LiveChannel;
import app.iptv.model.MovieCategory;
import app.listeners.AppConfig;
import app.listeners.AppData;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

/**
 * Category item click listener.
 */
public final class MoviesMobileCategoryItemClickListener implements AdapterView.OnItemClickListener {
    public final MoviesMobileActivity activity;
    public MoviesMobileCategoryItemClickListener(MoviesMobileActivity activity) { this.activity = activity; }
    /**
     * Fixed rows 0 to 2 come before the loaded categories, so category n sits at position n+3. The
     * list is cleared first, so an exception partway leaves it partial or empty.
     */
    @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            activity.displayedItems.clear();
            // selectedCategory is stored before branching, so it changes even when a later step
            // throws.
            activity.selectedCategory = position;
            if (position == 0) {
                activity.recentMode = false;
                activity.useLocalList = false;
                activity.displayedItems.addAll(AppData.allMovies.getChannels());
                activity.movieAdapter.notifyDataSetChanged();
                activity.movieGrid.invalidate();
                // Moving the selection to 0 makes each newly shown list start at the top.
                activity.movieGrid.setSelection(0);
            } else if (position == 1) {
                // streamIds is rebuilt to mirror the rows added below, one stream id per channel
                // found, in the same order.
                AppData.streamIds.clear();
                activity.recentMode = false;
                // Row 1 is the only row that sets useLocalList.
                activity.useLocalList = true;
                for (String key : MoviesMobileActivity.playlistStore.getHidden()) {
                    // The try is per key, so one bad entry is skipped and the remaining keys still
                    // load.
                    try {
                        // Only keys that begin with the current cachedPlaylist are used, and the
                        // prefix is cut off to get the channel id: a key made of that prefix
                        // followed by 123 looks up 123.
                        if (key.startsWith(AppConfig.cachedPlaylist)) {
                            if (LiveChannel.channelsById.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                                activity.displayedItems.add((LiveChannel) LiveChannel.channelsById.get(key.substring(AppConfig.cachedPlaylist.length())));
                                AppData.streamIds.add(((LiveChannel) LiveChannel.channelsById.get(key.substring(AppConfig.cachedPlaylist.length()))).streamId);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                activity.movieAdapter.notifyDataSetChanged();
                activity.movieGrid.invalidate();
                activity.movieGrid.setSelection(0);
            } else if (position == 2) {
                // Row 2 is the only row that sets recentMode.
                activity.recentMode = true;
                activity.useLocalList = false;
                // Here one try covers the whole loop, so an exception drops the remaining
                // favourites but the grid is still refreshed below.
                try {
                    Vector<String> favourites = activity.favoritesStore.getFavourites();
                    // Walking backwards shows the favourites in reverse of the stored order:
                    // stored keys A, B, C appear as C, B, A.
                    for (int i = favourites.size() - 1; i >= 0; i--) {
                        String key = favourites.get(i);
                        if (key.startsWith(AppConfig.cachedPlaylist)) {
                            // Unlike row 1, favourites do not touch AppData.streamIds.
                            if (LiveChannel.channelsById.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                                activity.displayedItems.add((LiveChannel) LiveChannel.channelsById.get(key.substring(AppConfig.cachedPlaylist.length())));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.movieAdapter.notifyDataSetChanged();
                activity.movieGrid.invalidate();
                activity.movieGrid.setSelection(0);
            } else {
                activity.recentMode = false;
                activity.useLocalList = false;
                // Positions beyond the category count throw here and end up in the outer catch.
                MovieCategory category = (MovieCategory) AppData.categories.get(position - 3);
                // Categories whose lower-cased name contains either marker open a subcategory, and
                // the grid is not repainted here.
                if (category.name.toLowerCase().contains(VMPPBridge.decryptString(4005))
                        || category.name.toLowerCase().contains(VMPPBridge.decryptString(4027))) {
                    // displayedItems stays as cleared above unless openSubcategory fills it before
                    // the count below is taken.
                    activity.openSubcategory(category);
                } else {
                    activity.displayedItems.addAll(category.items.getChannels());
                    activity.movieAdapter.notifyDataSetChanged();
                    activity.movieGrid.invalidate();
                    activity.movieGrid.setSelection(0);
                }
            }
            // pageIndex is not changed here, so the counter shows its previous value, for example
            // "0 / 12" before any return from the player.
            try {
                activity.totalCount = activity.displayedItems.size();
                // pageCounter may be null, and then only totalCount is updated.
                if (activity.pageCounter != null) {
                    activity.pageCounter.setText(activity.pageIndex + " / " + activity.totalCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Failures end here silently; a throw before a branch's notify leaves displayedItems
            // changed without the adapter being told.
            e.printStackTrace();
        }
    }
}
