/*
 * Shows the episodes of one series group in a grid and a list, with a "current / total" counter,
 * and keeps per-playlist recents and favorites. LoadEpisodesTask picks an entry of
 * AppData.itemGroups off the UI thread, then copies its items into episodes and allEpisodes and
 * refreshes gridView. On return from request 7274, favoritesMode rebuilds both lists from recents;
 * otherwise reloadFavorites only refreshes AppData.watchedKeys. Stored keys begin with
 * AppConfig.cachedPlaylist, so only entries for the current playlist are used. Creation, the
 * loading indicator, opening an episode and refreshRunnable are handed to VMPPBridge.invoke under
 * fixed ids.
 */
package com.ixbeza.iboplayer.M3uVod;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.db.HistoryStore;

import app.iptv.model.Channel;
import app.iptv.model.ItemGroup;

import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.LocaleWrapper;

import util.AppLogger;


import app.adapters.ItemAdapter;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public class M3uTvSeriesMobileActivity extends AppCompatActivity {
    public GridView gridView;
    public ListView listView;
    public ItemAdapter episodeAdapter;
    /**
     * Selection positions from ItemPositionListener index into this list.
     */
    public Vector<Channel> episodes = new Vector<>();
    /**
     * Every fill shown in this class adds the same items here as to episodes, in the same order.
     */
    public Vector<Channel> allEpisodes = new Vector<>();
    public boolean loadingEpisodes = false;

    public HistoryStore favoritesDb;
    public TextView positionView;
    /**
     * 1-based index of the selected row, shown with totalCount in positionView.
     */
    public int currentPosition;
    public int totalCount;

    public ImageButton menuButton;
    public EditText searchField;
    public TextView infoView;

    public boolean favoritesMode = false;
    public String searchQuery = "";
    public boolean ignoreSelection = false;
    public String selectedCategory = "";

    public RelativeLayout rootLayout;
    public DisplayMetrics displayMetrics;
    public boolean stateFlag;

    /**
     * Static, so it is shared by all instances of the activity; reloadFavorites skips the rebuild
     * while it is null.
     */
    public static HistoryStore favoritesStore;
    public boolean destroyed;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The whole of creation, together with the saved state, goes to VMPPBridge.invoke under id
        // 2776.
        VMPPBridge.invoke(2776, new Object[]{this, savedInstanceState});
    }

    /**
     * Loads one item group by page index: the background step picks the group, and the UI-thread
     * step copies its items and refreshes the grid.
     */
    public final class LoadEpisodesTask extends AsyncTask {

        public int pageIndex;

        public LoadEpisodesTask(final int pageIndex) {
            super();
            this.pageIndex = pageIndex;
        }

        @Override
        public final void onPreExecute() {
        }

        @Override
        public final Object doInBackground(final Object[] objects) {
            Object o;
            try {
                // Both flags are reset before the lookup, so they end up false even when the
                // lookup fails.
                M3uTvSeriesMobileActivity.this.loadingEpisodes = false;
                M3uTvSeriesMobileActivity.this.favoritesMode = false;
                // Pages are offset by two: page 2 maps to entry 0 and page 5 to entry 3. An index
                // below 2 or past the end throws, and the task then returns null.
                final ItemGroup itemGroup = AppData.itemGroups.get(this.pageIndex - 2);
                M3uTvSeriesMobileActivity.this.setLoadingState(false);
                o = itemGroup;
            }
            catch (Exception ex) {
                ex.printStackTrace();
                o = null;
            }
            return o;
        }

        @Override
        public final void onPostExecute(final Object o) {
            try {
                // A null result keeps the lists as they were, but the grid is still refreshed and
                // scrolled to the first item.
                if (o instanceof ItemGroup) {
                    final ItemGroup itemGroup = (ItemGroup) o;
                    // The group replaces what the lists held.
                    M3uTvSeriesMobileActivity.this.episodes.clear();
                    M3uTvSeriesMobileActivity.this.allEpisodes.clear();
                    M3uTvSeriesMobileActivity.this.episodes.addAll(itemGroup.items);
                    M3uTvSeriesMobileActivity.this.allEpisodes.addAll(itemGroup.items);
                }
                // The adapter is notified only after both lists hold their new content, so it
                // never redraws from a half-filled list.
                M3uTvSeriesMobileActivity.this.episodeAdapter.notifyDataSetChanged();
                M3uTvSeriesMobileActivity.this.gridView.invalidate();
                M3uTvSeriesMobileActivity.this.gridView.setSelection(0);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Set before super.onDestroy, so the flag is already true while the base class tears down.
        this.destroyed = true;
        super.onDestroy();
    }

    public final void setLoadingState(final boolean visible) {
        VMPPBridge.invoke(2155, new Object[]{this, visible});
    }

    @Override
    public final void attachBaseContext(final Context context) {
        // The context is wrapped before it becomes the base context, so resources resolve through
        // the wrapped one.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    /**
     * A static entry point that takes the activity explicitly and forwards it, the channel and the
     * position to VMPPBridge.invoke under id 2772.
     */
    public static void openEpisode(M3uTvSeriesMobileActivity activity, Channel channel, int position) {
        VMPPBridge.invoke(2772, new Object[]{activity, channel, position});
    }

    /**
     * Its run passes the anonymous Runnable itself, not the activity, to VMPPBridge.invoke under
     * id 2754.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(2754, new Object[]{this});
        }
    };

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // finish() is called first, and the event still reaches super.onKeyDown afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Rebuilds AppData.watchedKeys from the recents of the current playlist. The grid is refreshed
     * only when source equals the string from VMPPBridge.decryptString(4050), and onActivityResult
     * passes exactly that string.
     */
    public final void reloadFavorites(String source) {
        try {
            if (favoritesStore != null) {
                AppData.watchedKeys.clear();
                // Stored keys are the playlist prefix followed by the channel name
                for (String recent : favoritesStore.getRecents()) {
                    try {
                        // Example: with prefix "list1", the key "list1Movie" gives the lookup id
                        // "Movie". Keys from another playlist, or with no entry in
                        // Channel.channelsById, are skipped.
                        if (recent.startsWith(AppConfig.cachedPlaylist) && Channel.channelsById.get(recent.substring(AppConfig.cachedPlaylist.length())) != null) {
                            AppData.watchedKeys.add(Channel.channelsById.get(recent.substring(AppConfig.cachedPlaylist.length())).name);
                        }
                    } catch (Exception e2) {
                        // A failing entry is logged, and the remaining recents are still
                        // processed.
                        e2.printStackTrace();
                    }
                }
            }
            // A null source throws here, after watchedKeys has already been rebuilt; the outer
            // catch logs it.
            if (source.equalsIgnoreCase(VMPPBridge.decryptString(4050))) {
                Log.d(VMPPBridge.decryptString(5556), VMPPBridge.decryptString(4057) + AppData.watchedKeys.size());
                this.episodeAdapter.notifyDataSetChanged();
                this.gridView.invalidate();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLogger.log(VMPPBridge.decryptString(3837), requestCode, ", res=", resultCode, VMPPBridge.decryptString(5556));
        try {
            // Only request code 7274 is handled; every other code is only logged.
            if (requestCode == 7274) {
                if (this.favoritesMode) {
                    this.episodes.clear();
                    this.allEpisodes.clear();
                    AppData.watchedKeys.clear();
                    // Each matching recent is added to episodes, allEpisodes and watchedKeys in
                    // recents order, and a key listed twice is added twice.
                    for (String recent : favoritesStore.getRecents()) {
                        try {
                            if (recent.startsWith(AppConfig.cachedPlaylist) && Channel.channelsById.get(recent.substring(AppConfig.cachedPlaylist.length())) != null) {
                                this.episodes.add(Channel.channelsById.get(recent.substring(AppConfig.cachedPlaylist.length())));
                                this.allEpisodes.add(Channel.channelsById.get(recent.substring(AppConfig.cachedPlaylist.length())));
                                AppData.watchedKeys.add(Channel.channelsById.get(recent.substring(AppConfig.cachedPlaylist.length())).name);
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    Log.d(VMPPBridge.decryptString(5556), "onClick: " + this.episodes.size());
                    this.episodeAdapter.notifyDataSetChanged();
                    this.gridView.invalidate();
                    this.listView.clearFocus();
                    try {
                        // The counter restarts at the first row: six rebuilt episodes show "1 /
                        // 6", and none shows "1 / 0".
                        this.currentPosition = 0 + 1;
                        this.totalCount = this.episodes.size();
                        if (this.positionView != null) {
                            this.positionView.setText(this.currentPosition + " / " + this.totalCount);
                            return;
                        }
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                }
                // Every path through the favoritesMode branch returns early, so this call runs
                // only outside favoritesMode.
                reloadFavorites(VMPPBridge.decryptString(4050));
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    /**
     * Writes go to the instance field favoritesDb, not to the static favoritesStore that
     * reloadFavorites reads. A null channel throws on channel.name and is caught below.
     */
    public final void addFavorite(Channel channel) {
        try {
            // The key is playlist prefix plus channel name; an existing key or a null store adds
            // nothing.
            if (this.favoritesDb != null && !this.favoritesDb.getFavourites().contains(AppConfig.cachedPlaylist + channel.name)) {
                this.favoritesDb.addFavourite(AppConfig.cachedPlaylist + channel.name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
