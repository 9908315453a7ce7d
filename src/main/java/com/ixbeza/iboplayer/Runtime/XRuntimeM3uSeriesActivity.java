/*
 * Drives a leanback series browser with three parts: a side category list, a poster grid backed by
 * the seriesItems vector, and a detail panel with seasons, episodes and watch progress. reloadList
 * fills seriesItems from the favorites cache (listMode 0), the recent cache (listMode 1) or the
 * category store (other modes), then selects the first series. The series-info listeners store
 * primaryInfo and secondaryInfo and call onSeriesInfoLoaded, which routes by action string to
 * showSeries. LoadSeasonsTask groups episodes into AppData.seasonGroups. SelectionState then
 * carries the last watched season and episode into showWatchProgress, selectLastEpisode and the
 * poster badges.
 */
package com.ixbeza.iboplayer.Runtime;

import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.android.volley.RequestQueue;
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
import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.iboplayer.PremiumMovies.LeanbackActivity;
import com.ixbeza.iboplayer.WeatherFetchTask;
import com.ixbeza.km4kpro.R;

import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.DateUtils;
import app.listeners.LocaleWrapper;

import app.db.DetailCache;
import app.db.SeriesStore;
import app.db.SettingsStore;

import app.tv.details.ActivityCallback;
import app.tv.details.ContentStateListener;
import app.tv.details.ContextCallback;
import app.tv.details.FocusCallback;
import app.tv.details.NavigationCallback;
import app.tv.details.PremiumDetailsFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import ui.listeners.DetailSlideListener;
import ui.listeners.ExitAnimationListener;
import ui.listeners.GlideLoadListener;
import ui.listeners.SeriesAnimationListener;
import ui.listeners.SeriesItemClickListener;
import ui.listeners.SeriesItemSelectedListener;
import ui.listeners.SeriesListFocusListener;
import ui.listeners.SeriesListKeyListener;
import ui.listeners.SidebarAnimationListener;
import ui.listeners.TopBarAnimationListener;

import app.iptv.model.CategoryItem;
import app.iptv.model.ChannelItem;
import app.iptv.model.EpisodeGroup;
import app.iptv.model.SeasonInfo;
import app.iptv.model.SeriesEpisode;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;
import org.json.JSONObject;

import app.selection.SelectionState;

import util.ProgressCalculator;

/**
 * showSeasonsFragment passes this activity as all five callback arguments of
 * PremiumDetailsFragment, matching the five callback interfaces whose methods are overridden
 * below.
 */
public class XRuntimeM3uSeriesActivity extends LeanbackActivity implements ContextCallback, FocusCallback, NavigationCallback, ContentStateListener, ActivityCallback {
    /**
     * Set to 0 in the static initializer; listeners and click handlers copy it into a local before
     * calling into the activity.
     */
    public static final int DEFAULT_INDEX;
    public ImageView firstHeaderIcon;
    /**
     * Sent by ExtraHeadersRequest as form parameters through getParams, not as HTTP headers; null
     * sends no parameters.
     */
    public HashMap extraHeaders;
    public ImageView secondHeaderIcon;
    public boolean isResumed;
    public ImageView thirdHeaderIcon;
    public LinearLayout detailHeaderLayout;
    public LinearLayout contentLayout;
    public ImageView logoImage;
    public long savedTimestamp;
    public String currentName;
    public boolean pendingRefresh;
    public String currentPlot;
    public TextView titleText;
    public ImageView playButton;
    public TextView subtitleText;
    public long startTime;
    public TextView categoryTitleText;
    public boolean hasAttemptedRefresh;
    public TextView durationText;
    public TextView seriesTitleText;
    public TextView statusText;
    public boolean isDestroyed;
    public AppCompatRatingBar ratingBar;
    public boolean isBusy;
    public ListView categoryList;
    public EditText searchInput;
    public VerticalGridView posterGrid;
    public RelativeLayout detailLayout;
    public RelativeLayout detailOverlay;
    public LinearLayout gridContainer;
    public LinearLayout seasonLayout;
    /**
     * The series the detail actions work on; list loads set it to the first item, and
     * onSeriesInfoLoaded does nothing while it is null.
     */
    public ChannelItem selectedSeries;
    public LinearLayout continueLayout;
    public LinearLayout infoLayout;
    public LinearLayout progressLayout;
    public SeriesStore seriesStore;
    public ImageView favoriteIcon;
    public ImageView shareIcon;
    public String searchQuery;
    public ImageView infoIcon;
    public ProgressBar episodeProgress;
    public TextView remainingText;
    public TextView genreText;
    public TextView yearText;
    public PremiumDetailsFragment seasonsFragment;
    public ImageView backdropImage;
    public FrameLayout fragmentContainer;
    public PosterAdapter posterAdapter;
    /**
     * Set true by SeriesInfoResponseListener as soon as any response arrives, before the body is
     * parsed.
     */
    public boolean infoLoaded;
    public RequestQueue requestQueue;
    public String secondaryInfo;
    public DateUtils dateUtils;
    public ImageView ratingIcon;
    /**
     * Raw body of the last series-info response, kept even when its nested object lacks the
     * expected fields.
     */
    public String infoResponse;
    public String categoryId;
    public long lastUpdate;
    /**
     * ParamsRequest copies this map into a fresh HashMap each time it builds a body; null means
     * the request carries no parameters.
     */
    public HashMap<String, String> requestParams;
    public LinearLayout sidePanel;
    public boolean isFirstLoad;
    public boolean isSearching;
    public DetailCache favoritesStore;
    public ProgressCalculator progressCalculator;
    public DetailCache recentCache;
    public RelativeLayout loadingLayout;
    public TextView countText;
    public ImageView titleLogo;
    /**
     * Episode number string picked by selectLastEpisode from the episodes of the saved season.
     */
    public String selectedEpisodeNumber;
    public DisplayMetrics displayMetrics;
    public boolean layoutReady;
    public UiModeManager uiModeManager;
    /**
     * Form body for FormParamsRequest, read when its getParams runs rather than when the request
     * is created.
     */
    public HashMap formParams;
    public String storedKey = VMPPBridge.decryptString(4598);
    /**
     * seasonItems, episodeItems and extraItems are handed to each new PremiumDetailsFragment in
     * showSeasonsFragment.
     */
    public ArrayList seasonItems = new ArrayList<>();
    public ArrayList episodeItems = new ArrayList<>();
    public ArrayList extraItems = new ArrayList<>();
    /**
     * Formats the current time for the new-badge check in onBindViewHolder and is passed to
     * dateUtils.daysBetweenWithFormat, whose other date string uses the same pattern.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    public Vector<String> categoryNames = new Vector<>();
    /**
     * onSeriesInfoLoaded takes the last element as the title for its third action string and
     * ignores that action while this list is empty.
     */
    public ArrayList categoryHistory = new ArrayList<>();
    /**
     * True while the side panel is out of view. hideSidePanel animates only while it is false, and
     * showSidePanel's animation end sets it false. onSeriesInfoLoaded skips its first action while
     * it is true.
     */
    public boolean isPanelHidden = false;
    /**
     * Empty means no series info yet: SeriesInfoResponseListener resets it to empty when the field
     * is absent, and loadInfoRunnable retries while it stays empty.
     */
    public String primaryInfo = "";
    public String backdropMode = "";
    /**
     * Second choice in showDefaultBackdrop, used only when backdropUrl is empty.
     */
    public String fallbackBackdrop = "";
    public boolean isGridActive = false;
    /**
     * Grid position restored when Back closes the detail panel; if restoring throws, the grid
     * falls back to position 0.
     */
    public int selectedPosition = 0;
    public String secondaryKey = VMPPBridge.decryptString(3884);
    public boolean isListReady = true;
    public String currentCategory = "";
    /**
     * Set by a poster click before the content slide; onKeyDown swallows Back while it is true.
     */
    public boolean isOpeningDetail = false;
    public SettingsStore settingsStore = null;
    public Handler handler = new Handler();
    public String plotText = "";
    public String castNames = "";
    public String trailerKey = "";
    public String backdropUrl = "";
    public boolean isSeriesLoaded = false;
    /**
     * showingRecent and showingFavorites record which source filled seriesItems. reloadList sets
     * them, and hideSidePanel keeps the panel in place when either is set and the list is empty.
     * showingFavorites also forces the favorite icon on every poster.
     */
    public boolean showingRecent = false;
    /**
     * Single backing list of posterAdapter. After changing it, call
     * posterAdapter.notifyDataSetChanged so getItemCount and binding see the new contents.
     */
    public Vector<ChannelItem> seriesItems = new Vector<>();
    public boolean showingFavorites = false;
    public String cipherKey = VMPPBridge.decryptString(4681);
    /**
     * run passes this runnable itself to VMPPBridge.invoke with id 2766; hideRunnable and
     * focusRunnable below do the same with their own ids.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(2766, new Object[]{this});
        }
    };
    /**
     * Selects the list source in reloadList: 0 favorites, 1 recent, any other value the current
     * category. In mode 0 every poster shows the new badge, and loadBackdrop skips an empty list
     * in modes 0 to 2.
     */
    public int listMode = 0;
    public Runnable hideRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(3078, new Object[]{this});
        }
    };
    public String thirdKey = VMPPBridge.decryptString(4280);
    public String encodedEndpoint = VMPPBridge.decryptString(4645);
    public int primaryCode = 58898481;
    public int secondaryCode = 9331324;
    public String lastQuery = "";
    /**
     * Counts loadInfoRunnable's extra info requests for the current series; Back from the detail
     * panel resets it to 0.
     */
    public int retryCount = 0;
    /**
     * Opens the details once info is present or the retries are used up. Starting from retryCount
     * 0, three runs with empty primaryInfo each request info again and raise the count to 1, 2 and
     * 3. A fourth run opens the details even without info.
     */
    public Runnable loadInfoRunnable = new Runnable() {
        @Override
        public final void run() {
            try {
                String info = XRuntimeM3uSeriesActivity.this.primaryInfo;
                XRuntimeM3uSeriesActivity activity;
                ChannelItem series;
                if (info != null && !info.equals("")) {
                    activity = XRuntimeM3uSeriesActivity.this;
                    series = activity.selectedSeries;
                } else {
                    activity = XRuntimeM3uSeriesActivity.this;
                    int count = activity.retryCount;
                    // Retry the info request up to three times before opening the details anyway
                    if (count < 3) {
                        count++;
                        activity.retryCount = count;
                        XRuntimeM3uSeriesActivity.requestSeriesInfo(activity);
                        return;
                    }
                    series = activity.selectedSeries;
                }
                // series.title is read before openDetails, so a null selectedSeries ends in the
                // catch and no details open.
                String title = series.title;
                activity.openDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * collapseDetail acts only while this is false. onContentStateChanged sets it from the fragment's
     * expanded flag.
     */
    public boolean isDetailExpanded = true;
    public int focusedIndex = 0;
    public Runnable focusRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(2993, new Object[]{this});
        }
    };
    /**
     * Season list rebuilt in LoadSeasonsTask.onPostExecute from AppData.seasonGroups and scanned
     * by selectLastEpisode.
     */
    public Vector<SeasonInfo> seasons = new Vector<>();
    /**
     * Episodes of the season chosen in selectLastEpisode, copied from its AppData season group.
     */
    public Vector<SeriesEpisode> episodes = new Vector<>();
    public int selectedEpisodeIndex = 0;
    /**
     * Season numbers read from each episode in LoadSeasonsTask.doInBackground; the grouping loop
     * there walks this vector.
     */
    public Vector<Integer> seasonNumbers = new Vector<>();
    /**
     * When true, showWatchProgress moves focus to the season row, but only while the detail panel
     * is visible.
     */
    public boolean requestDetailFocus = false;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Returns true without moving the panel when a recent or favorites list is empty. Otherwise it
     * starts the slide when needed and returns false, also when the panel is already hidden or an
     * error is caught.
     */
    public static boolean hideSidePanel(XRuntimeM3uSeriesActivity activity) {
        try {
            if ((activity.showingRecent || activity.showingFavorites) && activity.seriesItems.isEmpty()) {
                return true;
            }
            if (!activity.isPanelHidden) {
                // The slide distance depends on isRemoteKeyOnTv and density. When it is false at
                // 160 dpi the offset is -340, and when it is true at 213 dpi it is -330. Any other
                // case, e.g. true at 320 dpi, gives -502.
                int offset = !HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi) && activity.displayMetrics.densityDpi == 160 ? -340
                        : HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi) && activity.displayMetrics.densityDpi == 213 ? -330
                        : -502;
                // The 330 ms slide reports its end to SeriesAnimationListener, which gets the
                // activity.
                activity.sidePanel.animate().translationX(offset).setDuration(330L).setListener(new SeriesAnimationListener(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * In list modes 0, 1 and 2 an empty series list leaves the current backdrop untouched. A null
     * list does not return early. An exception in that check still lets loading go ahead.
     */
    public static void loadBackdrop(XRuntimeM3uSeriesActivity activity) {
        try {
            int mode = activity.listMode;
            if (mode == 0 || mode == 1 || mode == 2) {
                Vector<ChannelItem> items = activity.seriesItems;
                if (items != null && items.isEmpty()) {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String url = activity.backdropUrl;
            RequestBuilder<Drawable> request;
            // A null or empty URL, or one equal to the string from decryptString(3863), falls
            // through to the bundled try_back drawable.
            if (url != null && !url.equals(VMPPBridge.decryptString(3863)) && !activity.backdropUrl.isEmpty()) {
                // Remote backdrops are downsized to 1280x720, cached on disk as source data, and
                // replaced by try_back if loading fails; GlideLoadListener observes the result.
                request = Glide.with(activity).load(activity.backdropUrl).override(1280, 720).diskCacheStrategy(DiskCacheStrategy.DATA)
                        .error(R.drawable.try_back);
                request.listener(new GlideLoadListener());
            } else {
                request = Glide.with(activity).load(R.drawable.try_back).centerCrop();
            }
            request.into(activity.backdropImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * applyFocusState, handleSeriesInfo, showMessage, requestSeriesInfo and selectCategory each
     * pass the activity and their argument to VMPPBridge.invoke with a fixed id. requestSeriesInfo
     * is what loadInfoRunnable calls for each retry.
     */
    public static void applyFocusState(XRuntimeM3uSeriesActivity activity, boolean enabled) {
        VMPPBridge.invoke(3756, new Object[]{activity, enabled});
    }

    public static void handleSeriesInfo(XRuntimeM3uSeriesActivity activity, JSONObject object) {
        VMPPBridge.invoke(3888, new Object[]{activity, object});
    }

    public static void showMessage(XRuntimeM3uSeriesActivity activity, String message) {
        VMPPBridge.invoke(3893, new Object[]{activity, message});
    }

    public static void requestSeriesInfo(XRuntimeM3uSeriesActivity activity) {
        VMPPBridge.invoke(3897, new Object[]{activity});
    }

    /**
     * True only for a key that is present and not JSON null: for {"a":null} the key "a" gives
     * false, and a null object gives false.
     */
    public static boolean hasValue(XRuntimeM3uSeriesActivity activity, JSONObject object, String key) {
        return object != null && object.has(key) && !object.isNull(key);
    }

    /**
     * Records the last watched season and episode for a title, with hasSeries deciding between
     * updateSeries and storeSeries. It writes nothing when seriesStore is null or the existence
     * check throws. A failing write is only printed.
     */
    public static void saveWatchProgress(XRuntimeM3uSeriesActivity activity, String title, String season, String episode) {
        boolean exists;
        try {
            SeriesStore store = activity.seriesStore;
            if (store == null) {
                return;
            }
            exists = store.hasSeries(title);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String tag = VMPPBridge.decryptString(3983);
        try {
            if (exists) {
                Log.d(tag, "update please..." + title + " " + season + " " + episode);
                activity.seriesStore.updateSeries(title, season, episode);
                return;
            }
            Log.d(tag, "add please..." + title + " " + season + " " + episode);
            activity.seriesStore.storeSeries(title, season, episode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The offset depends on device type and whether progressLayout is visible (visibility 0 is
     * View.VISIBLE). With isRemoteKeyOnTv it is -88, or -70 when visible; otherwise -80, or -68.
     * The 130 ms slide ends in DetailSlideListener.
     */
    public static void collapseDetail(XRuntimeM3uSeriesActivity activity) {
        try {
            if (!activity.isDetailExpanded) {
                int offset;
                if (HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi)) {
                    offset = -88;
                    if (activity.progressLayout.getVisibility() == 0) {
                        offset = -70;
                    }
                } else {
                    offset = -80;
                    if (activity.progressLayout.getVisibility() == 0) {
                        offset = -68;
                    }
                }
                activity.detailLayout.animate().translationY(offset).setDuration(130L).setListener(new DetailSlideListener(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colours the ring by percent band: 0 or less uses the default track colour for both parts, 1
     * to 30 red, 31 to 70 yellow, above 70 green. For example, 45 gives a yellow track with a
     * light yellow indicator. A null indicator does nothing.
     */
    public static void applyProgressColor(XRuntimeM3uSeriesActivity activity, CircularProgressIndicator indicator, int percent) {
        if (indicator != null) {
            try {
                if (percent <= 0) {
                    indicator.setTrackColor(ContextCompat.getColor(activity, R.color.colorPercentageDefaultTrack));
                    indicator.setIndicatorColor(ContextCompat.getColor(activity, R.color.colorPercentageDefaultTrack));
                } else if (percent > 0 && percent <= 30) {
                    indicator.setTrackColor(ContextCompat.getColor(activity, R.color.colorPercentageRed));
                    indicator.setIndicatorColor(ContextCompat.getColor(activity, R.color.colorPercentageRedLight));
                } else if (percent > 30 && percent <= 70) {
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
     * hide delegates to hideDetailHeader with 500 ms; otherwise the header slides back to
     * translation 0 over the same 500 ms and ends in TopBarAnimationListener.
     */
    public static void toggleDetailHeader(XRuntimeM3uSeriesActivity activity, boolean hide) {
        try {
            if (hide) {
                activity.hideDetailHeader(500);
            } else {
                activity.detailHeaderLayout.animate().translationY(0.0F).setDuration(500L).setListener(new TopBarAnimationListener(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs the category list's selection, click, key and focus listeners; only the click and
     * key listeners receive the activity.
     */
    public static void setupCategoryList(XRuntimeM3uSeriesActivity activity) {
        try {
            activity.categoryList.setOnItemSelectedListener(new SeriesItemSelectedListener());
            activity.categoryList.setOnItemClickListener(new SeriesItemClickListener(activity));
            activity.categoryList.setOnKeyListener(new SeriesListKeyListener(activity));
            activity.categoryList.setOnFocusChangeListener(new SeriesListFocusListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void selectCategory(XRuntimeM3uSeriesActivity activity, int position) {
        VMPPBridge.invoke(3899, new Object[]{activity, position});
    }

    public final void loadSeriesInfo(String action) {
        VMPPBridge.invoke(2767, new Object[]{this, action});
    }

    /**
     * Routes by action string and does nothing while selectedSeries is null. The
     * decryptString(4004) string, also passed to loadSeriesInfo when a category list loads, marks
     * the grid active and shows the series title, unless the side panel is hidden. The 4759
     * string, used by selectFirstSeries, uses the series title. The 4760 string uses the newest
     * categoryHistory entry. Any other action, 4760 with empty history, or a null action skips
     * showSeries.
     */
    public final void onSeriesInfoLoaded(String action) {
        try {
            if (selectedSeries != null) {
                String title;
                if (action.equals(VMPPBridge.decryptString(4004))) {
                    if (isPanelHidden) {
                        return;
                    }
                    isGridActive = true;
                    seriesTitleText.setVisibility(0);
                    seriesTitleText.setText(selectedSeries.title);
                    title = selectedSeries.title;
                } else if (!action.equals(VMPPBridge.decryptString(4759))) {
                    if (!action.equals(VMPPBridge.decryptString(4760)) || categoryHistory.isEmpty()) {
                        return;
                    }
                    ArrayList history = categoryHistory;
                    title = (String) history.get(history.size() - 1);
                } else {
                    title = selectedSeries.title;
                }
                showSeries(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the first list item the selected series. It hides the title logo (visibility 4 is
     * View.INVISIBLE), shows the series title and requests its info with the decryptString(4759)
     * action. An empty or null list changes nothing.
     */
    public final void selectFirstSeries() {
        try {
            Vector<ChannelItem> items = this.seriesItems;
            if (items != null && !items.isEmpty()) {
                selectedSeries = this.seriesItems.get(0);
                titleLogo.setVisibility(4);
                seriesTitleText.setVisibility(0);
                seriesTitleText.setText(selectedSeries.title);
                loadSeriesInfo(VMPPBridge.decryptString(4759));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 8 is View.GONE; a null loadingLayout is skipped, so this can run before the layout is bound.
     */
    public final void hideLoading() {
        try {
            View view = this.loadingLayout;
            if (view != null) {
                view.setVisibility(8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lower-cases the name and checks it for "18+" or any of four other substrings; a null name
     * throws inside the try and yields false.
     */
    public final boolean isAdultCategory(String name) {
        try {
            return name.toLowerCase().contains(VMPPBridge.decryptString(4005))
                    || name.toLowerCase().contains(VMPPBridge.decryptString(4027))
                    || name.toLowerCase().contains(VMPPBridge.decryptString(4041)) || name.toLowerCase().contains("18+")
                    || name.toLowerCase().contains(VMPPBridge.decryptString(4043));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void openDetails() {
        VMPPBridge.invoke(3898, new Object[]{this});
    }

    public final void showSeries(String title) {
        VMPPBridge.invoke(3906, new Object[]{this, title});
    }

    /**
     * Runs WeatherFetchTask.convertBytes with the bytes of cipherKey over encodedEndpoint when
     * useStored is true, or over another stored string otherwise; any failure returns an empty
     * string.
     */
    public final String decodeEndpoint(boolean useStored) {
        try {
            if (useStored) {
                return WeatherFetchTask.convertBytes(encodedEndpoint, cipherKey.getBytes());
            }
            return WeatherFetchTask.convertBytes(VMPPBridge.decryptString(4805), cipherKey.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Puts the saved season into SelectionState.seasonNum and the saved episode into
     * SelectionState.episodeNum, both looked up by selectedSeries.title. Without a seriesStore,
     * the previous SelectionState values stay.
     */
    public final void loadLastWatched() {
        SeriesStore store = this.seriesStore;
        if (store != null) {
            SelectionState.seasonNum = store.findSeriesTitle(selectedSeries.title);
            SelectionState.episodeNum = this.seriesStore.findSeriesId(selectedSeries.title);
        }
    }

    public final void fetchCategory(String id) {
        VMPPBridge.invoke(2925, new Object[]{this, id});
    }

    public final void loadSeriesList() {
        VMPPBridge.invoke(3912, new Object[]{this});
    }

    /**
     * Slides the panel back to 0 over 300 ms. At the start the category list becomes visible and
     * enabled and the grid is marked active. Only at the end is isPanelHidden cleared and focus
     * given to the list, so during the slide the panel still counts as hidden.
     */
    public final void showSidePanel() {
        try {
            sidePanel.animate().translationX(0.0F).setDuration(300L).setListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationCancel(Animator animator) {}

                @Override
                public final void onAnimationEnd(Animator animator) {
                    try {
                        XRuntimeM3uSeriesActivity activity = XRuntimeM3uSeriesActivity.this;
                        activity.isPanelHidden = false;
                        activity.categoryList.requestFocus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onAnimationRepeat(Animator animator) {}

                @Override
                public final void onAnimationStart(Animator animator) {
                    try {
                        XRuntimeM3uSeriesActivity activity = XRuntimeM3uSeriesActivity.this;
                        activity.isGridActive = true;
                        activity.categoryList.setVisibility(0);
                        XRuntimeM3uSeriesActivity.this.categoryList.setEnabled(true);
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
     * Shows the category named by categoryId. With a positive group count, the cached channels
     * replace seriesItems and the first one is selected; otherwise fetchCategory is called with
     * the category id. An unknown categoryId does nothing beyond clearing both source flags and
     * hiding the loader.
     */
    public final void loadCategorySeries() {
        try {
            showingRecent = false;
            showingFavorites = false;
            hideLoading();
            CategoryItem category = (CategoryItem) AppData.findCategory(categoryId);
            if (category != null) {
                if (category.group.count > 0) {
                    seriesItems.clear();
                    seriesItems.addAll((Collection<? extends ChannelItem>) (Collection) category.group.getChannels());
                    posterAdapter.notifyDataSetChanged();
                    posterGrid.setSelectedPosition(0);
                    posterGrid.setVisibility(0);
                    if (seriesItems.isEmpty()) {
                        Glide.with(this).load(R.drawable.try_back).centerCrop().into(backdropImage);
                        gridContainer.setVisibility(8);
                    }
                    if (!seriesItems.isEmpty() && seriesItems.size() > 0) {
                        countText.setText("0/" + seriesItems.size());
                        selectedSeries = seriesItems.get(0);
                        loadSeriesInfo(VMPPBridge.decryptString(4004));
                    }
                } else {
                    fetchCategory(category.id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void parseSeasons(JSONObject object) {
        VMPPBridge.invoke(3892, new Object[]{this, object});
    }

    /**
     * Slides the detail header to -480 when isRemoteKeyOnTv is true, or -510 otherwise, over the
     * given duration. When the slide completes, the poster grid is enlarged into the freed space.
     */
    public final void hideDetailHeader(int duration) {
        try {
            int offset = HomeActivity.isRemoteKeyOnTv(uiModeManager, displayMetrics.densityDpi) ? -480 : -510;
            detailHeaderLayout.animate().translationY(offset).setDuration(duration).setListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationCancel(Animator animator) {}

                @Override
                public final void onAnimationEnd(Animator animator) {
                    XRuntimeM3uSeriesActivity.this.detailHeaderLayout.setVisibility(8);
                    XRuntimeM3uSeriesActivity.this.categoryTitleText.setVisibility(8);
                    XRuntimeM3uSeriesActivity activity = XRuntimeM3uSeriesActivity.this;
                    LinearLayout.LayoutParams gridParams;
                    XRuntimeM3uSeriesActivity owner;
                    float density;
                    float marginFactor;
                    if (HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi)) {
                        gridParams = (LinearLayout.LayoutParams) XRuntimeM3uSeriesActivity.this.posterGrid.getLayoutParams();
                        owner = XRuntimeM3uSeriesActivity.this;
                        density = owner.displayMetrics.density;
                        // Sizes are dp scaled by display density: on TV 495 dp high with a 40 dp
                        // top margin, otherwise 660 dp with 44 dp. At density 2.0, for example, a
                        // TV grid becomes 990 px high with an 80 px margin.
                        gridParams.height = (int) (495.0F * density);
                        marginFactor = 40.0F;
                    } else {
                        gridParams = (LinearLayout.LayoutParams) XRuntimeM3uSeriesActivity.this.posterGrid.getLayoutParams();
                        owner = XRuntimeM3uSeriesActivity.this;
                        density = owner.displayMetrics.density;
                        gridParams.height = (int) (660.0F * density);
                        marginFactor = 44.0F;
                    }
                    gridParams.topMargin = (int) (density * marginFactor);
                    owner.posterGrid.setLayoutParams(gridParams);
                    RelativeLayout.LayoutParams backdropParams = (RelativeLayout.LayoutParams) XRuntimeM3uSeriesActivity.this.backdropImage.getLayoutParams();
                    // -1 is MATCH_PARENT, so the backdrop fills its parent with no margins once
                    // the header is gone.
                    backdropParams.width = -1;
                    backdropParams.height = -1;
                    backdropParams.leftMargin = 0;
                    backdropParams.topMargin = 0;
                    backdropParams.rightMargin = 0;
                    backdropParams.bottomMargin = 0;
                    XRuntimeM3uSeriesActivity.this.backdropImage.setLayoutParams(backdropParams);
                    View shadow = (ImageView) XRuntimeM3uSeriesActivity.this.findViewById(R.id.prem_test11);
                    Context context = XRuntimeM3uSeriesActivity.this;
                    shadow.setBackground(ContextCompat.getDrawable(context, R.drawable.black_shadow_1));
                }

                @Override
                public final void onAnimationRepeat(Animator animator) {}

                @Override
                public final void onAnimationStart(Animator animator) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The base context is wrapped by LocaleWrapper before the activity attaches, so resources
        // resolve through the wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    /**
     * Rebuilds AppData.watchedKeys from the favorites stored for AppConfig.lastCategory. While
     * favorites are showing, it also replaces seriesItems with those favorites. It does not notify
     * posterAdapter, so a caller that changes the visible list must do that.
     */
    public final void refreshFavorites() {
        try {
            if (favoritesStore != null) {
                if (showingFavorites) {
                    seriesItems.clear();
                    for (ChannelItem item : favoritesStore.loadItems(AppConfig.lastCategory)) {
                        seriesItems.add(item);
                    }
                }
                AppData.watchedKeys.clear();
                for (ChannelItem item : favoritesStore.loadItems(AppConfig.lastCategory)) {
                    AppData.watchedKeys.add(item.seriesId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back through three backdrop sources: backdropUrl, then fallbackBackdrop, then the
     * bundled try_back drawable. Before loading, it sets backdropMode to a fixed string and clears
     * trailerKey.
     */
    public final void showDefaultBackdrop() {
        try {
            Log.d(VMPPBridge.decryptString(3983), VMPPBridge.decryptString(5427));
            backdropMode = VMPPBridge.decryptString(4279);
            trailerKey = "";
            try {
                RequestBuilder<Drawable> request;
                if (!backdropUrl.equals("") && !backdropUrl.equals(null)) {
                    request = Glide.with(this).load(backdropUrl).override(1280, 720).diskCacheStrategy(DiskCacheStrategy.DATA)
                            .error(R.drawable.try_back);
                    request.listener(new BackdropLoadListener());
                } else {
                    String fallback = fallbackBackdrop;
                    if (fallback != null && !fallback.isEmpty()) {
                        request = Glide.with(this).load(fallbackBackdrop).override(1280, 720).diskCacheStrategy(DiskCacheStrategy.DATA)
                                .error(R.drawable.try_back);
                        request.listener(new FallbackBackdropListener());
                    } else {
                        request = Glide.with(this).load(R.drawable.try_back).centerCrop();
                    }
                }
                request.into(backdropImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the season, continue and progress rows, then fills the progress bar and time-left
     * label for the episode in SelectionState. Without a saved position for that episode, the
     * continue and progress rows are hidden again.
     */
    public final void showWatchProgress() {
        String label = "";
        try {
            seasonLayout.setVisibility(0);
            continueLayout.setVisibility(0);
            progressLayout.setVisibility(0);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Pads season and episode to two digits, so season 3 and episode 12 give "03" and
            // "12". A non-numeric value leaves the label empty, but the progress part still runs.
            String season = new StringBuilder().append(Integer.parseInt(SelectionState.seasonNum) < 10 ? "0" : "")
                    .append(SelectionState.seasonNum).toString();
            String episode = new StringBuilder().append(Integer.parseInt(SelectionState.episodeNum) >= 10 ? "" : "0")
                    .append(SelectionState.episodeNum).toString();
            label = VMPPBridge.decryptString(5) + season + VMPPBridge.decryptString(233) + episode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The progress key is the title followed by the unpadded numbers: title "X", season 3,
            // episode 12 gives "X312". onBindViewHolder builds its key the same way.
            String key = selectedSeries.title + SelectionState.seasonNum + SelectionState.episodeNum;
            if (settingsStore.listKeys().contains(key)) {
                long position = Long.parseLong(settingsStore.getTimeoutSetting(key));
                long duration = Long.parseLong(settingsStore.getRefreshSetting(key));
                int percent = progressCalculator.calculatePercent(position, duration);
                episodeProgress.setProgress(percent);
                // Duration is treated as milliseconds. 3,600,000 at 25 percent leaves 3,600,000 -
                // 36,000*25 = 2,700,000, which is 45 minutes and shows "45m". 7,200,000 at 10
                // percent leaves 108 minutes and shows "1hr 48m".
                long minutesLeft = (duration - duration / 100L * percent) / 1000L / 60L;
                if (minutesLeft < 60L) {
                    remainingText.setText(label + " " + minutesLeft + "m "
                            + getResources().getString(R.string.Left_string));
                } else {
                    int minutes = (int) (minutesLeft % 60L);
                    int hours = (int) (minutesLeft / 60L);
                    remainingText.setText(label + " " + hours + "hr " + minutes + "m "
                            + getResources().getString(R.string.Left_string));
                }
            } else {
                seasonLayout.setVisibility(0);
                continueLayout.setVisibility(8);
                progressLayout.setVisibility(8);
            }
            if (this.requestDetailFocus && detailLayout.getVisibility() == 0) {
                seasonLayout.requestFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the season whose number equals SelectionState.seasonNum and records its index and
     * number in SelectionState. It copies that season's episodes from AppData.seasonGroups, then
     * picks the episode whose episodeNum equals SelectionState.episodeNum. Only the first matching
     * season is used; with no match nothing changes.
     */
    public final void selectLastEpisode() {
        int episodeIndex = 0;
        int seasonIndex = 0;
        try {
            for (; seasonIndex < seasons.size(); seasonIndex++) {
                // seasonNum is parsed for each season, so a non-numeric value throws on the first
                // one and is only printed.
                if (seasons.get(seasonIndex).number == Integer.parseInt(SelectionState.seasonNum)) {
                    SelectionState.seasonIndex = seasonIndex;
                    SelectionState.selectedSeason = seasons.get(seasonIndex).number;
                    this.episodes.clear();
                    EpisodeGroup group = AppData.seasonGroups.get(SelectionState.selectedSeason);
                    for (int i = 0; i < group.episodes.size(); i++) {
                        this.episodes.add(group.episodes.get(i));
                    }
                    // Episode numbers are compared as strings, so "5" and "05" do not match. With
                    // no match selectedEpisodeIndex keeps its previous value; with several, the
                    // last one wins.
                    for (; episodeIndex < this.episodes.size(); episodeIndex++) {
                        if (this.episodes.get(episodeIndex).episodeNum.equals(SelectionState.episodeNum)) {
                            selectedEpisodeIndex = episodeIndex;
                        }
                    }
                    selectedEpisodeNumber = this.episodes.get(selectedEpisodeIndex).episodeNum;
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless the detail panel is visible. Each call builds a new
     * PremiumDetailsFragment over the three item lists and replaces whatever sits in R.id.fragment
     * under a fixed tag. commit only schedules the transaction, and startEntranceTransition is
     * called on the new fragment right after.
     */
    public final void showSeasonsFragment(String source) {
        try {
            Log.d(VMPPBridge.decryptString(3983), VMPPBridge.decryptString(5525) + source);
            if (detailLayout.getVisibility() == 0) {
                fragmentContainer.setVisibility(0);
                seasonsFragment = new PremiumDetailsFragment(extraItems, seasonItems, episodeItems, this, this, this, this, this);
                androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.fragment, seasonsFragment, VMPPBridge.decryptString(4849));
                transaction.commit();
                seasonsFragment.startEntranceTransition();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onMediaSelected(int position) {
        VMPPBridge.invoke(3917, new Object[]{this, position});
    }

    /**
     * Clears seriesItems and refills it for listMode. Mode 1 loads the recent cache, mode 0 loads
     * favorites and rebuilds AppData.watchedKeys, and any other mode goes through
     * loadCategorySeries. If the clear succeeded, selectFirstSeries runs afterwards.
     */
    public final void reloadList() {
        int mode;
        try {
            seriesItems.clear();
            mode = listMode;
            if (mode != 0 && mode != 1) {
                loadCategorySeries();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (mode == 1) {
            try {
                titleLogo.setVisibility(4);
                if (!isListReady) {
                    isListReady = true;
                }
                showingRecent = true;
                showingFavorites = false;
                DetailCache cache = recentCache;
                if (cache != null) {
                    Vector<ChannelItem> recent = cache.loadItems(AppConfig.lastCategory);
                    if (!recent.isEmpty()) {
                        // Recent items are added in reverse cache order: a cache holding A, B, C
                        // shows C, B, A.
                        for (int i = recent.size() - 1; i >= 0; i--) {
                            seriesItems.add(recent.get(i));
                        }
                    }
                    // Empty result: default backdrop, hidden grid, a hidden "0/0" counter and
                    // hidden header icons.
                    if (seriesItems.isEmpty()) {
                        Glide.with(this).load(R.drawable.try_back).centerCrop().into(backdropImage);
                        gridContainer.setVisibility(8);
                        countText.setText("0/0");
                        countText.setVisibility(4);
                        firstHeaderIcon.setVisibility(4);
                        secondHeaderIcon.setVisibility(4);
                        thirdHeaderIcon.setVisibility(4);
                    } else {
                        posterGrid.setVisibility(0);
                        gridContainer.setVisibility(0);
                    }
                    posterAdapter.notifyDataSetChanged();
                    posterGrid.setSelectedPosition(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mode == 0) {
            try {
                titleLogo.setVisibility(4);
                searchQuery = "";
                if (!isListReady) {
                    isListReady = true;
                }
                showingRecent = false;
                showingFavorites = true;
                if (favoritesStore != null) {
                    AppData.watchedKeys.clear();
                    // Each favorite goes into the grid and its seriesId into watchedKeys, which
                    // onBindViewHolder checks for the favorite icon.
                    for (ChannelItem item : favoritesStore.loadItems(AppConfig.lastCategory)) {
                        seriesItems.add(item);
                        AppData.watchedKeys.add(item.seriesId);
                    }
                    if (seriesItems.isEmpty()) {
                        Glide.with(this).load(R.drawable.try_back).centerCrop().into(backdropImage);
                        gridContainer.setVisibility(8);
                        countText.setText("0/0");
                        countText.setVisibility(4);
                        firstHeaderIcon.setVisibility(4);
                        secondHeaderIcon.setVisibility(4);
                        thirdHeaderIcon.setVisibility(4);
                    } else {
                        posterGrid.setVisibility(0);
                        gridContainer.setVisibility(0);
                    }
                    posterAdapter.notifyDataSetChanged();
                    posterGrid.setSelectedPosition(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            selectFirstSeries();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onContentLoaded() {}

    @Override
    public final void onTrailerClicked(int position) {
        VMPPBridge.invoke(3918, new Object[]{this, position});
    }

    /**
     * Shows the overlay and moves focus to the season row when the detail panel is visible, or to
     * the grid otherwise. It then stores expanded in isDetailExpanded.
     */
    @Override
    public final void onContentStateChanged(boolean expanded) {
        try {
            detailOverlay.setVisibility(0);
            View view;
            if (detailLayout.getVisibility() == 0) {
                seasonLayout.setNextFocusUpId(R.id.select_season_LL);
                continueLayout.setNextFocusUpId(R.id.continueLL);
                view = seasonLayout;
            } else {
                view = posterGrid;
            }
            view.requestFocus();
            this.isDetailExpanded = expanded;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides the detail panel back to translation 0 over 100 ms and shows the overlay as the slide
     * starts. At the end, focus goes to the continue row when progressLayout is visible and to the
     * season row otherwise.
     */
    @Override
    public final void onCastClicked() {
        try {
            detailLayout.animate().translationY(0.0F).setDuration(100L).setListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    View view;
                    if (XRuntimeM3uSeriesActivity.this.progressLayout.getVisibility() == 0) {
                        XRuntimeM3uSeriesActivity.this.continueLayout.setNextFocusUpId(R.id.continueLL);
                        view = XRuntimeM3uSeriesActivity.this.continueLayout;
                    } else {
                        XRuntimeM3uSeriesActivity.this.seasonLayout.setNextFocusUpId(R.id.select_season_LL);
                        view = XRuntimeM3uSeriesActivity.this.seasonLayout;
                    }
                    view.requestFocus();
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    XRuntimeM3uSeriesActivity.this.detailOverlay.setVisibility(0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        VMPPBridge.invoke(3919, new Object[]{this, requestCode, resultCode, intent});
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Setup runs entirely through VMPPBridge.invoke with the activity and the saved bundle.
        VMPPBridge.invoke(3921, new Object[]{this, bundle});
    }

    @Override
    public final void onDestroy() {
        try {
            // Set before super.onDestroy runs.
            isDestroyed = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Key 4 is KEYCODE_BACK. Back is swallowed while busy or while a detail is opening, reopens
     * the side panel from a header icon, and closes the detail panel when it is visible; anything
     * else falls through to super. Of the other keys, only 19 (DPAD_UP) adjusts focus before super
     * runs.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            if (isBusy) {
                return true;
            }
            if (firstHeaderIcon.hasFocus() || secondHeaderIcon.hasFocus() || thirdHeaderIcon.hasFocus()) {
                showSidePanel();
                return true;
            }
            if (isOpeningDetail) {
                return true;
            }
            // Closing the detail: detach the fragment's rows adapter, hide overlay and fragment
            // container, snap the panel back, and show the counter and header icons again.
            if (detailLayout.getVisibility() == 0) {
                try {
                    retryCount = 0;
                    try {
                        androidx.leanback.app.BrowseSupportFragment fragment = this.seasonsFragment;
                        if (fragment != null && fragment.getRowsSupportFragment() != null) {
                            this.seasonsFragment.getRowsSupportFragment().setAdapter(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    detailOverlay.setVisibility(8);
                    fragmentContainer.setVisibility(8);
                    detailLayout.animate().translationY(0.0F).setDuration(50L).setListener(null);
                    countText.setVisibility(0);
                    secondHeaderIcon.setVisibility(0);
                    firstHeaderIcon.setVisibility(0);
                    thirdHeaderIcon.setVisibility(0);
                    // With favorites showing and an empty list, the grid stays hidden and
                    // ExitAnimationListener takes over after the content slide. Otherwise the grid
                    // returns at selectedPosition.
                    if (showingFavorites && seriesItems.isEmpty()) {
                        seriesItems.clear();
                        posterGrid.invalidate();
                        posterGrid.setVisibility(8);
                        gridContainer.setVisibility(8);
                        detailLayout.setVisibility(8);
                        contentLayout.animate().translationY(0.0F).setDuration(250L).setListener(new ExitAnimationListener(this));
                    } else {
                        detailLayout.setVisibility(8);
                        posterAdapter.notifyDataSetChanged();
                        isGridActive = true;
                        try {
                            posterGrid.setSelectedPosition(selectedPosition);
                            posterGrid.requestFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                            posterGrid.setSelectedPosition(0);
                        }
                        gridContainer.setVisibility(0);
                        contentLayout.setVisibility(0);
                        contentLayout.animate().translationY(0.0F).setDuration(300L).setListener(null);
                        categoryTitleText.setVisibility(0);
                        remainingText.setText("");
                    }
                    // With the classic theme preference, the header bar is hidden again and parked
                    // off screen at -480 on TV or -510 otherwise, the same offsets
                    // hideDetailHeader uses.
                    if (getSharedPreferences("stb_series_theme_Pref", 0)
                            .getString("stb_series_theme_Pref_name", "stb_theme_modern").equals("stb_theme_classic")) {
                        detailHeaderLayout.setVisibility(8);
                        (HomeActivity.isRemoteKeyOnTv(uiModeManager, displayMetrics.densityDpi) ? detailHeaderLayout.animate().translationY(-480.0F)
                                : detailHeaderLayout.animate().translationY(-510.0F)).setDuration(100L).setListener(null);
                        categoryTitleText.setVisibility(8);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        } else {
            try {
                // Up from the grid's first row while the panel is hidden moves focus to the first
                // header icon. In the seven-wide grid, position 5 qualifies and 9 does not.
                // super.onKeyDown still runs afterwards.
                if (keyCode != 20 && keyCode == 19 && isPanelHidden && posterGrid.hasFocus()) {
                    androidx.leanback.widget.BaseGridView grid = posterGrid;
                    if (grid != null && grid.getSelectedPosition() != -1 && posterGrid.getSelectedPosition() < 7) {
                        firstHeaderIcon.requestFocus();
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
        // isResumed mirrors the lifecycle: true after onResume, false after onPause.
        isResumed = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Binds seriesItems to poster cards. Item id and view type both equal the position, so every
     * position has its own view type and RecyclerView reuses a holder only for the same position.
     */
    public final class PosterAdapter extends RecyclerView.Adapter {
        @Override
        public final int getItemCount() {
            return XRuntimeM3uSeriesActivity.this.seriesItems.size();
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final int getItemViewType(int position) {
            return position;
        }

        /**
         * Resets the badges, then loads the cover, decides the new and favorite badges, and shows
         * last-watched progress from seriesStore and settingsStore. It returns early when the list
         * is empty, the item is null, or no season and episode are saved for the title.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PosterViewHolder viewHolder = (PosterViewHolder) holder;
            ChannelItem item;
            String season;
            String episode;
            try {
                viewHolder.newIconText.setVisibility(8);
                viewHolder.favIcon.setVisibility(8);
                Vector<ChannelItem> items = XRuntimeM3uSeriesActivity.this.seriesItems;
                if (items == null || items.isEmpty()) {
                    return;
                }
                item = XRuntimeM3uSeriesActivity.this.seriesItems.get(position);
                if (item == null) {
                    return;
                }
                try {
                    String cover = item.coverUrl;
                    RequestBuilder<Drawable> request;
                    // A missing cover shows gradient_noimage_11 directly; a remote cover uses it
                    // as the placeholder while loading and reports to RuntimeSeriesPosterTarget.
                    if (cover != null && !cover.isEmpty()) {
                        request = Glide.with(XRuntimeM3uSeriesActivity.this).load(item.coverUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.gradient_noimage_11);
                        request.listener(new RuntimeSeriesPosterTarget(this, viewHolder));
                    } else {
                        request = Glide.with(XRuntimeM3uSeriesActivity.this)
                                .load(R.drawable.gradient_noimage_11);
                    }
                    request.into(viewHolder.posterImage);
                } catch (Exception e) {
                    e.printStackTrace();
                    Glide.with(XRuntimeM3uSeriesActivity.this).load(R.drawable.gradient_noimage_11)
                            .into(viewHolder.posterImage);
                }
                XRuntimeM3uSeriesActivity activity = XRuntimeM3uSeriesActivity.this;
                try {
                    if (activity.listMode != 0) {
                        if (item.timestamp != null) {
                            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                            String now = activity.dateFormat.format(calendar.getTime());
                            // The timestamp holds seconds and is multiplied by 1000 for Calendar,
                            // then formatted with dateFormat's pattern. A gap of 5 days shows the
                            // badge and 6 days does not.
                            calendar.setTimeInMillis(Long.parseLong(item.timestamp) * 1000L);
                            String added = DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar).toString();
                            // Series added within the last days get the "new" badge
                            if (activity.dateUtils.daysBetweenWithFormat(added, now, activity.dateFormat) < 6L) {
                                viewHolder.newIconText.setVisibility(0);
                            } else {
                                viewHolder.newIconText.setVisibility(8);
                            }
                        } else {
                            viewHolder.newIconText.setVisibility(8);
                        }
                    } else {
                        viewHolder.newIconText.setVisibility(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The favorite icon shows in favorites mode, or when a favorites store exists and
                // the item's seriesId is in a non-empty AppData.watchedKeys.
                if (!activity.showingFavorites && (activity.favoritesStore == null || activity.seriesItems.isEmpty() || AppData.watchedKeys.isEmpty()
                        || !AppData.watchedKeys.contains(item.seriesId))) {
                    viewHolder.favIcon.setVisibility(8);
                } else {
                    viewHolder.favIcon.setVisibility(0);
                }
                try {
                    viewHolder.lastEpisodeLayout.setVisibility(8);
                    viewHolder.progressIndicator.setProgress(0);
                    // findSeriesTitle gives the saved season and findSeriesId the saved episode
                    // for the title, as in loadLastWatched. If either is missing, the last-episode
                    // layout stays hidden.
                    season = XRuntimeM3uSeriesActivity.this.seriesStore.findSeriesTitle(item.title);
                    episode = XRuntimeM3uSeriesActivity.this.seriesStore.findSeriesId(item.title);
                    if (season == null || season.isEmpty() || episode == null || episode.isEmpty()) {
                        return;
                    }
                    viewHolder.lastEpisodeLayout.setVisibility(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                // Same two-digit padding as showWatchProgress: season 1 and episode 7 give "01"
                // and "07".
                String seasonLabel = new StringBuilder().append(Integer.parseInt(season) < 10 ? "0" : "").append(season).toString();
                String episodeLabel = new StringBuilder().append(Integer.parseInt(episode) >= 10 ? "" : "0").append(episode).toString();
                viewHolder.seasonInfoText.setText(VMPPBridge.decryptString(5) + seasonLabel + VMPPBridge.decryptString(233) + episodeLabel);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Same key form as showWatchProgress (title plus unpadded numbers). A saved entry
                // sets the ring, the percent text and the colour band; an unsaved one hides the
                // last-episode layout.
                String key = item.title + season + episode;
                SettingsStore store = XRuntimeM3uSeriesActivity.this.settingsStore;
                if (store != null) {
                    if (store.listKeys().contains(key)) {
                        long watchedPosition = Long.parseLong(XRuntimeM3uSeriesActivity.this.settingsStore.getTimeoutSetting(key));
                        long duration = Long.parseLong(XRuntimeM3uSeriesActivity.this.settingsStore.getRefreshSetting(key));
                        int percent = XRuntimeM3uSeriesActivity.this.progressCalculator.calculatePercent(watchedPosition, duration);
                        viewHolder.progressIndicator.setProgress(percent);
                        viewHolder.percentText.setText("" + percent);
                        XRuntimeM3uSeriesActivity.applyProgressColor(XRuntimeM3uSeriesActivity.this, viewHolder.progressIndicator, percent);
                        return;
                    }
                    viewHolder.lastEpisodeLayout.setVisibility(8);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            XRuntimeM3uSeriesActivity activity = XRuntimeM3uSeriesActivity.this;
            // Inflates poster_design_classic_tv when isRemoteKeyOnTv is true and
            // poster_design_classic otherwise.
            return HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi)
                    ? new PosterViewHolder(LayoutInflater.from(XRuntimeM3uSeriesActivity.this)
                    .inflate(R.layout.poster_design_classic_tv, parent, false))
                    : new PosterViewHolder(LayoutInflater.from(XRuntimeM3uSeriesActivity.this)
                    .inflate(R.layout.poster_design_classic, parent, false));
        }

        public final class PosterViewHolder extends RecyclerView.ViewHolder {
            public ImageView favIcon;
            public TextView newIconText;
            public ImageView posterImage;
            public ImageView borderImage;
            public RelativeLayout lastEpisodeLayout;
            public TextView percentText;
            public CircularProgressIndicator progressIndicator;
            public TextView seasonInfoText;

            public PosterViewHolder(View itemView) {
                super(itemView);
                CardView card = (CardView) itemView.findViewById(R.id.card_view);
                favIcon = (ImageView) itemView.findViewById(R.id.fav_icon);
                newIconText = (TextView) itemView.findViewById(R.id.new_icon_tv);
                posterImage = (ImageView) itemView.findViewById(R.id.movie_logo);
                LinearLayout mainLayout = (LinearLayout) itemView.findViewById(R.id.main_x);
                borderImage = (ImageView) itemView.findViewById(R.id.movie_border);
                lastEpisodeLayout = (RelativeLayout) itemView.findViewById(R.id.last_ep_layout_1);
                percentText = (TextView) itemView.findViewById(R.id.percent_tv_1);
                progressIndicator = (CircularProgressIndicator) itemView.findViewById(R.id.series_progressBar_1);
                seasonInfoText = (TextView) itemView.findViewById(R.id.season_episode_info_tv_1);
                itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public final void onFocusChange(View view, boolean hasFocus) {
                        VMPPBridge.invoke(2278, new Object[]{this, view, hasFocus});
                    }
                });
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public final boolean onLongClick(View view) {
                        return (Boolean) VMPPBridge.invoke(2319, new Object[]{this, view});
                    }
                });
                itemView.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public final boolean onKey(View view, int keyCode, KeyEvent event) {
                        int pos = PosterViewHolder.this.getAdapterPosition();
                        // 22 is DPAD_RIGHT. On the last item, e.g. position 11 of 12, the key is
                        // consumed so focus stays in the grid; elsewhere it passes through.
                        if (keyCode == 22 && event.getAction() == 0) {
                            if (pos != -1) {
                                int next = pos + 1;
                                try {
                                    if (next == XRuntimeM3uSeriesActivity.this.seriesItems.size()) {
                                        return true;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            return false;
                        }
                        // 21 is DPAD_LEFT. Positions 0, 7, 14 and so on open the side panel, but
                        // the key is not consumed.
                        if (keyCode == 21 && event.getAction() == 0) {
                            try {
                                // Leftmost column of the seven-wide grid opens the side panel
                                if (pos % 7 == 0) {
                                    XRuntimeM3uSeriesActivity.this.showSidePanel();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                        // Back on a poster opens the side panel and is consumed here, so the
                        // activity's own Back handling in onKeyDown does not run for it.
                        if (keyCode == 4 && event.getAction() == 0) {
                            XRuntimeM3uSeriesActivity.this.showSidePanel();
                            return true;
                        }
                        return false;
                    }
                });
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        XRuntimeM3uSeriesActivity activity = XRuntimeM3uSeriesActivity.this;
                        int defaultIndex = XRuntimeM3uSeriesActivity.DEFAULT_INDEX;
                        try {
                            // Ignored while isBusy. Otherwise it marks a detail as opening and
                            // slides the content down 675 px over 400 ms, leaving the next step to
                            // SidebarAnimationListener.
                            if (!activity.isBusy) {
                                activity.isOpeningDetail = true;
                                activity.contentLayout.animate().translationY(675.0F).setDuration(400L)
                                        .setListener(new SidebarAnimationListener(activity));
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
     * Groups the episode array by season into AppData season groups off the UI thread, then
     * rebuilds the season list and last-watched state on the UI thread.
     */
    public final class LoadSeasonsTask extends AsyncTask {
        public JSONArray episodesArray;

        public LoadSeasonsTask(JSONArray episodesArray) {
            this.episodesArray = episodesArray;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            int index = 0;
            try {
                while (true) {
                    // The first pass adds the season number of every episode with the season key
                    // to seasonNumbers. The second pass builds one group per collected number and
                    // stores it under the number as a string.
                    int length = episodesArray.length();
                    String seasonKey = VMPPBridge.decryptString(4320);
                    if (index < length) {
                        if (episodesArray.getJSONObject(index).has(seasonKey)) {
                            XRuntimeM3uSeriesActivity.this.seasonNumbers.add(Integer.valueOf(episodesArray.getJSONObject(index).getInt(seasonKey)));
                        }
                        index++;
                        continue;
                    }
                    Log.e(VMPPBridge.decryptString(3983), "onResponse 33: " + XRuntimeM3uSeriesActivity.this.seasonNumbers.size());
                    for (int i = 0; i < XRuntimeM3uSeriesActivity.this.seasonNumbers.size(); i++) {
                        EpisodeGroup group = new EpisodeGroup();
                        for (int j = 0; j < episodesArray.length(); j++) {
                            // An episode without the season key is skipped, as in the first loop.
                            if (episodesArray.getJSONObject(j).has(seasonKey)
                                    && episodesArray.getJSONObject(j).getInt(seasonKey) == XRuntimeM3uSeriesActivity.this.seasonNumbers.get(i).intValue()) {
                                group.add(SeriesEpisode.fromJson(episodesArray.getJSONObject(j)));
                            }
                        }
                        if (episodesArray.length() > 0) {
                            group.episodeCount = group.episodes.size();
                        } else {
                            group.episodeCount = 0;
                        }
                        AppData.putSeasonGroup(String.valueOf(XRuntimeM3uSeriesActivity.this.seasonNumbers.get(i)), group);
                    }
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public final void onPostExecute(Object result) {
            try {
                // Hides the loading view that onPreExecute showed, even when grouping failed.
                XRuntimeM3uSeriesActivity.this.findViewById(R.id.loading_layout1).setVisibility(8);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                XRuntimeM3uSeriesActivity.this.seasons.clear();
                // The season order follows the key iteration order of AppData.seasonGroups.
                for (Integer seasonKey : AppData.seasonGroups.keySet()) {
                    // Each SeasonInfo takes the episodeCount stored in the group for that number.
                    int number = seasonKey;
                    XRuntimeM3uSeriesActivity.this.seasons.add(new SeasonInfo(number, AppData.seasonGroups.get(Integer.valueOf(number)).episodeCount));
                }
                try {
                    XRuntimeM3uSeriesActivity.this.episodeProgress.setProgress(0);
                    XRuntimeM3uSeriesActivity.this.loadLastWatched();
                    // With both saved numbers present, the progress row and last episode are
                    // restored. Otherwise only the season row shows, taking focus when the detail
                    // panel is visible.
                    String season = SelectionState.seasonNum;
                    if (season != null && !season.isEmpty()) {
                        String episode = SelectionState.episodeNum;
                        if (episode != null && !episode.isEmpty()) {
                            XRuntimeM3uSeriesActivity.this.showWatchProgress();
                            XRuntimeM3uSeriesActivity.this.selectLastEpisode();
                            return;
                        }
                    }
                    XRuntimeM3uSeriesActivity.this.seasonLayout.setVisibility(0);
                    if (XRuntimeM3uSeriesActivity.this.detailLayout.getVisibility() == 0) {
                        XRuntimeM3uSeriesActivity.this.seasonLayout.requestFocus();
                    }
                    XRuntimeM3uSeriesActivity.this.continueLayout.setVisibility(8);
                    XRuntimeM3uSeriesActivity.this.progressLayout.setVisibility(8);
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
                XRuntimeM3uSeriesActivity.this.findViewById(R.id.loading_layout1).setVisibility(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Category row adapter for TV layouts. It inflates a fresh f2_text_item_premium_movies_tv row
     * on every call, ignoring convertView, and sets cat_name from the names vector. If inflation
     * throws it returns null.
     */
    public final class PremiumMoviesTvTextAdapter extends ArrayAdapter<String> {
        public Context ctx;
        public Vector<String> categoryList;

        public PremiumMoviesTvTextAdapter(Context context, Vector<String> names) {
            super(context, R.layout.f2_text_item_premium_movies_tv, names);
            ctx = context;
            categoryList = names;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            try {
                view = ((LayoutInflater) ctx.getSystemService(VMPPBridge.decryptString(3887)))
                        .inflate(R.layout.f2_text_item_premium_movies_tv, parent, false);
                ((TextView) view.findViewById(R.id.cat_name)).setText(categoryList.get(position));
                try {
                    XRuntimeM3uSeriesActivity activity = XRuntimeM3uSeriesActivity.this;
                    String name = categoryList.get(position);
                    int defaultIndex = XRuntimeM3uSeriesActivity.DEFAULT_INDEX;
                    activity.isAdultCategory(name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }
    }

    /**
     * Same as PremiumMoviesTvTextAdapter, but it inflates the f2_text_item_premium_movies row
     * layout.
     */
    public final class PremiumMoviesTextAdapter extends ArrayAdapter<String> {
        public Context ctx;
        public Vector<String> categoryList;

        public PremiumMoviesTextAdapter(Context context, Vector<String> names) {
            super(context, R.layout.f2_text_item_premium_movies, names);
            ctx = context;
            categoryList = names;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            try {
                view = ((LayoutInflater) ctx.getSystemService(VMPPBridge.decryptString(3887)))
                        .inflate(R.layout.f2_text_item_premium_movies, parent, false);
                ((TextView) view.findViewById(R.id.cat_name)).setText(categoryList.get(position));
                try {
                    XRuntimeM3uSeriesActivity activity = XRuntimeM3uSeriesActivity.this;
                    String name = categoryList.get(position);
                    int defaultIndex = XRuntimeM3uSeriesActivity.DEFAULT_INDEX;
                    activity.isAdultCategory(name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }
    }
}
