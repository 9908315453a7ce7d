/*
 * Shows a grid of ChannelItem entries and keeps shared app state in step with it. refreshList
 * fills items from one of four sources picked by selectedTab, notifies the adapter, resets the
 * grid selection and updates the page counter. onStatusChanged and onActivityResult rebuild
 * AppData.watchedKeys from the static favoritesStore in the same way, matching stored keys that
 * start with AppConfig.cachedPlaylist against ChannelItem.itemsByKey. onCreate, updateDetails and
 * the three constructor runnables are handed to VMPPBridge.invoke, and loadSeriesInfo sends a
 * Volley request through a queue that is created on first use.
 */
package com.ixbeza.iboplayer;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.adapters.ShowListAdapter;
import app.db.HistoryStore;
import app.db.SeriesStore;
import app.db.SettingsStore;
import app.iptv.model.CategoryItem;
import app.iptv.model.ChannelItem;
import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.LocaleWrapper;
import app.listeners.TvSeriesParamsRequest;
import app.listeners.TvSeriesResponseListener;
import app.listeners.VolleyErrorReporter;

import util.ProgressCalculator;

import java.util.HashMap;
import java.util.Objects;
import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public class TvSeriesOneActivity extends AppCompatActivity {

    // ======================== Fields ========================

    /** Whether the currently displayed dataset is "filtered" (recently watched series). */
    public boolean isFilteredView = false;

    public boolean isSearching;
    /** Current series list displayed in the grid. */
    public Vector<ChannelItem> items = new Vector<>();
    /** Adapter of the series grid. */
    public ShowListAdapter adapter;
    /** Active tab index (0=all, 1=favorites, 2=recent, 3+=categories). */
    public int selectedTab;

    public UiModeManager uiModeManager;
    public TextView infoText;
    public ListView episodeList;
    public DisplayMetrics displayMetrics;
    public RelativeLayout rootLayout;
    public GridView gridView;
    /**
     * The scroll-back key listener sets this on a back press. While it is true, the next back
     * press in onKeyDown only clears it instead of finishing the activity.
     */
    public boolean controlsVisible;
    public boolean isLoading;
    public TextView pageCounterText;
    /**
     * Size of items as last shown in the counter; refreshList and onActivityResult write it just
     * before calling updateCounter.
     */
    public int itemCount;
    /**
     * Its getFavourites list supplies tab 2 and is read from the last entry to the first.
     */
    public HistoryStore recentList;
    public ProgressCalculator progressCalculator;
    public LinearLayout overlayLayout;
    public ImageView logoImage;
    public TextView titleText;
    public TextView runtimeText;
    public TextView votesText;
    public TextView yearText;
    public TextView genreText;
    public TextView castText;
    public TextView releaseText;
    public TextView descriptionText;
    public ImageView backdropImage;
    public SeekBar progressBar;
    public TextView progressText;
    public HashMap<String, String> extraParams;
    public RelativeLayout progressLayout;
    public RatingBar ratingBar;
    /**
     * True only while tab 1's entries are shown; onActivityResult uses it to choose between
     * rebuilding items and only redrawing the grid.
     */
    public boolean isPlaylistMode;
    public boolean isDestroyed;
    /**
     * Null until loadSeriesInfo first runs, then reused for every later request.
     */
    public RequestQueue requestQueue;
    public String seriesId;
    /**
     * Left number of the counter. refreshList keeps its current value, while onActivityResult sets
     * it to 1 for the rebuilt playlist view.
     */
    public int currentIndex;
    public ImageView posterImage;
    public String episodeKey;
    public String category;
    public String title;
    public HorizontalScrollView scrollView;
    public String tmdbId;
    public ImageView overlayImage;
    public String imageUrl;
    public String language;
    public TextView ratingText;
    /**
     * Static, so every instance of this activity shares it. Its getRecents keys feed tab 1 and
     * AppData.watchedKeys. refreshList and onActivityResult use it without a null check, so a null
     * store throws into their catch blocks.
     */
    public static HistoryStore favoritesStore;
    public boolean isSeeking;
    public SettingsStore watchProgressStore;
    public Button backButton;
    public SeriesStore episodeStore;
    public String currentKey;
    public long startTime;
    public long lastClickTime;
    public boolean isCategoryMode;
    public String seasonId;

    public Runnable refreshRunnable;
    public Runnable scrollRunnable;
    public Runnable hideControlsRunnable;

    public TvSeriesOneActivity() {
        new Vector<>();
        isCategoryMode = false;
        isPlaylistMode = false;
        currentKey = "";
        currentIndex = 0;
        // Each runnable is created once per instance and only forwards to VMPPBridge.invoke under
        // its own fixed id, so every field keeps pointing at the same Runnable object.
        refreshRunnable = new Runnable() {
            @Override
            public final void run() {
                VMPPBridge.invoke(792, new Object[]{this});
            }
        };
        scrollRunnable = new Runnable() {
            @Override
            public final void run() {
                VMPPBridge.invoke(746, new Object[]{this});
            }
        };
        seriesId = "";
        seasonId = "";
        imageUrl = "";
        category = "";
        title = "";
        episodeKey = "";
        tmdbId = "";
        language = "";
        hideControlsRunnable = new Runnable() {
            @Override
            public final void run() {
                VMPPBridge.invoke(789, new Object[]{this});
            }
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(1054, new Object[]{this, savedInstanceState});
    }

    @Override
    public final void onDestroy() {
        // The flag is set before super.onDestroy, so it is already true while teardown runs.
        isDestroyed = true;
        super.onDestroy();
    }

    // ======================== Data Methods ========================

    /**
     * Refresh the grid with the data of the selected tab.
     */
    public static void refreshList(TvSeriesOneActivity activity) {
        // This check sits outside the try, so a null activity reaches the caller as a
        // NullPointerException.
        Objects.requireNonNull(activity);
        try {
            // items is cleared first for every tab. If a later step throws, the outer catch leaves
            // it empty or partly filled and skips both the selection reset and the counter update.
            activity.items.clear();
            if (activity.selectedTab == 0) {
                activity.isFilteredView = false;
                activity.isPlaylistMode = false;
                activity.items.addAll(AppData.allItems.getValues());
                activity.adapter.notifyDataSetChanged();
                activity.gridView.invalidate();
            } else if (activity.selectedTab != 1) {
                // Tabs 3 and up read AppData.categories at selectedTab minus 3, so tab 5 reads
                // index 2; an index past the end throws into the outer catch.
                if (activity.selectedTab != 2) {
                    activity.isFilteredView = false;
                    activity.isPlaylistMode = false;
                    CategoryItem group = (CategoryItem) AppData.categories.get((activity.selectedTab - 3));
                    activity.items.addAll(group.channels.getValues());
                    activity.adapter.notifyDataSetChanged();
                } else {
                    // Only this branch turns isFilteredView on.
                    activity.isFilteredView = true;
                    activity.isPlaylistMode = false;
                    Vector<String> vector = activity.recentList.getFavourites();
                    // Newest entries come last, so walk the list backwards
                    for (int i = vector.size() - 1; i >= 0; i--) {
                        String key = vector.get(i);
                        // The per-entry try lets one bad key fail without stopping the loop.
                        try {
                            // A key must start with AppConfig.cachedPlaylist. The prefix is cut
                            // off and the rest looked up in ChannelItem.itemsByKey, so that prefix
                            // followed by "42" is looked up as "42". Keys without the prefix, or
                            // with no match, are skipped.
                            if (key.startsWith(AppConfig.cachedPlaylist)) {
                                if (ChannelItem.itemsByKey.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                                    activity.items.add(ChannelItem.itemsByKey.get(key.substring(AppConfig.cachedPlaylist.length())));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    activity.adapter.notifyDataSetChanged();
                    activity.gridView.invalidate();
                }
            } else {
                // Tab 1 rebuilds AppData.watchedKeys from scratch alongside items, so both hold
                // the same entries in favoritesStore order.
                AppData.watchedKeys.clear();
                activity.isFilteredView = false;
                activity.isPlaylistMode = true;
                for (String key : favoritesStore.getRecents()) {
                    try {
                        if (key.startsWith(AppConfig.cachedPlaylist)) {
                            if (ChannelItem.itemsByKey.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                                activity.items.add(ChannelItem.itemsByKey.get(key.substring(AppConfig.cachedPlaylist.length())));
                                // The ChannelItem's own key is stored, not the prefixed key from
                                // the store.
                                AppData.watchedKeys.add(ChannelItem.itemsByKey.get(key.substring(AppConfig.cachedPlaylist.length())).key);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                activity.adapter.notifyDataSetChanged();
                activity.gridView.invalidate();
            }
            // Selection returns to the first cell after every refill that succeeds.
            activity.gridView.setSelection(0);
            try {
                activity.itemCount = activity.items.size();
                // currentIndex is not reset here, so the counter keeps its old left number with
                // the new total, for example "4 / 25".
                activity.updateCounter(activity.currentIndex, activity.itemCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Send the series request through the request queue.
     */
    public static void loadSeriesInfo(TvSeriesOneActivity activity) {
        // The queue is built once and reused. Each call still adds a new request, with responses
        // going to TvSeriesResponseListener and errors to VolleyErrorReporter.
        if (activity.requestQueue == null) {
            activity.requestQueue = Volley.newRequestQueue(activity);
        }
        // The request address is AppConfig.cachedPlaylist followed by AppConfig.seriesPath.
        TvSeriesParamsRequest request = new TvSeriesParamsRequest(activity, AppConfig.cachedPlaylist + AppConfig.seriesPath,
                new TvSeriesResponseListener(activity), new VolleyErrorReporter());
        activity.requestQueue.add(request);
    }

    public static void updateDetails(TvSeriesOneActivity activity) {
        // All the work happens in VMPPBridge.invoke under a fixed id, which receives only the
        // activity.
        VMPPBridge.invoke(1050, new Object[]{activity});
    }

    /**
     * Update the page counter display.
     */
    public final void updateCounter(int current, int total) {
        // Formats as current, " / ", total, so 3 and 120 give "3 / 120". A failure such as an
        // unset pageCounterText is caught and printed.
        try {
            this.pageCounterText.setText(current + " / " + total);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ======================== Event Handlers ========================

    /**
     * Rebuild the favorite keys from the store and refresh the grid when requested.
     */
    public final void onStatusChanged(String str) {
        try {
            // watchedKeys is cleared and rebuilt only when favoritesStore exists; otherwise it
            // keeps its previous contents.
            if (favoritesStore != null) {
                AppData.watchedKeys.clear();
                for (String key : favoritesStore.getRecents()) {
                    try {
                        if (key.startsWith(AppConfig.cachedPlaylist)) {
                            if (ChannelItem.itemsByKey.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                                AppData.watchedKeys.add(ChannelItem.itemsByKey.get(key.substring(AppConfig.cachedPlaylist.length())).key);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The grid is redrawn only when str equals this decrypted value, ignoring case; any
            // other value only rebuilds watchedKeys. A null str throws into the outer catch after
            // the rebuild.
            if (str.equalsIgnoreCase(VMPPBridge.decryptString(4050))) {
                Log.d(VMPPBridge.decryptString(4146), VMPPBridge.decryptString(4057) + AppData.watchedKeys.size());
                this.adapter.notifyDataSetChanged();
                this.gridView.invalidate();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The base context is wrapped by LocaleWrapper before it is attached, so resources loaded
        // later go through the wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String tag = VMPPBridge.decryptString(3837);
        String tag1 = VMPPBridge.decryptString(4146);
        util.AppLogger.log(tag, requestCode, ", res=", resultCode, tag1);
        // Only request code 7274 refreshes the grid and the progress display, while system UI is
        // hidden after every result.
        if (requestCode == 7274) {
            try {
                // In playlist mode, items and watchedKeys are rebuilt from favoritesStore as in
                // tab 1 of refreshList, and the counter restarts at 1. Otherwise onStatusChanged
                // gets the same decryptString(4050) value it compares against, so it rebuilds
                // watchedKeys and redraws the grid.
                if (this.isPlaylistMode) {
                    this.items.clear();
                    AppData.watchedKeys.clear();
                    for (String key : favoritesStore.getRecents()) {
                        try {
                            if (key.startsWith(AppConfig.cachedPlaylist)) {
                                if (ChannelItem.itemsByKey.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                                    this.items.add(ChannelItem.itemsByKey.get(key.substring(AppConfig.cachedPlaylist.length())));
                                    AppData.watchedKeys.add(ChannelItem.itemsByKey.get(key.substring(AppConfig.cachedPlaylist.length())).key);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Log.d(tag1, "onClick: " + this.items.size());
                    this.adapter.notifyDataSetChanged();
                    this.gridView.invalidate();
                    this.episodeList.clearFocus();
                    try {
                        this.currentIndex = 1;
                        this.itemCount = this.items.size();
                        this.updateCounter(this.currentIndex, this.itemCount);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else {
                    onStatusChanged(VMPPBridge.decryptString(4050));
                }
                // The progress row is hidden and its bar zeroed first, so it stays hidden unless
                // episodeStore returns both a non-empty season and a non-empty episode for
                // seriesId.
                this.progressLayout.setVisibility(8);
                this.progressBar.setPadding(0, 0, 0, 0);
                this.progressBar.setProgress(0);
                String season = this.episodeStore.findSeriesTitle(this.seriesId);
                String episode = this.episodeStore.findSeriesId(this.seriesId);
                if (season != null && !season.isEmpty() && episode != null && !episode.isEmpty()) {
                    this.progressLayout.setVisibility(0);
                    try {
                        // Numbers under 10 get a leading zero, so season "3" becomes "03" and "12"
                        // stays "12". A non-numeric value makes parseInt throw, which skips the
                        // label but not the progress lookup below.
                        String seasonText = new StringBuilder().append(Integer.parseInt(season) < 10 ? "0" : "").append(season).toString();
                        String episodeText = new StringBuilder().append(Integer.parseInt(episode) >= 10 ? "" : "0").append(episode).toString();
                        this.progressText.setText(VMPPBridge.decryptString(5) + seasonText + VMPPBridge.decryptString(233) + episodeText);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    try {
                        // The key is plain concatenation, so seriesId "77", season "1" and episode
                        // "2" give "7712".
                        String progressKey = this.seriesId + season + episode;
                        Log.d(tag1, "getView: " + progressKey);
                        if (this.watchProgressStore != null) {
                            // For a stored key, two values are parsed as long and passed to
                            // progressCalculator. A missing key sets the bar to 0, and an
                            // unparsable value throws into the catch, leaving the earlier 0. With
                            // no watchProgressStore the bar stays at that 0.
                            if (this.watchProgressStore.listKeys().contains(progressKey)) {
                                long timeoutValue = Long.parseLong(this.watchProgressStore.getTimeoutSetting(progressKey));
                                long refreshValue = Long.parseLong(this.watchProgressStore.getRefreshSetting(progressKey));
                                int progress = progressCalculator.calculate(timeoutValue, refreshValue);
                                this.progressBar.setProgress(progress);
                            } else {
                                this.progressBar.setProgress(0);
                            }
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }
        // Runs for every request code, including after a caught failure.
        HomeActivity.hideSystemUi(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. With controlsVisible set, the press only clears the flag and
        // is consumed. Otherwise finish is called and the event still goes on to the superclass.
        if (keyCode == 4) {
            if (this.controlsVisible) {
                this.controlsVisible = false;
                return true;
            } else {
                finish();
            }
        } else {
            int defaultPort = AppConfig.defaultPort;
        }
        return super.onKeyDown(keyCode, event);
    }
}
