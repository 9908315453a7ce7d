/*
 * Screen that fills a grid from one static vector, choosing by mode among all channels, the
 * playlist's hidden ids, favourites in reverse order, or one category. refreshList rebuilds items,
 * notifies the adapter, selects the first cell and writes the "n / total" counter; refreshPlaylist
 * and onActivityResult rebuild AppData.playlistStreamIds from the same stored ids. A stored id
 * counts only if it starts with AppConfig.cachedPlaylist and its remainder is a key in
 * LiveChannel.channelsById. Volley requests go to AppConfig.cachedPlaylist +
 * AppConfig.liveApiPath. Creation, opening the player and sub-categories are handed to
 * VMPPBridge.invoke.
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
import android.view.View;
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

import adapters.MoviesAdapter;
import app.db.HistoryStore;
import app.db.SettingsStore;
import app.iptv.model.LiveChannel;
import app.iptv.model.MovieCategory;
import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.ErrorLogListener;
import app.listeners.LocaleWrapper;
import app.listeners.MovieDetailsListener;
import app.listeners.MoviesParamsRequest;
import app.listeners.MoviesRequest;
import app.listeners.MoviesResponseListener;
import app.listeners.VolleyErrorLogger2;


import util.ProgressCalculator;

import noxid.fox.sckit.VMPPBridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class MoviesOneActivity extends AppCompatActivity {

    /**
     * Static, so every instance reads and refills the same vector; each rebuild clears it first
     * and then notifies the adapter.
     */
    public static Vector<LiveChannel> items = new Vector();

    /**
     * Static store whose getHidden() ids make up the playlist; refreshPlaylist and
     * onActivityResult skip their rebuild when it is null.
     */
    public static HistoryStore playlist = null;

    public HashMap<String, String> extras;

    public MoviesAdapter adapter;

    public RelativeLayout backgroundLayout;

    public TextView counterText;

    /**
     * Right-hand counter number: the size of LiveChannel.channelsById in mode 0, and the number of
     * entries in items in any other mode.
     */
    public int totalCount;

    /**
     * Source of the favourite ids that mode 2 of refreshList reads through getFavourites().
     */
    public HistoryStore favoritesStore;

    public HorizontalScrollView horizontalScroll;

    public TextView titleText, yearText, genreText;
    public TextView durationText, castText, directorText;
    public RatingBar ratingBar;
    public TextView ratingText, plotText, infoText;
    public ImageView backdropImage;

    public LinearLayout infoLayout;

    public TextView statusText;

    public DisplayMetrics displayMetrics;

    public boolean isTablet;

    public ImageView posterImage;

    public long lastTapTime;

    public boolean isLoading;

    /**
     * Selects what refreshList shows; from 3 upward it indexes AppData.movieCategories at mode -
     * 3, so mode 3 is the first category.
     */
    public int mode;

    public ImageView logoImage;

    public long lastKeyTime;

    public boolean isPaused;

    /**
     * Keyed by currentId; onActivityResult reads two numeric settings from it to position
     * progressBar.
     */
    public SettingsStore progressStore;

    public RelativeLayout progressLayout;

    public SeekBar progressBar;
    public ProgressCalculator progressHelper;

    public String currentId;

    public UiModeManager uiModeManager;

    public Button playButton;

    public RequestQueue requestQueue;

    public ImageView leftArrow;

    public ListView categoryList;

    /**
     * Set in onDestroy before super.onDestroy(), so the flag is already true while teardown runs.
     */
    public boolean isDestroyed;

    public GridView itemGrid;

    /**
     * Set by ScrollKeyHandler on a Back press; onKeyDown clears it and consumes that Back instead
     * of finishing.
     */
    public boolean isScrolling;

    /**
     * Left-hand counter number; refreshList leaves it unchanged, and onActivityResult sets it to 1
     * after a playlist rebuild.
     */
    public int counterIndex = 0;

    /**
     * refreshList sets showingFavorites only in mode 2 and showingPlaylist only in mode 1;
     * onActivityResult uses showingPlaylist to pick a full rebuild or refreshPlaylist.
     */
    public boolean showingFavorites = false;
    public boolean showingCategory = false;
    public boolean showingPlaylist = false;

    public String selectedTitle = "";

    /**
     * Inside these anonymous Runnables, this is the Runnable itself, not the activity, so the
     * Runnable is what VMPPBridge.invoke receives.
     */
    public Runnable hideFocusTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(4695, new Object[]{this});
        }
    };

    public Runnable refreshTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(4865, new Object[]{this});
        }
    };

    public String movieName = "";
    public String movieYear = "";
    public String movieGenre = "";
    public String movieDuration = "";
    public String movieCast = "";
    public String movieDirector = "";
    public String movieRating = "";
    public String moviePlot = "";
    public String movieTrailer = "";
    public String moviePoster = "";
    public String movieBackdrop = "";
    // The detail answer's info line and rating text, shown in infoText and ratingText.
    public String movieInfo = "", movieRatingText = "";

    public Runnable focusTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(4857, new Object[]{this});
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Creation is handed to VMPPBridge.invoke with the activity and the saved state; this
        // method does no other work.
        VMPPBridge.invoke(4189, new Object[]{this, savedInstanceState});
    }

    /**
     * Lowercases the title for each test and returns true once it contains any of four strings
     * from VMPPBridge.decryptString or the literal "18+", so "Top 18+ Picks" matches. A null title
     * throws inside the try and gives false.
     */
    public final boolean isAdultTitle(String title) {
        try {
            return (title.toLowerCase().contains(VMPPBridge.decryptString(4005)) || title.toLowerCase().contains(VMPPBridge.decryptString(4027)) || title.toLowerCase().contains(VMPPBridge.decryptString(4041)) || title.toLowerCase().contains("18+") || title.toLowerCase().contains(VMPPBridge.decryptString(4043)));
        } catch (Exception e2) {
            e2.printStackTrace();

            return false;
        }
    }

    /**
     * Writes "counter / total", so 1 and 25 show as "1 / 25"; any exception, such as a counterText
     * not yet set, is printed and ignored.
     */
    public final void updateCounter(int counter, int total) {
        try {
            counterText.setText(counter + " / " + total);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates requestQueue on first use and reuses it afterwards, then queues a MoviesRequest
     * whose answer goes to MovieDetailsListener and whose errors go to ErrorLogListener.
     */
    public static void loadFavorites(MoviesOneActivity activity) {
        if (activity.requestQueue == null) {
            activity.requestQueue = Volley.newRequestQueue(activity);
        }

        MoviesRequest vodInfoRequest = new MoviesRequest(activity, AppConfig.cachedPlaylist + AppConfig.liveApiPath, new MovieDetailsListener(activity), new ErrorLogListener());
        activity.requestQueue.add(vodInfoRequest);
    }

    public final void openSubCategory(MovieCategory category) {
        VMPPBridge.invoke(4186, new Object[]{this, category});
    }


    /**
     * Unlike loadFavorites, this sends through Volley.newRequestQueue(activity) directly instead of requestQueue.
     * position is handed to MoviesResponseListener.
     */
    public static void loadCategory(MoviesOneActivity activity, int position) {
        // Requests the same URL as loadFavorites; only the request class and the listeners differ.
        Volley.newRequestQueue(activity).add(new MoviesParamsRequest(activity, AppConfig.cachedPlaylist + AppConfig.liveApiPath,
                new MoviesResponseListener(activity, position), new VolleyErrorLogger2()));
    }

    public static void openPlayer(MoviesOneActivity activity) {
        // The activity is the only argument, and nothing comes back to the caller.
        VMPPBridge.invoke(1238, new Object[]{activity});
    }

    // Fills the grid for the current mode: 0 all items, 1 playlist, 2 favorites, from 3 on a category
    public static void refreshList(MoviesOneActivity activity) {
        try {
            // Cleared first in every mode, so an exception part-way leaves items with only the
            // entries added before it.
            items.clear();
            if (activity.mode == 0) {
                activity.showingFavorites = false;
                activity.showingPlaylist = false;
                items.addAll(AppData.allChannels.getAll());
                activity.adapter.notifyDataSetChanged();
                activity.itemGrid.invalidate();
                activity.itemGrid.setSelection(0);
            } else if (activity.mode == 1) {
                // The playlist's stream ids are rebuilt together with items, so both follow the
                // hidden list.
                AppData.playlistStreamIds.clear();
                activity.showingFavorites = false;
                activity.showingPlaylist = true;
                Iterator<String> it = playlist.getHidden().iterator();
                while (it.hasNext()) {
                    String item_id = it.next();
                    try {
                        // With prefix "P", the id "P42" looks up "42", while "Q42" or an unknown
                        // key is skipped. Each id has its own try, so one failure does not stop
                        // the loop.
                        if (item_id.startsWith(AppConfig.cachedPlaylist) && LiveChannel.channelsById.get(item_id.substring(AppConfig.cachedPlaylist.length())) != null) {
                            items.add((LiveChannel) LiveChannel.channelsById.get(item_id.substring(AppConfig.cachedPlaylist.length())));
                            AppData.playlistStreamIds.add(((LiveChannel) LiveChannel.channelsById.get(item_id.substring(AppConfig.cachedPlaylist.length()))).streamId);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                activity.adapter.notifyDataSetChanged();
                activity.itemGrid.invalidate();
                activity.itemGrid.setSelection(0);
            } else if (activity.mode == 2) {
                activity.showingFavorites = true;
                activity.showingPlaylist = false;
                try {
                    // This local name hides the static field, which is why the add below is
                    // written as MoviesOneActivity.items.
                    Vector<String> items = activity.favoritesStore.getFavourites();
                    // Walks backwards, so the last stored favourite comes first: ids [a, b, c]
                    // fill the grid as c, b, a. Here one exception ends the whole loop.
                    for (int i = items.size() - 1; i >= 0; i--) {
                        String item_id2 = items.get(i);
                        if (item_id2.startsWith(AppConfig.cachedPlaylist) && LiveChannel.channelsById.get(item_id2.substring(AppConfig.cachedPlaylist.length())) != null) {
                            MoviesOneActivity.items.add((LiveChannel) LiveChannel.channelsById.get(item_id2.substring(AppConfig.cachedPlaylist.length())));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                activity.adapter.notifyDataSetChanged();
                activity.itemGrid.invalidate();
                activity.itemGrid.setSelection(0);
            } else {
                activity.showingFavorites = false;
                activity.showingPlaylist = false;
                // Mode 5 picks AppData.movieCategories.get(2); a mode past the end of the list
                // throws into the outer catch with items already empty.
                MovieCategory category = AppData.movieCategories.get(activity.mode - 3);

                // A category whose name passes isAdultTitle goes to openSubCategory, and its
                // channels are not added here.
                if (activity.isAdultTitle(category.name)) {
                    activity.openSubCategory(category);
                } else {
                    items.addAll(category.channels.getAll());
                    activity.adapter.notifyDataSetChanged();
                    activity.itemGrid.invalidate();
                    activity.itemGrid.setSelection(0);
                }
            }

            try {
                // Mode 0 counts every channel in LiveChannel.channelsById; if that map is null,
                // totalCount keeps its previous value.
                if (activity.mode == 0) {
                    if (LiveChannel.channelsById != null) {
                        activity.totalCount = LiveChannel.channelsById.size();
                    }
                } else {
                    activity.totalCount = MoviesOneActivity.items.size();
                }
                // counterIndex is not changed here, so the left number stays as it was.
                activity.updateCounter(activity.counterIndex, activity.totalCount);
            } catch (Exception e22) {
                e22.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }

    }


    /**
     * Rebuilds AppData.playlistStreamIds from the hidden ids by the same prefix rule as
     * refreshList, without touching items; with a null playlist the ids stay as they were.
     */
    public final void refreshPlaylist(String text) {
        try {
            if (playlist != null) {
                AppData.playlistStreamIds.clear();
                Iterator<String> it = playlist.getHidden().iterator();
                while (it.hasNext()) {
                    String item_id = it.next();
                    try {
                        if (item_id.startsWith(AppConfig.cachedPlaylist) && LiveChannel.channelsById.get(item_id.substring(AppConfig.cachedPlaylist.length())) != null) {
                            AppData.playlistStreamIds.add(((LiveChannel) LiveChannel.channelsById.get(item_id.substring(AppConfig.cachedPlaylist.length()))).streamId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Only a text equal to this string, ignoring case, logs the id count and redraws the
            // grid; a null text throws and is caught.
            if (text.equalsIgnoreCase(VMPPBridge.decryptString(4050))) {
                Log.d(VMPPBridge.decryptString(4340), VMPPBridge.decryptString(4057) + AppData.playlistStreamIds.size());
                this.adapter.notifyDataSetChanged();
                this.itemGrid.invalidate();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The wrapped context must be attached here, before the activity starts using its base
        // context.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logged for every result; only request code 7274 leads to a rebuild below, while
        // hideSystemUi runs for every code.
        util.AppLogger.log(VMPPBridge.decryptString(3837), requestCode, ", res=", resultCode, VMPPBridge.decryptString(4340));
        if (requestCode == 7274) {
            try {
                try {
                    // In the playlist view the grid is refilled from the hidden ids and the
                    // counter reset to "1 / size"; otherwise refreshPlaylist rebuilds only the
                    // stream ids.
                    if (this.showingPlaylist) {
                        if (playlist != null) {
                            items.clear();
                            AppData.playlistStreamIds.clear();
                            Iterator<String> it = playlist.getHidden().iterator();
                            while (it.hasNext()) {
                                String item_id = it.next();
                                try {
                                    if (item_id.startsWith(AppConfig.cachedPlaylist) && LiveChannel.channelsById.get(item_id.substring(AppConfig.cachedPlaylist.length())) != null) {
                                        items.add((LiveChannel) LiveChannel.channelsById.get(item_id.substring(AppConfig.cachedPlaylist.length())));
                                        AppData.playlistStreamIds.add(((LiveChannel) LiveChannel.channelsById.get(item_id.substring(AppConfig.cachedPlaylist.length()))).streamId);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            this.adapter.notifyDataSetChanged();
                            this.itemGrid.invalidate();

                            // Focus is taken off the category list after the playlist grid is
                            // refilled.
                            this.categoryList.clearFocus();
                            try {
                                this.counterIndex = 1;
                                this.totalCount = items.size();
                                updateCounter(this.counterIndex, this.totalCount);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            // Uses the same decryptString(4050) value that refreshPlaylist tests
                            // against.
                            refreshPlaylist(VMPPBridge.decryptString(4050));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    try {
                        if (this.progressStore != null) {
                            // With saved data for currentId, the timeout and refresh settings are
                            // parsed as longs and calculateProgress turns them into the bar value;
                            // a non-numeric value throws NumberFormatException and is caught.
                            // Without saved data the bar goes to 0 and the layout to GONE.
                            if (this.progressStore.listKeys().contains(this.currentId)) {
                                long calculated_final_progress = Long.parseLong(this.progressStore.getTimeoutSetting(this.currentId));
                                long calculated_progress = Long.parseLong(this.progressStore.getRefreshSetting(this.currentId));
                                int iProgress = this.progressHelper.calculateProgress(calculated_final_progress, calculated_progress);
                                this.progressBar.setProgress(iProgress);

                                this.progressLayout.setVisibility(View.VISIBLE);
                            } else {
                                this.progressBar.setProgress(0);
                                this.progressLayout.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception eee) {
                        eee.printStackTrace();
                    }

                } catch (Exception e22) {
                    e22.printStackTrace();
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
        HomeActivity.hideSystemUi(this);
    }


    @Override
    public final void onDestroy() {
        this.isDestroyed = true;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first checks isScrolling: after a scroll by ScrollKeyHandler the press is consumed
        // and the flag cleared; otherwise finish() runs and the event still goes to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.isScrolling) {
                this.isScrolling = false;
                return true;
            }
            finish();
        } else {
            int defaultPort = AppConfig.defaultPort;
        }
        return super.onKeyDown(keyCode, event);
    }
}
