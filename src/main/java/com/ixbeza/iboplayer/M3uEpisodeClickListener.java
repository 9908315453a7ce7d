/*
 * Handles a click on an episode row of the M3U series detail screen. It first tries to add the
 * series to favorites, then reads the clicked episode from the activity's episodes list by click
 * position. It stores that episode's URL as the activity's seriesUrl, logs a key built from the
 * series id, selected season and URL, and reads a value from the activity's shared preferences.
 */
package com.ixbeza.iboplayer;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.listeners.AppConfig;

import noxid.fox.sckit.VMPPBridge;

public final class M3uEpisodeClickListener implements AdapterView.OnItemClickListener {
    public final TvSeriesM3uDetailActivity$DetailLoader detailLoader;

    public M3uEpisodeClickListener(TvSeriesM3uDetailActivity$DetailLoader detailLoader) {
        this.detailLoader = detailLoader;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        try {
            // Saving the series to the watch list may fail; that is only logged, and the click goes on.
            TvSeriesM3uDetailActivity.addToFavorites(this.detailLoader.activity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String str = AppConfig.cachedToken;
        String str2 = detailLoader.activity.seriesName;


        // The click position i indexes activity.episodes directly, so that list must be in the
        // adapter's order; a position outside it throws IndexOutOfBoundsException, which nothing
        // here catches.
        String str3 = detailLoader.activity.episodes.get(i).title;
        String str4 = detailLoader.activity.episodes.get(i).info;
        // Overwrites the activity's seriesUrl with the episode's URL, so later readers of
        // seriesUrl get the clicked episode.
        detailLoader.activity.seriesUrl = detailLoader.activity.episodes.get(i).url;

        // Plain concatenation with no separator: seriesId "12", selectedIndex 3 and URL "u" give
        // "123u".
        String w = detailLoader.activity.seriesId + detailLoader.activity.selectedIndex + detailLoader.activity.seriesUrl;
        String str5 = VMPPBridge.decryptString(4780) + w;
        Log.d(VMPPBridge.decryptString(3849), str5);

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = detailLoader.activity.getSharedPreferences(VMPPBridge.decryptString(4811), 0);
        String string = sharedPreferences.getString(VMPPBridge.decryptString(4840), VMPPBridge.decryptString(4842));

    }
}
