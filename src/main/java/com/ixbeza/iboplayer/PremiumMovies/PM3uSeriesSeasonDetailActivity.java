/*
 * Screen that lists a series' seasons and the chosen season's episodes and remembers where the
 * viewer stopped. populateEpisodes fills the seasons vector from AppData.seasonMap and wires the
 * season list's keys and selection. LoadSeasonTask, populateList and populateListFallback each
 * rebuild the episode adapter from the episodes vector. loadCategoryInfo copies the saved season
 * and episode from SeriesStore into SelectionState, and saveToDatabase writes them back.
 * needsInitialFocus makes the saved episode be restored only on the first build, and creation,
 * results and most loading and playback go through VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.RequestQueue;
import adapters.EpisodeListAdapter;
import adapters.SeasonAdapter;

import app.selection.SelectionState;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.LocaleWrapper;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.iboplayer.RearrangeSeries.RearrangeLiveTvChannels;
import com.ixbeza.km4kpro.R;



import app.db.HistoryStore;
import app.db.SeriesStore;

import java.util.HashMap;
import java.util.Vector;

import app.iptv.model.ChannelItem;
import model.SeasonEntry;
import app.iptv.model.SeasonInfo;
import app.iptv.model.SeriesEpisode;

import noxid.fox.sckit.VMPPBridge;

import pl.droidsonroids.gif.GifImageView;

/**
 * Seasons go in episodeList and episodes in channelList. On first load the season and episode
 * saved for seriesId are restored.
 */
public class PM3uSeriesSeasonDetailActivity extends AppCompatActivity implements EpisodeListAdapter.OnEpisodeSelectListener, EpisodeListAdapter.OnEpisodeClickListener, EpisodeListAdapter.OnEpisodeLongClickListener, EpisodeListAdapter.OnEpisodeFocusListener {
    public ListView episodeList;
    public GifImageView loadingIndicator;

    public long lastClickTime;
    /**
     * Refilled in place by populateEpisodes and never replaced there, so seasonAdapter, created
     * once with this vector, keeps the same object.
     */
    public Vector<SeasonInfo> seasons = new Vector<>();
    /**
     * Read by every episode adapter build and by the saved-episode search, which match on
     * episodeNum.
     */
    public Vector<SeriesEpisode> episodes = new Vector<>();
    public String streamUrl;
    /**
     * SeasonRequest copies these entries into its POST form body; null sends no form parameters.
     */
    public HashMap<String, String> headers;
    public SeasonAdapter seasonAdapter;
    /**
     * Treated as a leanback BaseGridView in the key handler, which is why it supports
     * setSelectedPositionSmooth.
     */
    public RearrangeLiveTvChannels channelList;
    /**
     * Replaced by a new adapter on every episode list build, never refilled.
     */
    public EpisodeListAdapter listAdapter;
    /**
     * When null, loadCategoryInfo and saveToDatabase do nothing.
     */
    public SeriesStore database;
    public Vector<String> titles = new Vector<>();
    public RequestQueue requestQueue;
    public DisplayMetrics displayMetrics;
    /**
     * True from onResume until onPause.
     */
    public boolean resumed;
    public UiModeManager uiModeManager;
    public boolean isBusy = false;
    /**
     * Stays true until the first episode list build finishes its focus step, whichever branch that
     * step takes.
     */
    public boolean needsInitialFocus = true;
    /**
     * Given to each new episode adapter; populateList and populateListFallback clear it first,
     * while LoadSeasonTask's success path passes it on as it is.
     */
    public HashMap<String, SeasonEntry> itemCache = new HashMap<>();
    public String seasonName = "";
    public String seriesName = "";
    public String year = "";
    public String rating = "";
    public TextView nameView;
    public TextView infoView;
    public ImageView loadingView;
    public RatingBar ratingBar;
    public TextView titleText;
    public TextView yearText;
    public TextView genreText;
    public ImageView coverView;
    public ImageView backdropView;
    public String backdropUrl;
    public String posterUrl;

    public String  categoryName = "";
    public boolean loaded;
    public boolean firstLoad = true;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds keys made of AppConfig.lastCategory followed by seriesId.
     */
    public HistoryStore favoritesStore;
    public boolean isGridLayout;
    public ChannelItem seasonInfo;
    public String seriesId = "";
    public String categoryId = "";
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            // Inside this anonymous class this is the Runnable, not the activity, and that
            // Runnable is what gets passed.
            VMPPBridge.invoke(4467, new Object[]{this});
        }
    };

    public final class LoadSeasonTask extends AsyncTask {
        public LoadSeasonTask(String seriesId) {
        }

        @Override
        public final Object doInBackground(Object[] params) {
            // The result must be a String, because onPostExecute casts it.
            return VMPPBridge.invoke(4420, new Object[]{this, params});
        }

        @Override
        public final void onPostExecute(Object result) {
            String content = (String) result;
            try {
                // The indicator is hidden first so it goes away on every outcome, including the
                // failure branch.
                hideLoading();
                // A result equal to this marker string takes the fallback build; a null result
                // throws on equals and lands in the outer catch, which also falls back.
                if (content.equals(VMPPBridge.decryptString(4064))) {
                    populateListFallback(VMPPBridge.decryptString(7122));
                } else {
                    listAdapter = new EpisodeListAdapter(PM3uSeriesSeasonDetailActivity.this, episodes, categoryName, categoryId, PM3uSeriesSeasonDetailActivity.this, PM3uSeriesSeasonDetailActivity.this, PM3uSeriesSeasonDetailActivity.this, PM3uSeriesSeasonDetailActivity.this, itemCache, isGridLayout, uiModeManager, displayMetrics.densityDpi);
                    channelList.setAdapter(listAdapter);
                    try {
                        if (needsInitialFocus) {
                            if (SelectionState.lastEpisode != null && !SelectionState.lastEpisode.isEmpty()) {
                                int index = 0;
                                // The loop does not break, so the last matching episode wins and
                                // no match keeps 0; with episodeNum values 1, 2, 3 and lastEpisode
                                // 2, index becomes 1.
                                for (int i = 0; i < episodes.size(); i++) {
                                    if (episodes.get(i).episodeNum.equals(SelectionState.lastEpisode)) {
                                        index = i;
                                    }
                                }
                                channelList.setSelectedPositionSmooth(index);
                                // Only a restored position takes focus; the start-at-zero branches
                                // select without focusing.
                                channelList.requestFocus();
                            } else {
                                channelList.setSelectedPositionSmooth(0);
                            }
                        } else {
                            channelList.setSelectedPositionSmooth(0);
                        }
                        // Cleared after the first attempt, so later season loads open at the top
                        // instead of the saved episode.
                        needsInitialFocus = false;
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                }
            } catch (Exception e5) {
                // Any failure while building the adapter or reading the result falls back to a
                // build that clears the item cache.
                populateListFallback(VMPPBridge.decryptString(7124));
                e5.printStackTrace();
            }
        }
    }

    public static void reloadSeasons(PM3uSeriesSeasonDetailActivity activity) {
        // Static entry point that ReloadSeasonsRunnable calls.
        VMPPBridge.invoke(4351, new Object[]{activity});
    }

    public final void updateFavorite() {
        try {
            // The key is lastCategory followed by seriesId, the prefix the series browser lists
            // favourites by. It is checked before add so each series is stored at most once, and
            // a null store does nothing.
            if (favoritesStore != null && !favoritesStore.getFavourites().contains(AppConfig.lastCategory + seriesId)) {
                favoritesStore.addFavourite(AppConfig.lastCategory + seriesId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null-checked so it can run before the layout has set the indicator.
     */
    public final void hideLoading() {
        try {
            if (loadingIndicator != null) {
                loadingIndicator.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same build as populateList, but as an instance method with a message in the log.
     */
    public final void populateListFallback(String message) {
        try {
            hideLoading();
            Log.d(VMPPBridge.decryptString(7101), VMPPBridge.decryptString(7138) + message);
            // The cache is cleared before the new adapter is given it, so no entries from an
            // earlier season carry over.
            this.itemCache.clear();
            this.listAdapter = new EpisodeListAdapter(this, this.episodes, this.categoryName, this.categoryId, this, this, this, this, this.itemCache, this.isGridLayout, this.uiModeManager, this.displayMetrics.densityDpi);
            this.channelList.setAdapter(this.listAdapter);
            try {
                // Restoring needs both the first-load flag and a non-empty saved episode;
                // otherwise the list opens at position 0 without taking focus.
                if (this.needsInitialFocus && SelectionState.lastEpisode != null && !SelectionState.lastEpisode.isEmpty()) {
                    int index = 0;
                    for (int i = 0; i < this.episodes.size(); i++) {
                        if (this.episodes.get(i).episodeNum.equals(SelectionState.lastEpisode)) {
                            index = i;
                        }
                    }
                    this.channelList.setSelectedPositionSmooth(index);
                    this.channelList.requestFocus();
                } else {
                    this.channelList.setSelectedPositionSmooth(0);
                }
                this.needsInitialFocus = false;
            } catch (Exception e6) {
                e6.printStackTrace();
            }
        } catch (Exception e5) {
            e5.printStackTrace();
        }
    }

    /**
     * Needs channelList and displayMetrics set beforehand; if either is null the outer catch drops
     * the whole build and the list stays as it was.
     */
    public static void populateList(PM3uSeriesSeasonDetailActivity activity, String type) {
        try {
            activity.hideLoading();
            Log.d(VMPPBridge.decryptString(7101), VMPPBridge.decryptString(7106) + type);
            activity.itemCache.clear();

            activity.listAdapter = new EpisodeListAdapter(activity, activity.episodes, activity.categoryName, activity.categoryId, activity, activity, activity, activity, activity.itemCache, activity.isGridLayout, activity.uiModeManager, activity.displayMetrics.densityDpi);
            activity.channelList.setAdapter(activity.listAdapter);
            try {
                // Same rule as populateListFallback: the last matching episodeNum wins and no
                // match selects 0.
                if (activity.needsInitialFocus && SelectionState.lastEpisode != null && !SelectionState.lastEpisode.isEmpty()) {
                    int index = 0;
                    for (int i = 0; i < activity.episodes.size(); i++) {
                        if (activity.episodes.get(i).episodeNum.equals(SelectionState.lastEpisode)) {
                            index = i;
                        }
                    }
                    activity.channelList.setSelectedPositionSmooth(index);
                    activity.channelList.requestFocus();
                } else {
                    activity.channelList.setSelectedPositionSmooth(0);
                }
                activity.needsInitialFocus = false;
            } catch (Exception e6) {
                e6.printStackTrace();
            }
        } catch (Exception e5) {
            e5.printStackTrace();
        }
    }

    public final void logEvent(String episodeNumber, String apiUrl) {
        // Passes the episode number and URL on to VMPPBridge.invoke with this activity.
        VMPPBridge.invoke(4355, new Object[]{this, episodeNumber, apiUrl});
    }

    /**
     * Reads the saved season and episode for seriesId, the key saveToDatabase writes them under,
     * into SelectionState. Without a database the previous values stay.
     */
    public final void loadCategoryInfo() {
        if (this.database != null) {
            SelectionState.lastSeason = this.database.findSeriesTitle(this.seriesId);
            SelectionState.lastEpisode = this.database.findSeriesId(this.seriesId);
        }
    }

    public final void refreshCurrentSeason() {
        // Work is passed to VMPPBridge.invoke with this activity.
        VMPPBridge.invoke(4359, new Object[]{this});
    }

    public final void populateEpisodes() {
        try {
            // Rebuilt from scratch on each call, in the key order AppData.seasonMap iterates.
            this.seasons.clear();
            for (Integer season : AppData.seasonMap.keySet()) {
                int s = season;
                // Each key becomes a SeasonInfo with that number and the map entry's name, so key
                // 2 gives number 2 with entry 2's name.
                this.seasons.add(new SeasonInfo(s, AppData.seasonMap.get(Integer.valueOf(s)).name));
            }
            // The adapter is made only once; later calls reuse it over the refilled vector and
            // only set it on the list again.
            if (this.seasonAdapter == null) {
                // The TV layout is picked when HomeActivity.isRemoteKeyOnTv says so from the UI
                // mode and screen density.
                if (HomeActivity.isRemoteKeyOnTv(this.uiModeManager, this.displayMetrics.densityDpi)) {
                    this.seasonAdapter = new SeasonAdapter(this, R.layout.f2_season_player_listview_tv, this.seasons);
                } else if (this.isGridLayout) {
                    this.seasonAdapter = new SeasonAdapter(this, R.layout.f2_season_player_listview, this.seasons);
                } else {
                    this.seasonAdapter = new SeasonAdapter(this, R.layout.f2_season_player_listview, this.seasons);
                }
            }
            this.episodeList.setAdapter(this.seasonAdapter);
            try {
                // With no saved season the first row is selected and the list takes focus; a saved
                // season only moves the selection.
                if (SelectionState.lastSeason == null || SelectionState.lastSeason.isEmpty() || this.seasons == null) {
                    this.episodeList.setSelection(0);
                    this.episodeList.requestFocus();
                } else {
                    for (int i = 0; i < this.seasons.size(); i++) {
                        // Season numbers are compared as strings, so a saved 3 matches season
                        // number 3; the first match wins and no match leaves the selection
                        // unchanged.
                        if (String.valueOf(this.seasons.get(i).number).equals(SelectionState.lastSeason)) {
                            this.episodeList.setSelection(i);
                            break;
                        }
                    }
                }
            } catch (Exception e6) {
                e6.printStackTrace();
            }
            // Each call replaces the list's single selected, click, focus and key listeners with
            // new ones.
            this.episodeList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public final void onNothingSelected(AdapterView<?> adapterView) {
                }

                @Override
                public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                    // this here is the listener object, which is what is handed to
                    // VMPPBridge.invoke.
                    VMPPBridge.invoke(4413, new Object[]{this, adapterView, view, i, j});
                }
            });
            this.episodeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    VMPPBridge.invoke(4414, new Object[]{this, parent, v, position, id});
                }
            });
            this.episodeList.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public final void onFocusChange(View view, boolean hasFocus) {
                    try {
                        ListView listView = PM3uSeriesSeasonDetailActivity.this.episodeList;
                        if (listView != null) {
                            listView.getSelectedView();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            this.episodeList.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public final boolean onKey(View view, int keyCode, KeyEvent event) {
                    // Key 19 is D-pad up and action 0 is ACTION_DOWN; returning true consumes the
                    // key on the first row so focus stays in the season list.
                    if (keyCode == 19 && event.getAction() == 0) {
                        try {
                            ListView listView = PM3uSeriesSeasonDetailActivity.this.episodeList;
                            if (listView == null || listView.getSelectedItemPosition() != 0) {
                                return false;
                            }
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }
                    } else if (keyCode == 20 && event.getAction() == 0) {
                        try {
                            ListView listView2 = PM3uSeriesSeasonDetailActivity.this.episodeList;
                            // D-pad down (20) is consumed only on the last row; with 5 seasons and
                            // row 4 selected, 4 plus 1 equals 5, so the key is held.
                            if (listView2 == null || listView2.getSelectedItemPosition() + 1 != PM3uSeriesSeasonDetailActivity.this.episodeList.getCount()) {
                                return false;
                            }
                            return true;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            return false;
                        }
                    } else if (keyCode != 22 || event.getAction() != 0) {
                        return false;
                    } else {
                        // Moving right hands focus to the episode grid
                        try {
                            androidx.leanback.widget.BaseGridView gridView = PM3uSeriesSeasonDetailActivity.this.channelList;
                            if (gridView != null) {
                                gridView.setSelectedPositionSmooth(0);
                                PM3uSeriesSeasonDetailActivity.this.channelList.requestFocus();
                            }
                            // Returning false lets the default handling run as well after the grid
                            // has been moved to its first item.
                            return false;
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            return false;
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void selectSeason(int seriesNum) {
        // Passes the season number on to VMPPBridge.invoke.
        VMPPBridge.invoke(4363, new Object[]{this, seriesNum});
    }

    public final void playEpisode(String url) {
        // Playback of the given URL is handed to VMPPBridge.invoke.
        VMPPBridge.invoke(4353, new Object[]{this, url});
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is wrapped before super so this activity's resources resolve through
        // LocaleWrapper's context.
        super.attachBaseContext(LocaleWrapper.wrapContext(newBase));
    }

    public final void saveToDatabase(String seriesId, String season, String episodeId) {
        try {
            if (this.database == null) {
                return;
            }
            // An existing series is updated instead of stored again, so repeated saves for one
            // seriesId go through updateSeries.
            if (this.database.hasSeries(seriesId)) {
                Log.d(VMPPBridge.decryptString(7101), "update please..." + seriesId + " " + season + " " + episodeId);
                this.database.updateSeries(seriesId, season, episodeId);
                return;
            }
            Log.d(VMPPBridge.decryptString(7101), "add please..." + seriesId + " " + season + " " + episodeId);
            this.database.storeSeries(seriesId, season, episodeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from child activities are passed with all three arguments to VMPPBridge.invoke.
        VMPPBridge.invoke(4366, new Object[]{this, requestCode, resultCode, data});
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Creation, with the saved state, is handed to VMPPBridge.invoke.
        VMPPBridge.invoke(4369, new Object[]{this, savedInstanceState});
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            this.resumed = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
    }
}
