/*
 * Activity that shows one group of channels in a grid with a title, poster and one-based position
 * counter. Channels are held in the static items vector and the instance filteredItems, always
 * cleared and refilled together; LoadSeriesTask fills them from AppData.itemGroups, and
 * onActivityResult either rebuilds them from the recents store or only refreshes
 * AppData.watchedKeys. Both recents loops keep only keys prefixed with AppConfig.cachedPlaylist.
 * Setup and most input handling pass through VMPPBridge.invoke with this activity.
 */
package com.ixbeza.iboplayer.M3uVod;

import androidx.appcompat.app.AppCompatActivity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapters.ItemAdapter;
import app.db.HistoryStore;
import app.iptv.model.Channel;
import app.iptv.model.ItemGroup;
import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.LocaleWrapper;
import util.AppLogger;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.km4kpro.R;


import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public class M3uTvSeriesActivity extends AppCompatActivity {

    /*** Global Instances ***/
    public static HistoryStore             favoritesCache      = null;

    /*** Instance State ***/
    public int                             groupIndex;
    public GridView                        gridView;
    public ListView                        listView;
    public HistoryStore                    favoritesStore;
    /**
     * Filled and cleared in step with the static items, in LoadSeriesTask and in the favoritesOnly
     * branch of onActivityResult.
     */
    public Vector<Channel>                 filteredItems       = new Vector<>();
    public boolean                         ready;
    public DisplayMetrics                  displayMetrics;
    public UiModeManager                   uiModeManager;
    public boolean                         displayFlag;
    public long                            timestamp;
    public boolean                         refreshing          = false;
    public boolean                         updating            = false;
    public boolean                         favoritesOnly       = false;
    public String                          searchQuery         = "";

    /*** UI Widgets ***/
    public TextView                        titleView;
    public TextView                        infoView;
    public TextView                        descriptionView;
    public TextView                        counterView;
    public ImageView                       posterView;
    public ImageView                       logoView;
    public HorizontalScrollView            scrollView;
    public LinearLayout                    overlayLayout;
    public RelativeLayout                  rootLayout;
    public ImageView                       overlayIcon;
    public Button                          backButton;
    public ItemAdapter                     adapter;
    /**
     * Static, so every instance and ItemSelectedListener share one list; a reload in one instance
     * replaces what another shows.
     */
    public static Vector<Channel>          items               = new Vector<>();

    /*** Navigation State ***/
    public int                             currentPosition     = 0;
    /**
     * Reset to items.size() after each reload and shown on the right of the counter.
     */
    public int                             totalCount;
    /**
     * Set by BackKeyListener; onKeyDown clears it and consumes one back press instead of
     * finishing.
     */
    public boolean                         overlayShown;
    public boolean                         destroyed;

    public Runnable focusRunnable = new Runnable() {
        @Override
        public final void run() {
            // Inside this anonymous class, this is the Runnable, not the activity; the activity is
            // only its enclosing instance.
            VMPPBridge.invoke(1525, new Object[]{this});
        }
    };
            
    public boolean                         pendingFocus;
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            // As above, the Runnable itself is what is passed.
            VMPPBridge.invoke(1545, new Object[]{this});
        }
    };

    @Override
    public final void attachBaseContext(Context base) {
        // The context is wrapped before the superclass sees it, so resource lookups go through
        // LocaleWrapper's result.
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    @Override
    public final void onActivityResult(int num, int res, Intent intent) {
        super.onActivityResult(num, res, intent);
        AppLogger.log(VMPPBridge.decryptString(3837), num, ", res=", res, VMPPBridge.decryptString(6664));
        switch (num) {
        // Only request code 7274 touches the data; every other code goes straight to hiding the
        // system UI.
        case 7274:
            try {
                // In favorites-only mode the grid is rebuilt from recents; otherwise only the
                // watched-name set is refreshed.
                if (favoritesOnly) {
                    items.clear();
                    filteredItems.clear();
                    AppData.watchedKeys.clear();

                    // favoritesCache is used without a null check here, so it must be set before
                    // this result arrives. With prefix list1, the stored key list1Show A looks up
                    // channel Show A; keys with another prefix or no matching channel are skipped.
                    for (String keyString : favoritesCache.getRecents()) {
                        // A failure on one key is caught inside the loop, so the remaining keys
                        // still load.
                        try {
                            if (keyString.startsWith(AppConfig.cachedPlaylist)) {
                                String channelKey = keyString.substring(AppConfig.cachedPlaylist.length());
                                if (Channel.channelsByKey.get(channelKey) != null) {
                                    items.add((Channel) Channel.channelsByKey.get(channelKey));
                                    filteredItems.add((Channel) Channel.channelsByKey.get(channelKey));
                                    AppData.watchedKeys.add(((Channel) Channel.channelsByKey.get(channelKey)).name);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    Log.d(VMPPBridge.decryptString(6664), "onClick: " + items.size());
                    this.adapter.notifyDataSetChanged();
                    this.gridView.invalidate();
                    this.listView.clearFocus();
                    try {
                        // Counter restarts at the first entry of the new list, e.g. 1 / 12 for
                        // twelve recents, and 1 / 0 when none match.
                        this.currentPosition = 1;
                        this.totalCount = items.size();
                        if (this.counterView != null) {
                            this.counterView.setText(currentPosition + " / " + totalCount);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else try {
                    // The argument is the same string refreshFavorites compares against, so this
                    // path also notifies the adapter and redraws the grid.
                    refreshFavorites(VMPPBridge.decryptString(4050));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        // Runs for every result, after any data work.
        HomeActivity.hideSystemUi(this);
    }

    /**
     * Rebuilds AppData.watchedKeys from recents prefixed with AppConfig.cachedPlaylist, and
     * repaints the grid only when broadcastEvent equals, ignoring case, the string from
     * VMPPBridge.decryptString(4050); other values update the set silently. A null favoritesCache
     * leaves the set as it was, and a null broadcastEvent throws and is caught.
     */
    public final void refreshFavorites(String broadcastEvent) {
        try {
            if (favoritesCache != null) {
                // Cleared first, so names of recents that no longer match drop out.
                AppData.watchedKeys.clear();

                for (String favoriteKey : favoritesCache.getRecents()) {
                    try {
                        if (favoriteKey.startsWith(AppConfig.cachedPlaylist)) {
                            String channelKey = favoriteKey.substring(AppConfig.cachedPlaylist.length());
                            if (Channel.channelsByKey.get(channelKey) != null) {
                                AppData.watchedKeys.add(((Channel) Channel.channelsByKey.get(channelKey)).name);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (broadcastEvent.equalsIgnoreCase(VMPPBridge.decryptString(4050))) {
                Log.d(VMPPBridge.decryptString(6664), VMPPBridge.decryptString(4057) + AppData.watchedKeys.size());
                this.adapter.notifyDataSetChanged();
                this.gridView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Passes the activity and saved state to VMPPBridge.invoke; no other work happens in this
        // method.
        VMPPBridge.invoke(3869, new Object[]{this, savedInstanceState});
    }

    @Override
    public final void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /**
     * Picks the selected group in the background, then loads it into items and filteredItems and
     * refreshes the grid on the main thread.
     */
    public final class LoadSeriesTask extends AsyncTask<String, Void, String> {
        /**
         * Written in doInBackground and read in onPostExecute, which AsyncTask runs in that order;
         * stays null when the lookup fails, and then both lists keep their contents.
         */
        private ItemGroup group;

        public final void onPreExecute() {
            try {
                // Runs on the UI thread before the background step, so the spinner appears first.
                findViewById(R.id.small_connecting_indicator_player).setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final String doInBackground(String... param) {

            try {
                // Cleared on the worker thread, so after a group load a result with code 7274 only
                // refreshes watched names instead of replacing the grid.
                refreshing = false;
                favoritesOnly = false;
                // Offset by two: groupIndex 2 picks entry 0, groupIndex 5 picks entry 3; a value
                // below 2 or past the end throws, is caught, leaves group null and skips
                // setLoadingState.
                group = AppData.itemGroups.get(groupIndex - 2);
                setLoadingState(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


        public final void onPostExecute(String result) {

            try {
                try {
                    // Hidden in its own try so later failures cannot leave the spinner showing.
                    findViewById(R.id.small_connecting_indicator_player).setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The group replaces what the lists held, on the UI thread, just before the grid
                // is told.
                if (group != null) {
                    items.clear();
                    filteredItems.clear();
                    items.addAll(group.items);
                    filteredItems.addAll(group.items);
                }
                // Runs even when group is null, so the grid is redrawn and selection returns to
                // the first cell either way.
                adapter.notifyDataSetChanged();
                gridView.invalidate();
                gridView.setSelection(0);
                try {
                    totalCount = items.size();
                    if(counterView!=null)
                        counterView.setText(1 + " / " + totalCount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                try {
                    findViewById(R.id.small_connecting_indicator_player).setVisibility(View.GONE);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                e.printStackTrace();
            }
        }

    }

    @Override
    public final boolean onKeyDown(int code, KeyEvent event) {
        if (code == KeyEvent.KEYCODE_BACK) {
            // With the overlay shown, one back press only clears the flag and is consumed;
            // otherwise the activity finishes and the key still goes to the superclass.
            if (overlayShown) {
                overlayShown = false;
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(code, event);
    }


    /**
     * Stores AppConfig.cachedPlaylist plus the channel name unless getFavourites already holds
     * that exact key, so repeated calls add it once; a null favoritesStore makes this a no-op.
     */
    public final void addFavorite(Channel item) {
        try {
            if (favoritesStore != null) {
                String favoriteKey = AppConfig.cachedPlaylist + item.name;

                if (!favoritesStore.getFavourites().contains(favoriteKey)) {
                    favoritesStore.addFavourite(AppConfig.cachedPlaylist + item.name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the activity and flag to VMPPBridge.invoke; LoadSeriesTask calls it with false from
     * its worker thread.
     */
    public final void setLoadingState(boolean loading) {
        VMPPBridge.invoke(2145, new Object[]{this, loading});
    }

    /**
     * Static entry point that passes the activity, channel and position to VMPPBridge.invoke
     * together.
     */
    public static void openItem(M3uTvSeriesActivity activity, Channel item, int position) {
        VMPPBridge.invoke(1267, new Object[]{activity, item, position});
    }
}
