/*
 * The screen runs in two stages. refreshList fills `episodes` according to sortMode (0 recent
 * additions, 1 everything, 2 recents history, 3 favourites, higher indexes a category or the main
 * list), then showFirstEpisode picks item 0 and calls setCurrentMode. Details arrive through
 * Volley listeners that call onLoadResult, which picks a key for loadSeriesByKey. SeasonParseTask
 * then groups episodes by season into AppData and restores resume state through the static
 * SelectionState fields. Slide animations move the side menu, info panel and detail panel, and
 * onKeyDown unwinds them on Back.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.android.volley.RequestQueue;
import app.db.HistoryStore;
import app.db.SeriesStore;
import app.db.SettingsStore;
import app.iptv.model.CategoryItem;
import app.iptv.model.ChannelItem;
import app.iptv.model.EpisodeGroup;
import app.iptv.model.SeasonInfo;
import app.iptv.model.SeriesEpisode;
import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.DateUtils;
import app.listeners.LocaleWrapper;
import util.ProgressCalculator;
import app.selection.SelectionState;
import app.tv.details.ActivityCallback;
import app.tv.details.ContentStateListener;
import app.tv.details.ContextCallback;
import app.tv.details.DetailsAnimationListener;
import app.tv.details.ExitAnimationListener;
import app.tv.details.FocusCallback;
import app.tv.details.ImageLoadListener;
import app.tv.details.NavigationCallback;
import app.tv.details.OverlayAnimationListener;
import app.tv.details.PosterClickAnimationListener;
import app.tv.details.PremiumDetailsFragment;
import app.tv.details.SeriesFocusAnimationListener;
import app.util.collect.CatalogUtils;
import app.util.collect.MovieCatalog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixbeza.iboplayer.WeatherFetchTask;
import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.km4kpro.R;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;


import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Series browser screen: a side menu of categories, a seven-wide poster grid backed by `episodes`,
 * and a detail panel for the selected series. Each list load changes `episodes` first and then
 * calls posterAdapter.notifyDataSetChanged() and resets the grid selection to 0.
 */
public class XPremiumM3uSeriesActivity extends LeanbackActivity implements ContextCallback, FocusCallback, NavigationCallback, ContentStateListener, ActivityCallback {

    public static final int DEFAULT_INDEX;
    public ImageView topButtonFirst;
    public boolean isResumed;
    public ImageView topButtonSecond;
    public ImageView topButtonThird;
    public LinearLayout seasonPanel;
    public LinearLayout infoPanel;
    public ImageView detailPoster;
    public String genreName;
    public long lastClickTime;
    public String releaseDate;
    public boolean searchShown;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView detailLogo;
    public TextView labelView;
    public long lastKeyTime;
    public TextView ratingLabel;
    public boolean loadingShown;
    public TextView currentTitleView;
    public TextView descriptionView;
    public AppCompatRatingBar ratingBar;
    public boolean destroyed;
    public boolean isBusy;
    public ListView categoryList;
    public VerticalGridView episodeGrid;
    public EditText searchInput;
    public RelativeLayout detailPanel;
    public LinearLayout gridContainer;
    public RelativeLayout overlayLayout;
    public ChannelItem selectedEpisode;
    public LinearLayout playLayout;
    public LinearLayout continueLayout;
    public LinearLayout bottomLayout;
    public SeriesStore watchHistoryStore;
    public LinearLayout resumeLayout;
    public ImageView seasonIcon;
    public String categoryTag;
    public ImageView episodeIcon;
    public ImageView playIcon;
    public ProgressBar loadingBar;
    public TextView timeLeftView;
    public TextView seasonInfoView;
    public TextView episodeInfoView;
    public ImageView backgroundImage;
    public PremiumDetailsFragment episodeFragment;
    public FrameLayout fragmentContainer;
    public PosterAdapter posterAdapter;
    /**
     * Set to true by DetailsResponseListener as soon as a response arrives and before the JSON is
     * parsed, so it stays true even when parsing fails.
     */
    public boolean jsonLoaded;
    public RequestQueue dataLoader;
    public String infoText;
    public DateUtils dateUtil;
    public ImageView favoriteIcon;
    public String rawJson;
    public String currentTime;
    public long lastRefreshTime;
    /**
     * Key/value pairs that HeaderRequest copies into a new map each time getParams is called;
     * while this is null, getParams returns null.
     */
    public HashMap<String, String> requestHeaders;
    public LinearLayout sideMenu;
    public boolean firstLoadDone;
    public boolean gridFocused;
    public ProgressCalculator progressCalculator;
    public HistoryStore favoritesStore;
    public TextView counterView;
    public ImageView placeholderView;
    public String currentEpisodeTitle;
    public DisplayMetrics displayMetrics;
    public boolean tvLayout;
    public UiModeManager uiModeManager;
    public String mainCategoryName = VMPPBridge.decryptString(4598);
    /**
     * Source of the recents history: entries from getRecents are kept only when they start with
     * AppConfig.lastCategory and the rest of the entry is a key in ChannelItem.itemsByKey. While
     * it is null, sortMode 2 shows nothing and watchedKeys is not rebuilt.
     */
    public HistoryStore requestQueue = null;
    public ArrayList seasonData = new ArrayList<>();
    public ArrayList episodeData = new ArrayList<>();
    public ArrayList detailData = new ArrayList<>();
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    public Vector<String> categoryNames = new Vector<>();
    /**
     * onLoadResult's third mode loads the series keyed by the last element; while the list is
     * empty that mode does nothing.
     */
    public ArrayList categoryHistory = new ArrayList<>();
    public boolean sidePanelHidden = false;
    /**
     * An empty string means the value is not known yet. DetailsResponseListener resets it to ""
     * when its key is missing, and retryRunnable retries while it is empty.
     */
    public String infoValue = "";
    public String imageSource = "";
    public String fallbackImageUrl = "";
    public boolean listVisible = false;
    /**
     * Grid position restored by the Back handler when the detail panel closes; if setting it
     * throws, the grid falls back to 0.
     */
    public int selectedPosition = 0;
    public String pageTag = VMPPBridge.decryptString(3884);
    /**
     * Starts locked. Every non-adult list load sets it back to true, and while it is true an adult
     * category is handed to openSeasonCategory instead of being shown in the grid.
     */
    public boolean adultLocked = true;
    public String searchText = "";
    public boolean itemClicked = false;
    public SettingsStore watchProgressStore = null;
    public Handler handler = new Handler();
    public String categoryIdValue = "";
    public String streamTypeValue = "";
    public String currentImageUrl = "";
    public String backdropUrl = "";
    public boolean isRefreshing = false;
    public boolean favoritesMode = false;
    /**
     * Backing list of the poster grid. PosterAdapter reads its size and items directly, so each
     * change has to be followed by notifyDataSetChanged.
     */
    public Vector<ChannelItem> episodes = new Vector<>();
    /**
     * Ids of the channel items found in the recents history; PosterAdapter shows the favourite
     * icon on a poster whose id is in this list.
     */
    public Vector<String> watchedKeys = new Vector<>();
    public boolean customListMode = false;
    public String encryptionKey = VMPPBridge.decryptString(4681);
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(4137, new Object[]{this});
        }
    };
    /**
     * Index into categoryNames and list selector for refreshList. Values 0 to 3 pick the recent,
     * all, recents-history and favourites lists, and any higher index names a category.
     */
    public int sortMode = 0;
    public Runnable reloadRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(3982, new Object[]{this});
        }
    };
    public String presetText = VMPPBridge.decryptString(4280);
    public String encryptionIv = VMPPBridge.decryptString(4645);
    public int cacheKeyA = 58898481;
    public int cacheKeyB = 9331324;
    public String searchQuery = "";
    /**
     * Counts the retries made by retryRunnable. It is reset to 0 when Back closes the detail
     * panel, so the next series again gets three retries.
     */
    public int retryCount = 0;
    public Runnable retryRunnable = new Runnable() {
        @Override
        public final void run() {
            try {
                XPremiumM3uSeriesActivity activity = XPremiumM3uSeriesActivity.this;
                ChannelItem series;
                // Example: while infoValue stays empty, the first three runs raise retryCount to
                // 1, 2 and 3 and call retryLoad; the fourth run loads the episodes anyway. A null
                // selectedEpisode throws here and is caught, so nothing loads.
                String value = activity.infoValue;
                if (value != null && !value.equals("")) {
                    series = activity.selectedEpisode;
                } else {
                    // Retry the info request up to three times before loading anyway
                    if (activity.retryCount < 3) {
                        activity.retryCount++;
                        XPremiumM3uSeriesActivity.retryLoad(activity);
                        return;
                    }
                    series = activity.selectedEpisode;
                }
                String seriesName = series.name;
                activity.loadEpisodes();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Written by onContentStateChanged; slideDetailPanel moves the detail panel only while this is
     * false.
     */
    public boolean focusOnRow = true;
    public int pendingAction = 0;
    public Runnable pendingRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(4140, new Object[]{this});
        }
    };
    /**
     * Rebuilt in SeasonParseTask.onPostExecute from AppData.seasonGroups, one SeasonInfo per
     * season with its episode count; selectSeasonEpisode searches it by season number.
     */
    public Vector<SeasonInfo> seasonList = new Vector<>();
    public Vector<SeriesEpisode> episodeItems = new Vector<>();
    public int episodeIndex = 0;
    /**
     * Season numbers collected by SeasonParseTask, one entry per episode that carries the season
     * key. A season with three episodes therefore appears three times, and its group is built and
     * stored under the same key each time.
     */
    public Vector<Integer> seriesIds = new Vector<>();
    /**
     * updateProgressLabel moves focus to playLayout only when this is true and the detail panel is
     * visible.
     */
    public boolean focusAfterAnimation = false;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Hides the category side menu by sliding it left; the return value says whether the slide was
     * refused. It returns true, moving nothing, only when a favourites or recents list is empty,
     * which leaves the menu open. Exceptions are printed and give false.
     */
    public static boolean slideSideMenu(XPremiumM3uSeriesActivity activity) {
        try {
            if ((activity.favoritesMode || activity.customListMode) && activity.episodes.isEmpty()) {
                return true;
            }
            if (!activity.sidePanelHidden) {
                // Example offsets: a non-TV device at 160 dpi slides -340 px, a TV at 213 dpi
                // slides -330 px, and every other case slides -502 px. A menu that is already
                // hidden is not animated.
                int offset = !HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi) && activity.displayMetrics.densityDpi == 160 ? -340
                        : HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi) && activity.displayMetrics.densityDpi == 213 ? -330
                        : -502;
                activity.sideMenu.animate().translationX(offset).setDuration(330L).setListener(new SeriesFocusAnimationListener(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Draws the selected series' backdrop behind the screen. In the all-items and recents-history
     * modes, an empty list leaves the background as it is.
     */
    public static void loadBackgroundImage(XPremiumM3uSeriesActivity activity) {
        try {
            int mode = activity.sortMode;
            if (mode == 1 || mode == 2) {
                Vector<ChannelItem> list = activity.episodes;
                if (list != null && list.isEmpty()) {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String url = activity.backdropUrl;
            RequestBuilder<Drawable> loadRequest;
            // A backdrop is used only when it is non-null, non-empty and differs from a fixed
            // string from VMPPBridge.decryptString. It is decoded at 1280x720, cached as source
            // data on disk and replaced by try_back on error; otherwise try_back is drawn
            // centre-cropped.
            if (url != null && !url.equals(VMPPBridge.decryptString(3863)) && !activity.backdropUrl.isEmpty()) {
                loadRequest = Glide.with(activity).load(activity.backdropUrl).override(1280, 720).diskCacheStrategy(DiskCacheStrategy.DATA)
                        .error(R.drawable.try_back);
                loadRequest.listener(new ImageLoadListener());
            } else {
                loadRequest = Glide.with(activity).load(R.drawable.try_back).centerCrop();
            }
            loadRequest.into(activity.backgroundImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLoadingState(XPremiumM3uSeriesActivity activity, boolean loading) {
        VMPPBridge.invoke(989, new Object[]{activity, loading});
    }

    public static void parseSeriesDetails(XPremiumM3uSeriesActivity activity, JSONObject jsonObject) {
        VMPPBridge.invoke(2349, new Object[]{activity, jsonObject});
    }

    public static void requestSeriesInfo(XPremiumM3uSeriesActivity activity, String key) {
        VMPPBridge.invoke(2354, new Object[]{activity, key});
    }

    /**
     * Called by retryRunnable while infoValue is still empty, after retryCount has been raised.
     */
    public static void retryLoad(XPremiumM3uSeriesActivity activity) {
        VMPPBridge.invoke(2358, new Object[]{activity});
    }

    /**
     * True only for a non-null object that holds the key with a non-null value, so {"a": null}
     * gives false for "a", and a missing key gives false without throwing.
     */
    public static boolean hasValue(XPremiumM3uSeriesActivity activity, JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key) && !jsonObject.isNull(key);
    }

    /**
     * Stores a favourite as AppConfig.lastCategory followed by the item key, the same prefix
     * refreshList strips when it rebuilds the favourites list in sortMode 3. A key already stored
     * is not added twice, and a null favoritesStore means nothing is stored.
     */
    public static void addFavorite(XPremiumM3uSeriesActivity activity, String key) {
        try {
            HistoryStore store = activity.favoritesStore;
            if (store != null && !store.getFavourites().contains(AppConfig.lastCategory + key)) {
                activity.favoritesStore.addFavourite(AppConfig.lastCategory + key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the last watched season and episode for a series name: a known series is updated, a
     * new one is stored. A null store, or a hasSeries call that throws, returns before anything is
     * written.
     */
    public static void saveProgress(XPremiumM3uSeriesActivity activity, String name, String season, String episode) {
        boolean exists;
        try {
            SeriesStore store = activity.watchHistoryStore;
            if (store == null) {
                return;
            }
            exists = store.hasSeries(name);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        String tag = VMPPBridge.decryptString(3983);
        try {
            if (exists) {
                Log.d(tag, "update please..." + name + " " + season + " " + episode);
                activity.watchHistoryStore.updateSeries(name, season, episode);
                return;
            }
            Log.d(tag, "add please..." + name + " " + season + " " + episode);
            activity.watchHistoryStore.storeSeries(name, season, episode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lifts the detail panel only while focusOnRow is false. TV layouts move it -88 px, or -70 px
     * when the resume row is visible; other layouts use -80 and -68, so a visible resume row
     * reduces the lift by 18 or 12 px.
     */
    public static void slideDetailPanel(XPremiumM3uSeriesActivity activity) {
        try {
            if (!activity.focusOnRow) {
                int offset;
                if (HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi)) {
                    offset = -88;
                    if (activity.resumeLayout.getVisibility() == View.VISIBLE) {
                        offset = -70;
                    }
                } else {
                    offset = -80;
                    if (activity.resumeLayout.getVisibility() == View.VISIBLE) {
                        offset = -68;
                    }
                }
                activity.detailPanel.animate().translationY(offset).setDuration(130L).setListener(new OverlayAnimationListener(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hiding delegates to hideInfoPanel with 500 ms, which also resizes the grid. Showing slides
     * the panel back to 0 over the same 500 ms with DetailsAnimationListener attached.
     */
    public static void setInfoPanelHidden(XPremiumM3uSeriesActivity activity, boolean hidden) {
        try {
            if (hidden) {
                activity.hideInfoPanel(500);
            } else {
                activity.infoPanel.animate().translationY(0.0F).setDuration(500L).setListener(new DetailsAnimationListener(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colours a circular progress indicator by band: 0 or below uses the default track colour for
     * both parts, 1 to 30 red, 31 to 70 yellow, above 70 green. Example: 45 passes the third test
     * and gets the yellow pair. A null indicator is ignored.
     */
    public static void setProgressColor(XPremiumM3uSeriesActivity activity, CircularProgressIndicator indicator, int percentage) {
        if (indicator != null) {
            try {
                if (percentage <= 0) {
                    indicator.setTrackColor(ContextCompat.getColor(activity, R.color.colorPercentageDefaultTrack));
                    indicator.setIndicatorColor(ContextCompat.getColor(activity, R.color.colorPercentageDefaultTrack));
                } else if (percentage > 0 && percentage <= 30) {
                    indicator.setTrackColor(ContextCompat.getColor(activity, R.color.colorPercentageRed));
                    indicator.setIndicatorColor(ContextCompat.getColor(activity, R.color.colorPercentageRedLight));
                } else if (percentage > 30 && percentage <= 70) {
                    indicator.setTrackColor(ContextCompat.getColor(activity, R.color.colorPercentageYellow));
                    indicator.setIndicatorColor(ContextCompat.getColor(activity, R.color.colorPercentageYellowLight));
                } else {
                    indicator.setTrackColor(ContextCompat.getColor(activity, R.color.colorPercentageGreen));
                    indicator.setIndicatorColor(ContextCompat.getColor(activity, R.color.colorPercentageGreenLight));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both the selection and the click listener of the category list call this with the row
     * position, so moving the highlight with the D-pad loads a category just as a click does.
     */
    public static void onCategorySelected(XPremiumM3uSeriesActivity activity, int position) {
        VMPPBridge.invoke(2360, new Object[]{activity, position});
    }

    public final void setCurrentMode(String modeName) {
        VMPPBridge.invoke(2361, new Object[]{this, modeName});
    }

    /**
     * Routes a finished details load to loadSeriesByKey; nothing happens without a selected
     * series. The mode is compared with three strings from VMPPBridge.decryptString. The first
     * shows the series title and uses its name, the second uses the name without touching the
     * title, and the third uses the newest categoryHistory entry. Any other mode does nothing.
     */
    public final void onLoadResult(String mode) {
        try {
            if (selectedEpisode != null) {
                String key;
                if (mode.equals(VMPPBridge.decryptString(4004))) {
                    // In the first mode a hidden side panel stops the load entirely, before the
                    // title is changed.
                    if (sidePanelHidden) {
                        return;
                    }
                    listVisible = true;
                    currentTitleView.setVisibility(View.VISIBLE);
                    currentTitleView.setText(selectedEpisode.name);
                    key = selectedEpisode.name;
                } else if (!mode.equals(VMPPBridge.decryptString(4759))) {
                    // A third-mode call with empty history returns here, as does any unknown mode.
                    if (!mode.equals(VMPPBridge.decryptString(4760)) || categoryHistory.isEmpty()) {
                        return;
                    }
                    ArrayList history = categoryHistory;
                    key = (String) history.get(history.size() - 1);
                } else {
                    key = selectedEpisode.name;
                }
                loadSeriesByKey(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects item 0 of the current list and sets the mode string that onLoadResult's second
     * branch matches. An empty or null list leaves selectedEpisode and the title as they were.
     */
    public final void showFirstEpisode() {
        try {
            Vector<ChannelItem> list = this.episodes;
            if (list != null && !list.isEmpty()) {
                selectedEpisode = this.episodes.get(0);
                placeholderView.setVisibility(View.INVISIBLE);
                currentTitleView.setVisibility(View.VISIBLE);
                currentTitleView.setText(selectedEpisode.name);
                setCurrentMode(VMPPBridge.decryptString(4759));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the lower-cased name against five substrings, one of them "18+". A marker matches
     * only if it is itself lower case. A null name throws inside the try and yields false.
     */
    public final boolean isAdultCategory(String categoryName) {
        try {
            return categoryName.toLowerCase().contains(VMPPBridge.decryptString(4005))
                    || categoryName.toLowerCase().contains(VMPPBridge.decryptString(4027))
                    || categoryName.toLowerCase().contains(VMPPBridge.decryptString(4041))
                    || categoryName.toLowerCase().contains("18+")
                    || categoryName.toLowerCase().contains(VMPPBridge.decryptString(4043));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Called by retryRunnable once infoValue is known or the retries are used up.
     */
    public final void loadEpisodes() {
        VMPPBridge.invoke(2359, new Object[]{this});
    }

    /**
     * The key comes from onLoadResult: either the selected series' name or the last
     * categoryHistory entry.
     */
    public final void loadSeriesByKey(String key) {
        VMPPBridge.invoke(2370, new Object[]{this, key});
    }

    /**
     * Passes either encryptionIv (when useStored is true) or a fixed string from
     * VMPPBridge.decryptString as the first argument of WeatherFetchTask.convertBytes. The second
     * argument is encryptionKey's bytes in the platform default charset. Any exception gives an
     * empty string.
     */
    public final String buildEncryptedUrl(boolean useStored) {
        try {
            if (useStored) {
                return WeatherFetchTask.convertBytes(encryptionIv, encryptionKey.getBytes());
            }
            return WeatherFetchTask.convertBytes(VMPPBridge.decryptString(4805), encryptionKey.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Writes the stored season and episode of the selected series into the static SelectionState
     * fields, which updateProgressLabel and selectSeasonEpisode read next. selectedEpisode must be
     * non-null, since nothing here checks or catches; without a store the previous values stay.
     */
    public final void updateEpisodeInfo() {
        SeriesStore store = watchHistoryStore;
        if (store != null) {
            SelectionState.season = store.findSeriesTitle(selectedEpisode.name);
            SelectionState.episode = watchHistoryStore.findSeriesId(selectedEpisode.name);
        }
    }

    /**
     * Brings the side menu back to x = 0 over 300 ms. The list is shown and enabled when the
     * animation starts, but sidePanelHidden turns false only at its end, so onLoadResult's first
     * mode keeps returning early until then.
     */
    public final void slideInSideMenu() {
        try {
            sideMenu.animate().translationX(0.0F).setDuration(300L).setListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationCancel(Animator animator) {
                }

                @Override
                public final void onAnimationEnd(Animator animator) {
                    try {
                        sidePanelHidden = false;
                        categoryList.requestFocus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onAnimationRepeat(Animator animator) {
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    try {
                        listVisible = true;
                        categoryList.setVisibility(View.VISIBLE);
                        categoryList.setEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends every catalog item without clearing first. refreshList clears `episodes` before
     * calling this, so a direct call would add to the current list. A null catalog leaves the grid
     * unchanged.
     */
    public final void loadMainList() {
        try {
            favoritesMode = false;
            customListMode = false;
            MovieCatalog catalog = AppData.allItems;
            if (catalog != null) {
                if (!adultLocked) {
                    adultLocked = true;
                }
                episodes.addAll(catalog.getItems());
                posterAdapter.notifyDataSetChanged();
                episodeGrid.setSelectedPosition(0);
                episodeGrid.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void applyDetails(JSONObject jsonObject) {
        VMPPBridge.invoke(2353, new Object[]{this, jsonObject});
    }

    /**
     * Wires up the category list: selection and click both load the category, and the key listener
     * decides which D-pad presses may leave the list.
     */
    public final void setupCategoryListeners() {
        try {
            categoryList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        XPremiumM3uSeriesActivity.onCategorySelected(XPremiumM3uSeriesActivity.this, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onNothingSelected(AdapterView<?> parent) {
                }
            });
            categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        XPremiumM3uSeriesActivity.onCategorySelected(XPremiumM3uSeriesActivity.this, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            categoryList.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public final boolean onKey(View view, int keyCode, KeyEvent event) {
                    // Right slides the menu away but returns false, so the same key press still
                    // moves focus out of the list.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                        try {
                            XPremiumM3uSeriesActivity.slideSideMenu(XPremiumM3uSeriesActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // Up is consumed only on row 0, so focus stays in the list at its top
                        // instead of moving to the views above.
                        try {
                            AdapterView list = XPremiumM3uSeriesActivity.this.categoryList;
                            return list != null && list.getSelectedItemPosition() == 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // Down is consumed only on the last row. With five names, position 4 + 1
                        // equals 5, so the press goes no further.
                        try {
                            AdapterView list = XPremiumM3uSeriesActivity.this.categoryList;
                            return list != null
                                    && list.getSelectedItemPosition() + 1 == XPremiumM3uSeriesActivity.this.categoryNames.size();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }
                    }
                    return false;
                }
            });
            categoryList.setOnFocusChangeListener(new CategoryFocusListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the list of series added in the last five days from AppData.allItems. `added` holds
     * epoch seconds, so it is multiplied by 1000 before it becomes a Calendar time. Both dates are
     * formatted with the same pattern before daysBetweenWithFormat compares them.
     */
    public final void loadRecentEpisodes() {
        try {
            episodes.clear();
            favoritesMode = false;
            customListMode = false;
            placeholderView.setVisibility(View.INVISIBLE);
            if (AppData.allItems != null) {
                if (!adultLocked) {
                    adultLocked = true;
                }
                Locale locale = Locale.ENGLISH;
                Calendar now = Calendar.getInstance(locale);
                Calendar created = Calendar.getInstance(locale);
                for (ChannelItem item : (Iterable<ChannelItem>) (Iterable) (CatalogUtils.CatalogItemList) AppData.allItems.getItems()) {
                    // An item with no date is skipped and does not end the scan.
                    if (item.added == null) {
                        continue;
                    }
                    String current = dateFormat.format(now.getTime());
                    // An item whose date is not a number is skipped like one without a date.
                    try {
                        created.setTimeInMillis(Long.parseLong(item.added) * 1000L);
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    // Example: an item added two days ago gives a difference below 5 and is kept.
                    // The first item five or more days old ends the loop, and the items after it
                    // are never checked.
                    String recentDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", created).toString();
                    // Items are ordered newest first, so stop at the first one older than five days
                    if (dateUtil.daysBetweenWithFormat(recentDate, current, dateFormat) >= 5L) {
                        break;
                    }
                    episodes.add(item);
                }
                posterAdapter.notifyDataSetChanged();
                episodeGrid.setSelectedPosition(0);
                episodeGrid.setVisibility(View.VISIBLE);
                // An empty result shows the try_back background and hides the grid container, even
                // though the grid itself was just made visible.
                if (episodes.isEmpty()) {
                    Glide.with(this).load(R.drawable.try_back).centerCrop().into(backgroundImage);
                    gridContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides the info panel up over the given duration, -480 px on TV layouts and -510 px
     * otherwise. The panel is hidden and the grid resized only when the animation ends.
     */
    public final void hideInfoPanel(int duration) {
        try {
            int offset = HomeActivity.isRemoteKeyOnTv(uiModeManager, displayMetrics.densityDpi) ? -480 : -510;
            infoPanel.animate().translationY(offset).setDuration(duration).setListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationCancel(Animator animator) {
                }

                @Override
                public final void onAnimationEnd(Animator animator) {
                    infoPanel.setVisibility(View.GONE);
                    labelView.setVisibility(View.GONE);

                    // Let the grid take the space freed by the info panel
                    LinearLayout.LayoutParams gridParams = (LinearLayout.LayoutParams) episodeGrid.getLayoutParams();
                    float density = displayMetrics.density;
                    float topMargin;
                    if (HomeActivity.isRemoteKeyOnTv(uiModeManager, displayMetrics.densityDpi)) {
                        // Heights and margins are dp values scaled by density. On a TV with
                        // density 2.0 the grid becomes 990 px tall with an 80 px top margin;
                        // elsewhere 660 dp and 44 dp give 1320 px and 88 px.
                        gridParams.height = (int) (495.0F * density);
                        topMargin = 40.0F;
                    } else {
                        gridParams.height = (int) (660.0F * density);
                        topMargin = 44.0F;
                    }
                    gridParams.topMargin = (int) (density * topMargin);
                    episodeGrid.setLayoutParams(gridParams);

                    RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) backgroundImage.getLayoutParams();
                    // -1 is MATCH_PARENT, so the background fills its parent with zero margins
                    // once the panel is gone.
                    bgParams.width = -1;
                    bgParams.height = -1;
                    bgParams.leftMargin = 0;
                    bgParams.topMargin = 0;
                    bgParams.rightMargin = 0;
                    bgParams.bottomMargin = 0;
                    backgroundImage.setLayoutParams(bgParams);

                    // The gradient view is cast to ImageView and given the black_shadow_1 drawable
                    // as its background.
                    View gradientView = (ImageView) findViewById(R.id.prem_test11);
                    Context context = XPremiumM3uSeriesActivity.this;
                    gradientView.setBackground(context.getDrawable(R.drawable.black_shadow_1));
                }

                @Override
                public final void onAnimationRepeat(Animator animator) {
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the category named by categoryNames[sortMode]. A null lookup changes nothing, and the
     * list is not cleared here because refreshList does that first.
     */
    public final void loadCategoryEpisodes() {
        try {
            favoritesMode = false;
            customListMode = false;
            CategoryItem category = (CategoryItem) AppData.findCategory(categoryNames.get(sortMode));
            if (category != null) {
                if (isAdultCategory(category.name)) {
                    // A locked adult category blanks the title, shows try_back and hands the
                    // category to openSeasonCategory; the grid is neither filled nor made visible.
                    if (adultLocked) {
                        Glide.with(this).load(R.drawable.try_back).centerCrop().into(backgroundImage);
                        currentTitleView.setText("");
                        openSeasonCategory(category);
                        return;
                    }
                    episodes.addAll((Collection<? extends ChannelItem>) (Collection) category.items.getItems());
                    posterAdapter.notifyDataSetChanged();
                    episodeGrid.setSelectedPosition(0);
                } else {
                    // Opening any non-adult category locks again, so an adult category has to be
                    // unlocked anew after the user leaves it.
                    if (!adultLocked) {
                        adultLocked = true;
                    }
                    episodes.addAll((Collection<? extends ChannelItem>) (Collection) category.items.getItems());
                    posterAdapter.notifyDataSetChanged();
                    episodeGrid.setSelectedPosition(0);
                }
                episodeGrid.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The base context passes through LocaleWrapper.wrap before the framework attaches it, so
        // resources are resolved from the wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    /**
     * Shows every catalog item, sorted with EntryComparator. The size is logged before and after
     * the add under a fixed tag. An empty catalog gets the same try_back background and hidden
     * container as the recent list.
     */
    public final void loadAllEpisodes() {
        String episodeCount = VMPPBridge.decryptString(5393);
        String tag = VMPPBridge.decryptString(3983);
        try {
            episodes.clear();
            favoritesMode = false;
            customListMode = false;
            placeholderView.setVisibility(View.INVISIBLE);
            if (AppData.allItems != null) {
                if (!adultLocked) {
                    adultLocked = true;
                }
                Log.d(tag, episodeCount + episodes.size());
                episodes.addAll((Collection<? extends ChannelItem>) (Collection) AppData.allItems.getItems());
                Log.d(tag, episodeCount + episodes.size());
                Collections.sort(episodes, new EntryComparator());
                posterAdapter.notifyDataSetChanged();
                episodeGrid.setSelectedPosition(0);
                episodeGrid.setVisibility(View.VISIBLE);
                if (episodes.isEmpty()) {
                    Glide.with(this).load(R.drawable.try_back).centerCrop().into(backgroundImage);
                    gridContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the state derived from requestQueue without notifying the adapter. In recents mode
     * `episodes` is replaced by the items found; in every mode watchedKeys gets their ids.
     * Example: with prefix P, entry Pk maps to key k and is kept only if itemsByKey holds k.
     * Entries without the prefix are skipped.
     */
    public final void refreshWatchedKeys() {
        try {
            if (requestQueue != null) {
                if (customListMode) {
                    episodes.clear();
                    for (String entry : requestQueue.getRecents()) {
                        try {
                            if (entry.startsWith(AppConfig.lastCategory) && ChannelItem.itemsByKey.get(entry.substring(AppConfig.lastCategory.length())) != null) {
                                episodes.add((ChannelItem) ChannelItem.itemsByKey.get(entry.substring(AppConfig.lastCategory.length())));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                watchedKeys.clear();
                for (String entry : requestQueue.getRecents()) {
                    try {
                        if (entry.startsWith(AppConfig.lastCategory) && ChannelItem.itemsByKey.get(entry.substring(AppConfig.lastCategory.length())) != null) {
                            watchedKeys.add(((ChannelItem) ChannelItem.itemsByKey.get(entry.substring(AppConfig.lastCategory.length()))).id);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fallback after a failed image request. It records a fixed imageSource string and clears
     * currentImageUrl. It then tries backdropUrl, then fallbackImageUrl, each at 1280x720 with
     * try_back on error, and finally try_back itself.
     */
    public final void loadDefaultImage() {
        try {
            Log.d(VMPPBridge.decryptString(3983), VMPPBridge.decryptString(5427));
            imageSource = VMPPBridge.decryptString(4279);
            currentImageUrl = "";
            try {
                RequestBuilder<Drawable> loadRequest;
                if (backdropUrl != null && !backdropUrl.equals("")) {
                    loadRequest = Glide.with(this).load(backdropUrl).override(1280, 720).diskCacheStrategy(DiskCacheStrategy.DATA)
                            .error(R.drawable.try_back);
                    loadRequest.listener(new ThumbnailLoadListener());
                } else if (fallbackImageUrl != null && !fallbackImageUrl.isEmpty()) {
                    loadRequest = Glide.with(this).load(fallbackImageUrl).override(1280, 720).diskCacheStrategy(DiskCacheStrategy.DATA)
                            .error(R.drawable.try_back);
                    loadRequest.listener(new PosterLoadListener());
                } else {
                    loadRequest = Glide.with(this).load(R.drawable.try_back).centerCrop();
                }
                loadRequest.into(backgroundImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the resume row for the selected series from SelectionState and watchProgressStore. All
     * three rows are shown first; when no progress is stored, only the play row stays visible.
     */
    public final void updateProgressLabel() {
        String label = "";
        try {
            playLayout.setVisibility(View.VISIBLE);
            continueLayout.setVisibility(View.VISIBLE);
            resumeLayout.setVisibility(View.VISIBLE);
            try {
                // Season and episode are zero-padded to two digits: season 3 and episode 12 become
                // 03 and 12. A non-numeric value leaves the label empty, but the rest still runs.
                String seasonTag = Integer.parseInt(SelectionState.season) < 10 ? "0" : "";
                String seasonNum = seasonTag + SelectionState.season;
                String episodeTag = Integer.parseInt(SelectionState.episode) >= 10 ? "" : "0";
                String episodeNum = episodeTag + SelectionState.episode;
                label = VMPPBridge.decryptString(5) + seasonNum + VMPPBridge.decryptString(233) + episodeNum;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The progress key is the series name followed by season and episode; for example
            // Show, 1 and 2 give Show12.
            String key = selectedEpisode.name + SelectionState.season + SelectionState.episode;
            if (watchProgressStore.listKeys().contains(key)) {
                long position = Long.parseLong(watchProgressStore.getTimeoutSetting(key));
                long duration = Long.parseLong(watchProgressStore.getRefreshSetting(key));
                int percent = progressCalculator.calculate(position, duration);
                loadingBar.setProgress(percent);
                // Times are in milliseconds. Example: a duration of 3,000,000 at 40 percent leaves
                // 3,000,000 - 30,000 x 40 = 1,800,000 ms, which is 30 min, shown as 30m. A
                // duration of 7,200,000 at 25 percent leaves 90 min, shown as 1hr 30m.
                long remainingMinutes = (duration - duration / 100L * percent) / 1000L / 60L;

                if (remainingMinutes < 60L) {
                    timeLeftView.setText(label + " " + remainingMinutes + "m " + getResources().getString(R.string.Left_string));
                } else {
                    int minutes = (int) (remainingMinutes % 60L);
                    int hours = (int) (remainingMinutes / 60L);
                    timeLeftView.setText(label + " " + hours + "hr " + minutes + "m " + getResources().getString(R.string.Left_string));
                }
            } else {
                playLayout.setVisibility(View.VISIBLE);
                continueLayout.setVisibility(View.GONE);
                resumeLayout.setVisibility(View.GONE);
            }

            // Focus moves only when focusAfterAnimation is set and the detail panel is open; a
            // stored value that fails to parse above skips this step.
            if (focusAfterAnimation && detailPanel.getVisibility() == View.VISIBLE) {
                playLayout.requestFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Points the season and episode pickers at the stored resume position. It finds the seasonList
     * entry equal to SelectionState.season, copies that season's episodes from
     * AppData.seasonGroups and takes the last index whose episodeNum matches. If no season
     * matches, nothing changes; if no episode matches, episodeIndex keeps its previous value.
     */
    public final void selectSeasonEpisode() {
        int j = 0;
        try {
            for (int i = 0; i < seasonList.size(); i++) {
                if (seasonList.get(i).number == Integer.parseInt(SelectionState.season)) {
                    SelectionState.seasonIndex = i;
                    SelectionState.seasonNumber = seasonList.get(i).number;
                    episodeItems.clear();
                    EpisodeGroup group = AppData.seasonGroups.get(SelectionState.seasonNumber);
                    for (int z = 0; z < group.episodes.size(); z++) {
                        episodeItems.add(group.episodes.get(z));
                    }
                    for (; j < episodeItems.size(); j++) {
                        if (episodeItems.get(j).episodeNum.equals(SelectionState.episode)) {
                            episodeIndex = j;
                        }
                    }
                    currentEpisodeTitle = episodeItems.get(episodeIndex).episodeNum;
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onMediaSelected(int position) {
        VMPPBridge.invoke(2376, new Object[]{this, position});
    }

    /**
     * Replaces the fragment slot with a new PremiumDetailsFragment built from the detail, season
     * and episode lists, with this activity passed as all five callbacks. Nothing happens unless
     * the detail panel is visible. The commit runs asynchronously, and startEntranceTransition is
     * called right after it.
     */
    public final void showEpisodeFragment(String title) {
        try {
            Log.d(VMPPBridge.decryptString(3983), VMPPBridge.decryptString(5525) + title);
            if (detailPanel.getVisibility() == View.VISIBLE) {
                fragmentContainer.setVisibility(View.VISIBLE);
                episodeFragment = new PremiumDetailsFragment(detailData, seasonData, episodeData, this, this, this, this, this);
                androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment, episodeFragment, VMPPBridge.decryptString(4849));
                ft.commit();
                episodeFragment.startEntranceTransition();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from loadCategoryEpisodes for an adult category while adultLocked is true.
     */
    public final void openSeasonCategory(CategoryItem category) {
        VMPPBridge.invoke(2377, new Object[]{this, category});
    }

    /**
     * Clears the grid list, refills it according to sortMode and then selects the first item.
     * Modes 2 and 3 are built inline. When empty, they hide the top buttons and show 0/0; when
     * their store is null, they change nothing at all.
     */
    public final void refreshList() {
        try {
            episodes.clear();
            // Example: sortMode 5 skips the four fixed lists and compares categoryNames[5] with
            // mainCategoryName to choose between loadMainList and loadCategoryEpisodes.
            if (sortMode == 0) {
                loadRecentEpisodes();
            } else if (sortMode == 1) {
                loadAllEpisodes();
            } else if (sortMode == 2) {
                try {
                    placeholderView.setVisibility(View.INVISIBLE);
                    categoryTag = "";
                    if (!adultLocked) {
                        adultLocked = true;
                    }
                    favoritesMode = false;
                    // Recents mode sets customListMode. That makes every poster show the favourite
                    // icon, and it makes Back with an empty list leave through
                    // ExitAnimationListener.
                    customListMode = true;
                    if (requestQueue != null) {
                        for (String entry : requestQueue.getRecents()) {
                            try {
                                if (entry.startsWith(AppConfig.lastCategory) && ChannelItem.itemsByKey.get(entry.substring(AppConfig.lastCategory.length())) != null) {
                                    episodes.add((ChannelItem) ChannelItem.itemsByKey.get(entry.substring(AppConfig.lastCategory.length())));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (episodes.isEmpty()) {
                            Glide.with(this).load(R.drawable.try_back).centerCrop().into(backgroundImage);
                            gridContainer.setVisibility(View.GONE);
                            counterView.setText("0/0");
                            counterView.setVisibility(View.INVISIBLE);
                            topButtonFirst.setVisibility(View.INVISIBLE);
                            topButtonSecond.setVisibility(View.INVISIBLE);
                            topButtonThird.setVisibility(View.INVISIBLE);
                        } else {
                            episodeGrid.setVisibility(View.VISIBLE);
                            gridContainer.setVisibility(View.VISIBLE);
                        }
                        posterAdapter.notifyDataSetChanged();
                        episodeGrid.setSelectedPosition(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (sortMode == 3) {
                try {
                    placeholderView.setVisibility(View.INVISIBLE);
                    if (!adultLocked) {
                        adultLocked = true;
                    }
                    favoritesMode = true;
                    customListMode = false;
                    if (favoritesStore != null) {
                        try {
                            // Newest favorites first
                            Vector<String> favorites = favoritesStore.getFavourites();
                            for (int idx = favorites.size() - 1; idx >= 0; idx--) {
                                String key = favorites.get(idx);
                                if (key.startsWith(AppConfig.lastCategory) && ChannelItem.itemsByKey.get(key.substring(AppConfig.lastCategory.length())) != null) {
                                    episodes.add((ChannelItem) ChannelItem.itemsByKey.get(key.substring(AppConfig.lastCategory.length())));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (episodes.isEmpty()) {
                            Glide.with(this).load(R.drawable.try_back).centerCrop().into(backgroundImage);
                            gridContainer.setVisibility(View.GONE);
                            counterView.setText("0/0");
                            counterView.setVisibility(View.INVISIBLE);
                            topButtonFirst.setVisibility(View.INVISIBLE);
                            topButtonSecond.setVisibility(View.INVISIBLE);
                            topButtonThird.setVisibility(View.INVISIBLE);
                        } else {
                            episodeGrid.setVisibility(View.VISIBLE);
                            gridContainer.setVisibility(View.VISIBLE);
                        }
                        posterAdapter.notifyDataSetChanged();
                        episodeGrid.setSelectedPosition(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (categoryNames.get(sortMode).equals(mainCategoryName)) {
                loadMainList();
            } else {
                loadCategoryEpisodes();
            }

            // Runs for every mode; with an empty list it leaves the previous selection in place.
            showFirstEpisode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onContentLoaded() {
    }

    @Override
    public final void onTrailerClicked(int position) {
        VMPPBridge.invoke(2380, new Object[]{this, position});
    }

    /**
     * Called when the details fragment hands focus back. With the detail panel open, the play and
     * continue rows get their up-focus targets and the play row takes focus; otherwise the grid
     * does. focusOnRow is written after requestFocus, so code run synchronously by the focus
     * change still sees the old value.
     */
    @Override
    public final void onContentStateChanged(boolean fromChild) {
        try {
            overlayLayout.setVisibility(View.VISIBLE);
            View target;
            if (detailPanel.getVisibility() == View.VISIBLE) {
                playLayout.setNextFocusUpId(R.id.select_season_LL);
                continueLayout.setNextFocusUpId(R.id.continueLL);
                target = playLayout;
            } else {
                target = episodeGrid;
            }
            target.requestFocus();
            focusOnRow = fromChild;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the detail panel to y = 0 over 100 ms and shows the overlay at the start. At the
     * end, focus goes to the continue row when the resume row is visible, or else to the play row.
     */
    @Override
    public final void onCastClicked() {
        try {
            detailPanel.animate().translationY(0.0F).setDuration(100L).setListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    View target;
                    if (resumeLayout.getVisibility() == View.VISIBLE) {
                        continueLayout.setNextFocusUpId(R.id.continueLL);
                        target = continueLayout;
                    } else {
                        playLayout.setNextFocusUpId(R.id.select_season_LL);
                        target = playLayout;
                    }
                    target.requestFocus();
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    overlayLayout.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        VMPPBridge.invoke(2381, new Object[]{this, requestCode, resultCode, intent});
    }

    @Override
    public final void onCreate(Bundle bundle) {
        VMPPBridge.invoke(2383, new Object[]{this, bundle});
    }

    @Override
    public final void onDestroy() {
        try {
            destroyed = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Back is handled in priority order: a busy screen swallows it, a focused top button reopens
     * the side menu, a pending poster click swallows it, and an open detail panel is closed. Any
     * other Back reaches super.onKeyDown.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isBusy) {
                return true;
            }
            if (topButtonFirst.hasFocus() || topButtonSecond.hasFocus() || topButtonThird.hasFocus()) {
                slideInSideMenu();
                return true;
            }
            if (itemClicked) {
                return true;
            }
            if (detailPanel.getVisibility() == View.VISIBLE) {
                try {
                    // Closing the detail panel resets the retry budget, detaches the rows adapter,
                    // hides the overlay and the fragment, and brings back the counter and top
                    // buttons.
                    retryCount = 0;
                    try {
                        if (episodeFragment != null && episodeFragment.getRowsSupportFragment() != null) {
                            episodeFragment.getRowsSupportFragment().setAdapter(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    overlayLayout.setVisibility(View.GONE);
                    fragmentContainer.setVisibility(View.GONE);
                    detailPanel.animate().translationY(0.0F).setDuration(50L).setListener(null);
                    counterView.setVisibility(View.VISIBLE);
                    topButtonSecond.setVisibility(View.VISIBLE);
                    topButtonFirst.setVisibility(View.VISIBLE);
                    topButtonThird.setVisibility(View.VISIBLE);
                    // An empty recents list has no grid to return to, so the season panel animates
                    // with ExitAnimationListener instead.
                    if (customListMode && episodes.isEmpty()) {
                        episodes.clear();
                        episodeGrid.invalidate();
                        episodeGrid.setVisibility(View.GONE);
                        gridContainer.setVisibility(View.GONE);
                        detailPanel.setVisibility(View.GONE);
                        seasonPanel.animate().translationY(0.0F).setDuration(250L).setListener(new ExitAnimationListener(this));
                    } else {
                        detailPanel.setVisibility(View.GONE);
                        posterAdapter.notifyDataSetChanged();
                        listVisible = true;
                        try {
                            // Returns focus to the poster that was opened; if that throws, the
                            // grid falls back to position 0.
                            episodeGrid.setSelectedPosition(selectedPosition);
                            episodeGrid.requestFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                            episodeGrid.setSelectedPosition(0);
                        }
                        gridContainer.setVisibility(View.VISIBLE);
                        seasonPanel.setVisibility(View.VISIBLE);
                        seasonPanel.animate().translationY(0.0F).setDuration(300L).setListener(null);
                        labelView.setVisibility(View.VISIBLE);
                        timeLeftView.setText("");
                    }
                    // With the classic theme stored in preferences, the info panel is hidden again
                    // at once, slid to -480 or -510 px over 100 ms, and its label is hidden.
                    if (getSharedPreferences("stb_series_theme_Pref", 0)
                            .getString("stb_series_theme_Pref_name", "stb_theme_modern").equals("stb_theme_classic")) {
                        infoPanel.setVisibility(View.GONE);
                        (HomeActivity.isRemoteKeyOnTv(uiModeManager, displayMetrics.densityDpi) ? infoPanel.animate().translationY(-480.0F)
                                : infoPanel.animate().translationY(-510.0F)).setDuration(100L).setListener(null);
                        labelView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        } else {
            try {
                // Up on the first grid row (positions 0 to 6 of the seven-wide grid) with the side
                // panel hidden jumps to the first top button; the event still goes to super
                // afterwards.
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && sidePanelHidden && episodeGrid.hasFocus()) {
                    if (episodeGrid != null && episodeGrid.getSelectedPosition() != -1 && episodeGrid.getSelectedPosition() < 7) {
                        topButtonFirst.requestFocus();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            isResumed = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * ArrayAdapter for the category list on TV layouts. getView inflates a new row on every call
     * instead of reusing convertView, and returns null if inflation or binding throws.
     */
    public final class CategoryTvAdapter extends ArrayAdapter<String> {
        public Context context;
        public Vector<String> items;

        public CategoryTvAdapter(Context context, Vector<String> items) {
            super(context, R.layout.f2_text_item_premium_movies_tv, items);
            this.context = context;
            this.items = items;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View itemView = null;
            try {
                itemView = ((LayoutInflater) context.getSystemService(VMPPBridge.decryptString(3887)))
                        .inflate(R.layout.f2_text_item_premium_movies_tv, parent, false);
                ((TextView) itemView.findViewById(R.id.cat_name)).setText(items.get(position));
                try {
                    XPremiumM3uSeriesActivity.this.isAdultCategory(items.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return itemView;
        }
    }

    /**
     * Same as CategoryTvAdapter but with the non-TV row layout.
     */
    public final class CategoryAdapter extends ArrayAdapter<String> {
        public Context context;
        public Vector<String> items;

        public CategoryAdapter(Context context, Vector<String> items) {
            super(context, R.layout.f2_text_item_premium_movies, items);
            this.context = context;
            this.items = items;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View itemView = null;
            try {
                itemView = ((LayoutInflater) context.getSystemService(VMPPBridge.decryptString(3887)))
                        .inflate(R.layout.f2_text_item_premium_movies, parent, false);
                ((TextView) itemView.findViewById(R.id.cat_name)).setText(items.get(position));
                try {
                    XPremiumM3uSeriesActivity.this.isAdultCategory(items.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return itemView;
        }
    }

    /**
     * RecyclerView adapter for the poster grid; it reads `episodes` live on every call.
     */
    public final class PosterAdapter extends RecyclerView.Adapter {
        @Override
        public final int getItemCount() {
            return XPremiumM3uSeriesActivity.this.episodes.size();
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final int getItemViewType(int position) {
            // Using the position as view type gives each position its own type, so a holder made
            // for position 3 is only ever rebound to position 3.
            return position;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PosterViewHolder holder = (PosterViewHolder) viewHolder;
            try {
                // Both badges are hidden before any early return, so an empty list or a null item
                // leaves a bare card.
                holder.newIconTv.setVisibility(View.GONE);
                holder.favIcon.setVisibility(View.GONE);
                Vector<ChannelItem> list = XPremiumM3uSeriesActivity.this.episodes;
                if (list == null || list.isEmpty()) {
                    return;
                }
                ChannelItem item = XPremiumM3uSeriesActivity.this.episodes.get(position);
                if (item == null) {
                    return;
                }
                try {
                    String cover = item.cover;
                    RequestBuilder<Drawable> request;
                    // A cover URL loads with the gradient_noimage_11 placeholder and
                    // PremiumSeriesPosterTarget as listener. A missing URL, or any exception,
                    // shows that placeholder drawable instead.
                    if (cover != null && !cover.isEmpty()) {
                        request = Glide.with(XPremiumM3uSeriesActivity.this).load(item.cover).diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.gradient_noimage_11);
                        request.listener(new PremiumSeriesPosterTarget(this, holder));
                    } else {
                        request = Glide.with(XPremiumM3uSeriesActivity.this).load(R.drawable.gradient_noimage_11);
                    }
                    request.into(holder.movieLogo);
                } catch (Exception e) {
                    e.printStackTrace();
                    Glide.with(XPremiumM3uSeriesActivity.this).load(R.drawable.gradient_noimage_11).into(holder.movieLogo);
                }

                try {
                    // The new badge always shows in the recent list (sortMode 0). Elsewhere it
                    // shows only when daysBetweenWithFormat gives under 6 days, while the recent
                    // list itself keeps items under 5 days.
                    if (XPremiumM3uSeriesActivity.this.sortMode != 0) {
                        if (item.added != null) {
                            Calendar instance = Calendar.getInstance(Locale.ENGLISH);
                            String current = XPremiumM3uSeriesActivity.this.dateFormat.format(instance.getTime());
                            instance.setTimeInMillis(Long.parseLong(item.added) * 1000L);
                            String addedDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", instance).toString();
                            XPremiumM3uSeriesActivity activity = XPremiumM3uSeriesActivity.this;
                            if (activity.dateUtil.daysBetweenWithFormat(addedDate, current, activity.dateFormat) < 6L) {
                                holder.newIconTv.setVisibility(View.VISIBLE);
                            } else {
                                holder.newIconTv.setVisibility(View.GONE);
                            }
                        } else {
                            holder.newIconTv.setVisibility(View.GONE);
                        }
                    } else {
                        holder.newIconTv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                XPremiumM3uSeriesActivity activity = XPremiumM3uSeriesActivity.this;
                // In recents mode every poster shows the favourite icon. In other modes it shows
                // only when requestQueue is set, both lists are non-empty and the item's id is in
                // watchedKeys.
                if (!activity.customListMode && (activity.requestQueue == null || activity.episodes.isEmpty()
                        || activity.watchedKeys.isEmpty()
                        || !activity.watchedKeys.contains(item.id))) {
                    holder.favIcon.setVisibility(View.GONE);
                } else {
                    holder.favIcon.setVisibility(View.VISIBLE);
                }

                String season;
                String episode;
                try {
                    // The last-episode layout starts hidden with zero progress and appears only
                    // when watchHistoryStore has both a season and an episode for the name. A null
                    // store throws here, and the method returns with the layout hidden.
                    holder.lastEpLayout.setVisibility(View.GONE);
                    holder.progressBar.setProgress(0);
                    season = activity.watchHistoryStore.findSeriesTitle(item.name);
                    episode = activity.watchHistoryStore.findSeriesId(item.name);
                    if (season == null || season.isEmpty() || episode == null || episode.isEmpty()) {
                        return;
                    }
                    holder.lastEpLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                try {
                    String seasonNum = (Integer.parseInt(season) < 10 ? "0" : "") + season;
                    String episodeNum = (Integer.parseInt(episode) >= 10 ? "" : "0") + episode;
                    holder.seasonEpisodeInfoTv.setText(VMPPBridge.decryptString(5) + seasonNum + VMPPBridge.decryptString(233) + episodeNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Progress uses the same name+season+episode key as updateProgressLabel. A
                    // stored entry fills the ring, its percentage text and its band colour; no
                    // entry hides the layout again. With no progress store, the layout stays
                    // visible with no percentage.
                    String key = item.name + season + episode;
                    SettingsStore store = activity.watchProgressStore;
                    if (store != null) {
                        if (store.listKeys().contains(key)) {
                            long resumePosition = Long.parseLong(activity.watchProgressStore.getTimeoutSetting(key));
                            long duration = Long.parseLong(activity.watchProgressStore.getRefreshSetting(key));
                            int percent = activity.progressCalculator.calculate(resumePosition, duration);
                            holder.progressBar.setProgress(percent);
                            holder.percentTv.setText("" + percent);
                            XPremiumM3uSeriesActivity.setProgressColor(activity, holder.progressBar, percent);
                            return;
                        }
                        holder.lastEpLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            XPremiumM3uSeriesActivity activity = XPremiumM3uSeriesActivity.this;
            return HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi)
                    ? new PosterViewHolder(LayoutInflater.from(XPremiumM3uSeriesActivity.this)
                    .inflate(R.layout.poster_design_classic_tv, parent, false))
                    : new PosterViewHolder(LayoutInflater.from(XPremiumM3uSeriesActivity.this)
                    .inflate(R.layout.poster_design_classic, parent, false));
        }

        public final class PosterViewHolder extends RecyclerView.ViewHolder {
            public ImageView favIcon;
            public TextView newIconTv;
            public ImageView movieLogo;
            public ImageView movieBorder;
            public RelativeLayout lastEpLayout;
            public TextView percentTv;
            public CircularProgressIndicator progressBar;
            public TextView seasonEpisodeInfoTv;

            public PosterViewHolder(View itemView) {
                super(itemView);
                CardView container = (CardView) itemView.findViewById(R.id.card_view);
                favIcon = (ImageView) itemView.findViewById(R.id.fav_icon);
                newIconTv = (TextView) itemView.findViewById(R.id.new_icon_tv);
                movieLogo = (ImageView) itemView.findViewById(R.id.movie_logo);
                LinearLayout mainLayout = (LinearLayout) itemView.findViewById(R.id.main_x);
                movieBorder = (ImageView) itemView.findViewById(R.id.movie_border);
                lastEpLayout = (RelativeLayout) itemView.findViewById(R.id.last_ep_layout_1);
                percentTv = (TextView) itemView.findViewById(R.id.percent_tv_1);
                progressBar = (CircularProgressIndicator) itemView.findViewById(R.id.series_progressBar_1);
                seasonEpisodeInfoTv = (TextView) itemView.findViewById(R.id.season_episode_info_tv_1);
                // Focus changes and long clicks pass the listener and the view, plus the focus
                // flag, to VMPPBridge.invoke; the long-click result is unboxed from the returned
                // object.
                itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public final void onFocusChange(View view, boolean hasFocus) {
                        VMPPBridge.invoke(4141, new Object[]{this, view, hasFocus});
                    }
                });
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public final boolean onLongClick(View view) {
                        return (Boolean) VMPPBridge.invoke(4180, new Object[]{this, view});
                    }
                });
                itemView.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public final boolean onKey(View view, int keyCode, KeyEvent event) {
                        // Right on the last poster is consumed, so focus stays in the grid; an
                        // unknown position (-1) passes through.
                        int pos = PosterViewHolder.this.getAdapterPosition();
                        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (pos != -1) {
                                try {
                                    if (pos + 1 == XPremiumM3uSeriesActivity.this.episodes.size()) {
                                        return true;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            return false;
                        }
                        // Left on the first column opens the side menu, for example at positions
                        // 0, 7 and 14. Because -1 % 7 is -1, a detached holder does nothing.
                        // Returning false still lets the grid move focus.
                        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
                            try {
                                // First column of the seven-wide grid opens the side menu
                                if (pos % 7 == 0) {
                                    XPremiumM3uSeriesActivity.this.slideInSideMenu();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                        // Back on a poster is consumed here and reopens the side menu, so the
                        // activity's onKeyDown does not receive that press.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                            XPremiumM3uSeriesActivity.this.slideInSideMenu();
                            return true;
                        }
                        return false;
                    }
                });
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        XPremiumM3uSeriesActivity activity = XPremiumM3uSeriesActivity.this;
                        try {
                            // A click while busy is ignored. Otherwise itemClicked is set, which
                            // makes the activity swallow Back, and the season panel slides down
                            // 675 px over 400 ms with PosterClickAnimationListener.
                            if (!activity.isBusy) {
                                activity.itemClicked = true;
                                activity.seasonPanel.animate().translationY(675.0F).setDuration(400L)
                                        .setListener(new PosterClickAnimationListener(activity));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Groups a series' episodes by season off the UI thread, then restores the resume position on
     * it. onPreExecute shows loading_layout1, and onPostExecute hides it before doing anything
     * else.
     */
    public final class SeasonParseTask extends AsyncTask<String, Void, String> {
        public JSONArray episodesArray;

        public SeasonParseTask(JSONArray episodesArray) {
            this.episodesArray = episodesArray;
        }

        @Override
        public final String doInBackground(String... params) {
            try {
                String seasonKey = VMPPBridge.decryptString(4320);
                for (int i = 0; i < episodesArray.length(); i++) {
                    // Episodes without the season key are skipped here and in the second loop.
                    if (episodesArray.getJSONObject(i).has(seasonKey)) {
                        XPremiumM3uSeriesActivity.this.seriesIds.add(Integer.valueOf(episodesArray.getJSONObject(i).getInt(seasonKey)));
                    }
                }
                Log.e(VMPPBridge.decryptString(3983), "onResponse 33: " + XPremiumM3uSeriesActivity.this.seriesIds.size());
                // Each season number gets an EpisodeGroup holding every episode with that number,
                // stored in AppData under the number's string form.
                for (int i1 = 0; i1 < XPremiumM3uSeriesActivity.this.seriesIds.size(); i1++) {
                    EpisodeGroup group = new EpisodeGroup();
                    for (int i2 = 0; i2 < episodesArray.length(); i2++) {
                        if (episodesArray.getJSONObject(i2).has(seasonKey)
                                && episodesArray.getJSONObject(i2).getInt(seasonKey) == XPremiumM3uSeriesActivity.this.seriesIds.get(i1).intValue()) {
                            group.add(SeriesEpisode.fromJson(episodesArray.getJSONObject(i2)));
                        }
                    }
                    if (episodesArray.length() > 0) {
                        group.count = group.episodes.size();
                    } else {
                        group.count = 0;
                    }
                    AppData.putSeasonGroup(String.valueOf(XPremiumM3uSeriesActivity.this.seriesIds.get(i1)), group);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(String result) {
            try {
                XPremiumM3uSeriesActivity.this.findViewById(R.id.loading_layout1).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // seasonList is rebuilt from every group in AppData.seasonGroups, not only the
                // ones this task stored.
                XPremiumM3uSeriesActivity.this.seasonList.clear();
                for (Integer number : AppData.seasonGroups.keySet()) {
                    int value = number;
                    XPremiumM3uSeriesActivity.this.seasonList.add(new SeasonInfo(value, AppData.seasonGroups.get(Integer.valueOf(value)).count));
                }
                try {
                    XPremiumM3uSeriesActivity.this.loadingBar.setProgress(0);
                    XPremiumM3uSeriesActivity.this.updateEpisodeInfo();
                    // With both a stored season and episode, the resume row is filled and the
                    // pickers are positioned. Otherwise only the play row is shown, focused if the
                    // detail panel is open.
                    String season = SelectionState.season;
                    String tag = VMPPBridge.decryptString(3983);
                    if (season != null && !season.isEmpty()) {
                        String episode = SelectionState.episode;
                        if (episode != null && !episode.isEmpty()) {
                            Log.e(tag, VMPPBridge.decryptString(4392));
                            XPremiumM3uSeriesActivity.this.updateProgressLabel();
                            XPremiumM3uSeriesActivity.this.selectSeasonEpisode();
                            return;
                        }
                    }
                    Log.e(tag, VMPPBridge.decryptString(4403));
                    XPremiumM3uSeriesActivity.this.playLayout.setVisibility(View.VISIBLE);
                    if (XPremiumM3uSeriesActivity.this.detailPanel.getVisibility() == View.VISIBLE) {
                        XPremiumM3uSeriesActivity.this.playLayout.requestFocus();
                    }
                    XPremiumM3uSeriesActivity.this.continueLayout.setVisibility(View.GONE);
                    XPremiumM3uSeriesActivity.this.resumeLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onPreExecute() {
            try {
                XPremiumM3uSeriesActivity.this.findViewById(R.id.loading_layout1).setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
