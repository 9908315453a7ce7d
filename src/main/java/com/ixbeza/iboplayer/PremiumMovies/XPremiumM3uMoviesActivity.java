/*
 * Shows a movie catalog in a leanback activity with a side category menu, a poster grid and a
 * details panel for the selected movie. Category list events go to selectCategory. loadCurrentTab
 * clears movieList, fills it for currentTab and then selects the first movie, whose info request
 * fills the fields the details panel reads. MovieAdapter binds posters straight from movieList, so
 * each change to that list has to be followed by notifyDataSetChanged. The listener classes in
 * this package read and write the activity's public fields directly, and most UI steps run through
 * animations whose end callbacks move focus.
 */
package com.ixbeza.iboplayer.PremiumMovies;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.collect.MovieCatalog;
import catalog.views.CatalogValues;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixbeza.iboplayer.WeatherFetchTask;
import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.km4kpro.R;

import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.DateUtils;
import app.listeners.LocaleWrapper;

import app.tv.details.ActivityCallback;
import app.tv.details.FocusAnimationListener;
import details.ContentRestoreAnimationListener;
import details.ContentSlideDownAnimationListener;
import app.tv.details.ContentStateListener;
import app.tv.details.ContextCallback;
import app.tv.details.DetailPanelAnimationListener;
import app.tv.details.FocusCallback;
import app.tv.details.MoviesBlurAnimationListener;
import app.tv.details.ImageLoadListener;
import app.tv.details.NavigationCallback;
import app.tv.details.PremiumDetailsFragment;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;


import app.iptv.model.LiveChannel;
import app.iptv.model.MovieCategory;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

import util.ProgressCalculator;

import app.db.HistoryStore;
import app.db.SettingsStore;


/**
 * Passes itself for all five callback roles of PremiumDetailsFragment in showDetailsFragment;
 * onContentStateChanged, onCastClicked, onMediaSelected and onTrailerClicked are the callbacks it
 * answers.
 */
public class XPremiumM3uMoviesActivity extends LeanbackActivity implements ContextCallback,
        FocusCallback, NavigationCallback, ContentStateListener, ActivityCallback {

    public static final int DEFAULT_STATE = 0;
    public ImageView backdropView;
    public long lastBackTime;
    /**
     * True between onResume and onPause.
     */
    public boolean isVisible;
    public boolean isKeyHeld;
    public LinearLayout contentLayout;
    public DisplayMetrics displayMetrics;
    public boolean isTvLayout;
    public UiModeManager uiModeManager;
    public TextView yearText;
    public ImageView playIcon;
    public TextView subtitleText;
    public ImageView watchlistIcon;
    public TextView durationText;
    public ImageView shareIcon;
    public TextView countLabel;
    public RelativeLayout detailsLayout;
    /**
     * ratingText and ratingBar both show selectedChannel.tvArchiveDuration: as text, and halved on
     * the bar.
     */
    public TextView ratingText;
    public RelativeLayout overlayLayout;
    public TextView titleView;
    public LinearLayout playLayout;
    public LinearLayout continueLayout;
    public String plot;
    public LinearLayout watchlistLayout;
    public TextView plotText;
    public LinearLayout shareLayout;
    public AppCompatRatingBar ratingBar;
    public LinearLayout resumeLayout;
    public ImageView logoView;
    public ImageView thumbView;
    public ListView categoryList;
    public ImageView bannerView;
    public ImageView overlayView;
    public VerticalGridView movieGrid;
    public ProgressBar loadingBar;
    public TextView hintText;
    public TextView emptyText;
    public LinearLayout gridContainer;
    public TextView errorText;
    /**
     * The movie whose details are shown. Set by selectFirstMovie and read by the info listener,
     * addToHistory and updateTitleForState; it starts null.
     */
    public LiveChannel selectedChannel;
    public TextView qualityText;
    public LinearLayout headerLayout;
    public String currentFilter;
    public boolean isDestroyed;
    public ImageView searchIcon;
    public long lastClickTime;
    public String releaseYear;
    public boolean isFirstLoad;
    /**
     * Text for durationText, built by MovieInfoResponseListener from a duration in seconds; empty
     * means unknown.
     */
    public String durationLabel;
    /**
     * While true, back presses are swallowed and poster clicks are ignored.
     */
    public boolean isBusy;
    public ImageView posterImage;
    public MovieAdapter movieAdapter;
    /**
     * Copied into AuthenticatedStringRequest's parameters on each getParams call; when null,
     * getParams returns null.
     */
    public HashMap<String, String> requestHeaders;
    public RequestQueue requestQueue;
    public DateUtils dateUtils;
    public EditText searchInput;
    public String subtitle;
    public String streamUrl;
    public String containerExtension;
    public LinearLayout menuLayout;
    public PremiumDetailsFragment detailsFragment;
    /**
     * hours and minutes are written only for durations of an hour or more; shorter ones leave both
     * as they were.
     */
    public int hours;
    public boolean isInitialized;
    /**
     * Holds the details fragment. showDetailsFragment shows it, back hides it again, and
     * DetailsFocusRunnable resets its descendant focusability.
     */
    public FrameLayout detailsContainer;
    public int minutes;
    public ProgressCalculator progressCalculator;
    /**
     * Recents store whose keys are AppConfig.lastCategory plus a streamId; addToHistory writes
     * them and tab 3 reads them back. If null, the history tab stays empty.
     */
    public HistoryStore history;
    public TextView pageCountText;
    public String streamType;
    public ImageView logoImage;
    public String streamTitle;
    public long lastKeyTime;
    public boolean isScrolling;
    public ImageView emptyImage;
    /**
     * Compared with the label of the current tab in loadCurrentTab; a match loads the whole
     * catalog through loadAllMovies instead of a single category.
     */
    public String allTabLabel = VMPPBridge.decryptString(4598);
    /**
     * Favourites store with the same key scheme as history; if null, the favorites tab stays empty
     * and refreshFavorites does nothing.
     */
    public HistoryStore favorites = null;
    /**
     * mediaList, castList and trailerList are passed to each PremiumDetailsFragment built in
     * showDetailsFragment.
     */
    public ArrayList mediaList = new ArrayList<>();
    public ArrayList castList = new ArrayList<>();
    public ArrayList trailerList = new ArrayList<>();
    /**
     * Formats both the current time and a stream's add time for DateUtils.daysBetweenWithFormat in
     * loadRecentlyAdded and in the poster badge. The add time is formatted with the same pattern
     * through DateFormat.format, so both strings match this format.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * Labels shown in the category list. Their index is currentTab: loadCurrentTab gives 0 to 3
     * fixed meanings (recently added, sorted, favorites, history) and looks up any later index as
     * a category name.
     */
    public Vector<String> tabs = new Vector<>();
    /**
     * updateTitleForState shows its last element for one of its states and does nothing for that
     * state while it is empty.
     */
    public ArrayList titleStack = new ArrayList<>();
    /**
     * slideMenuOut only animates while this is false, and DPAD_UP in onKeyDown only acts while it
     * is true. showMenu clears it once the menu is back, and updateTitleForState skips one state
     * while it is set.
     */
    public boolean isListFocused = false;
    /**
     * Set by MovieInfoResponseListener; empty means not known yet and makes detailsLoadTask retry
     * the lookup.
     */
    public String tmdbId = "";
    public String detailsMode = "";
    public String currentLabel = "";
    public boolean isNavigating = false;
    /**
     * Grid position restored when back closes the details panel; if restoring throws, the grid
     * falls back to position 0.
     */
    public int savedPosition = 0;
    public String moviesLabel = VMPPBridge.decryptString(3884);
    /**
     * Starts locked, and every non-adult load sets it back to true, so an unlocked adult category
     * only stays open until another list is loaded.
     */
    public boolean adultLocked = true;
    public String lastQuery = "";
    /**
     * Set when a poster click starts the content slide; while it is true, back presses are
     * swallowed unless an action icon has focus.
     */
    public boolean isClickBusy = false;
    /**
     * Watch progress per movie name, read by onBindViewHolder; while null, every progress ring
     * stays hidden.
     */
    public SettingsStore progressStore = null;
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the activity.
     */
    public Handler handler = new Handler();
    public String extraInfo = "";
    /**
     * Backdrop image URL. loadBackdrop shows the try_back drawable instead when it is null, empty
     * or equal to the decryptString(3863) value.
     */
    public String posterUrl = "";
    public boolean isSearching = false;
    /**
     * showingHistory and showingFavorites record which stored list movieList holds, and every
     * loader sets both. While favorites are showing, every poster also shows the heart icon.
     */
    public boolean showingHistory = false;
    /**
     * Backing list of MovieAdapter. loadAllMovies and loadCategoryMovies append without clearing,
     * so they rely on loadCurrentTab clearing it first.
     */
    public Vector<LiveChannel> movieList = new Vector<>();
    /**
     * streamIds of favorites that resolve in LiveChannel.channelsById, rebuilt by refreshFavorites.
     * Outside the favorites tab this decides which posters get the heart icon.
     */
    public Vector<String> favoriteIds = new Vector<>();
    public boolean showingFavorites = false;
    /**
     * Index into tabs of the list on screen; see tabs for what 0 to 3 mean.
     */
    public int currentTab = 0;
    public Runnable hideHeaderTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(2314, new Object[]{this});
        }
    };
    public Runnable scrollTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(2283, new Object[]{this});
        }
    };
    public int focusCount = 0;
    public Runnable startupTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(449, new Object[]{this});
        }
    };
    public String encryptionKey = VMPPBridge.decryptString(4645);
    public int primaryCode = 58898481;
    public int secondaryCode = 9331324;
    public String encryptionSecret = VMPPBridge.decryptString(4681);
    public String encryptionSalt = VMPPBridge.decryptString(4280);
    /**
     * Counts the loadTmdbId retries made by detailsLoadTask; onKeyDown resets it to 0 when back
     * closes the details panel.
     */
    public int detailsRetryCount = 0;
    // Opens the details once the TMDB id is known, retrying the lookup up to three times
    public Runnable detailsLoadTask = new Runnable() {
        @Override
        public final void run() {
            try {
                String id = XPremiumM3uMoviesActivity.this.tmdbId;
                XPremiumM3uMoviesActivity activity;
                LiveChannel channel;
                // Trace with an empty id: the first three runs raise the count to 1, 2 and 3, and
                // each calls loadTmdbId and returns. A fourth run finds the count at 3 and opens
                // the details without an id.
                if (id != null && !id.equals("")) {
                    activity = XPremiumM3uMoviesActivity.this;
                    channel = activity.selectedChannel;
                } else {
                    activity = XPremiumM3uMoviesActivity.this;
                    int retries = activity.detailsRetryCount;
                    if (retries < 3) {
                        retries++;
                        activity.detailsRetryCount = retries;
                        XPremiumM3uMoviesActivity.loadTmdbId(activity);
                        return;
                    }
                    channel = activity.selectedChannel;
                }
                String name = channel.name;
                activity.openDetails();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    };
    /**
     * The last value passed to onContentStateChanged; raiseDetailsPanel only moves the panel while
     * it is false. It starts true.
     */
    public boolean controlsVisible = true;

    /**
     * Slides the category menu off screen to the left, except when history or favorites is showing
     * with no movies, where the menu stays and true is returned. When HomeActivity.isRemoteKeyOnTv
     * is false at 160 dpi the distance is -340, when it is true at 213 dpi it is -330, and in
     * every other case -502, over 330 ms with FocusAnimationListener at the end. The menu only
     * moves while isListFocused is false, and setupCategoryList ignores the result.
     */
    public static boolean slideMenuOut(XPremiumM3uMoviesActivity activity) {
        try {
            if ((activity.showingHistory || activity.showingFavorites) && activity.movieList.isEmpty()) {
                return true;
            }
            if (!activity.isListFocused) {
                int offset = !HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi)
                        && activity.displayMetrics.densityDpi == 160 ? -340
                        : HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi)
                        && activity.displayMetrics.densityDpi == 213 ? -330
                        : -502;
                activity.menuLayout.animate()
                        .translationX(offset)
                        .setDuration(330L)
                        .setListener(new FocusAnimationListener(activity));
            }
        } catch (Exception unused) {
            unused.printStackTrace();
        }
        return false;
    }

    /**
     * Loads the backdrop into posterImage, but skips tabs 1 and 2 when their list is empty, so the
     * try_back image set by those loaders stays. A usable URL is loaded at 1280x720 with the
     * retrieved source data cached on disk and try_back on error; an empty URL, a null one or the
     * decryptString(3863) value gives try_back center-cropped.
     */
    public static void loadBackdrop(XPremiumM3uMoviesActivity activity) {
        try {
            int tab = activity.currentTab;
            if (tab == 1 || tab == 2) {
                Vector<LiveChannel> list = activity.movieList;
                if (list != null && list.isEmpty()) {
                    return;
                }
            }
        } catch (Exception unused) {
            unused.printStackTrace();
        }
        try {
            String url = activity.posterUrl;
            RequestBuilder<Drawable> request;
            if (url != null && !url.equals(VMPPBridge.decryptString(3863)) && !activity.posterUrl.isEmpty()) {
                request = Glide.with(activity)
                        .load(activity.posterUrl).override(1280, 720).diskCacheStrategy(DiskCacheStrategy.DATA)
                        .error(R.drawable.try_back);
                request.listener(new ImageLoadListener());
            } else {
                request = Glide.with(activity).load(R.drawable.try_back).centerCrop();
            }
            request.into(activity.posterImage);
        } catch (Exception unused) {
            unused.printStackTrace();
        }
    }

    public static void togglePanels(XPremiumM3uMoviesActivity activity, boolean hide) {
        VMPPBridge.invoke(606, new Object[]{activity, hide});
    }

    /**
     * Called by detailsLoadTask on each of its retries while tmdbId is still empty.
     */
    public static void loadTmdbId(XPremiumM3uMoviesActivity activity) {
        VMPPBridge.invoke(3166, new Object[]{activity});
    }

    /**
     * True only when object is non-null, has the key, and that key is not mapped to JSON null.
     */
    public static boolean hasValue(XPremiumM3uMoviesActivity activity, JSONObject object, String key) {
        return object != null && object.has(key) && !object.isNull(key);
    }

    /**
     * Lifts the details panel while controls are hidden, over 130 ms with
     * DetailPanelAnimationListener at the end. The offset is -88 when isRemoteKeyOnTv is true and
     * -80 otherwise, or -70 and -68 when the resume row is visible. Nothing moves while
     * controlsVisible is true.
     */
    public static void raiseDetailsPanel(XPremiumM3uMoviesActivity activity) {
        try {
            if (!activity.controlsVisible) {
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
                activity.detailsLayout.animate()
                        .translationY(offset)
                        .setDuration(130L)
                        .setListener(new DetailPanelAnimationListener(activity));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Hiding goes through hideHeader with 500 ms; showing slides the header back to 0 over the
     * same time, with MoviesBlurAnimationListener at the end.
     */
    public static void setHeaderHidden(XPremiumM3uMoviesActivity activity, boolean hidden) {
        try {
            if (hidden) {
                activity.hideHeader(500);
            } else {
                activity.headerLayout.animate()
                        .translationY(0.0F)
                        .setDuration(500L)
                        .setListener(new MoviesBlurAnimationListener(activity));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Colors a progress ring by percent band: 0 or less uses the default track color for both
     * parts, 1 to 30 red, 31 to 70 yellow and above 70 green, each with a lighter indicator color.
     * For example 45 falls in the yellow band. A null indicator is ignored.
     */
    public static void updateProgressColor(XPremiumM3uMoviesActivity activity, CircularProgressIndicator indicator, int percent) {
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
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Both item selection and item click in the category list call this with the row position.
     */
    public static void selectCategory(XPremiumM3uMoviesActivity activity, int position) {
        VMPPBridge.invoke(3168, new Object[]{activity, position});
    }

    /**
     * Adds the selected movie to the recents under AppConfig.lastCategory plus its streamId, the
     * same prefix loadCurrentTab strips when building the history tab. The adult check reads the
     * category of AppData.currentMovie, while the key comes from selectedChannel. A key already
     * present is not added again, and an exception in the adult check does not stop the save.
     */
    public final void addToHistory() {
        try {
            LiveChannel current = AppData.currentMovie;
            if (current != null && isAdultContent(current.categoryName)) {
                return;
            }
        } catch (Exception unused) {
            unused.printStackTrace();
        }
        try {
            HistoryStore store = this.history;
            if (store != null && !store.getRecents().contains(AppConfig.lastCategory + selectedChannel.streamId)) {
                this.history.addRecent(AppConfig.lastCategory + selectedChannel.streamId);
            }
        } catch (Exception unused) {
            unused.printStackTrace();
        }
    }

    public final void requestMovieInfo(String state) {
        VMPPBridge.invoke(712, new Object[]{this, state});
    }

    /**
     * Picks a title by state and passes it to setTitleText; nothing happens without a selected
     * movie. The state equal to decryptString(4004) returns early while isListFocused is set, and
     * otherwise shows the name in titleView and sets isNavigating. The decryptString(4759) state,
     * which selectFirstMovie requests, uses the movie's name, and the decryptString(4760) state
     * uses the last entry of titleStack. Any other state, or an empty titleStack, leaves the title
     * alone, and a null state throws and is caught.
     */
    public final void updateTitleForState(String state) {
        try {
            if (this.selectedChannel != null) {
                String title;
                if (state.equals(VMPPBridge.decryptString(4004))) {
                    if (this.isListFocused) {
                        return;
                    }
                    this.isNavigating = true;
                    this.titleView.setVisibility(View.VISIBLE);
                    this.titleView.setText(this.selectedChannel.name);
                    title = this.selectedChannel.name;
                } else if (!state.equals(VMPPBridge.decryptString(4759))) {
                    if (!state.equals(VMPPBridge.decryptString(4760)) || this.titleStack.isEmpty()) {
                        return;
                    }
                    ArrayList arrayList = this.titleStack;
                    title = (String) arrayList.get(arrayList.size() - 1);
                } else {
                    title = this.selectedChannel.name;
                }
                setTitleText(title);
            }
        } catch (Exception unused) {
            unused.printStackTrace();
        }
    }

    /**
     * Selects the first movie of movieList, shows its name, hides emptyImage and requests its
     * info. An empty list leaves the previous selection in place.
     */
    public final void selectFirstMovie() {
        try {
            Vector<LiveChannel> list = this.movieList;
            if (list != null && !list.isEmpty()) {
                this.selectedChannel = this.movieList.get(0);
                this.emptyImage.setVisibility(View.INVISIBLE);
                this.titleView.setVisibility(View.VISIBLE);
                this.titleView.setText(this.selectedChannel.name);
                requestMovieInfo(VMPPBridge.decryptString(4759));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Matches substrings of the lowercased name, so the VMPPBridge.decryptString markers can only
     * match if they have no upper-case letters; "18+" is matched literally. A null name throws
     * inside the try and gives false.
     */
    public final boolean isAdultContent(String name) {
        try {
            return name.toLowerCase().contains(VMPPBridge.decryptString(4005))
                    || name.toLowerCase().contains(VMPPBridge.decryptString(4027))
                    || name.toLowerCase().contains(VMPPBridge.decryptString(4041)) || name.toLowerCase().contains("18+")
                    || name.toLowerCase().contains(VMPPBridge.decryptString(4043));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return false;
    }

    public final void openDetails() {
        VMPPBridge.invoke(3167, new Object[]{this});
    }

    public final void setTitleText(String title) {
        VMPPBridge.invoke(3175, new Object[]{this, title});
    }

    /**
     * Calls WeatherFetchTask.convertBytes with the bytes of encryptionSecret in the platform
     * default charset. The first argument is encryptionKey when useKey is true and the
     * decryptString(4805) value otherwise. Any exception gives an empty string.
     */
    public final String getEncryptedValue(boolean useKey) {
        try {
            if (useKey) {
                return WeatherFetchTask.convertBytes(this.encryptionKey, this.encryptionSecret.getBytes());
            }
            return WeatherFetchTask.convertBytes(VMPPBridge.decryptString(4805), this.encryptionSecret.getBytes());
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
    }

    /**
     * Slides the category menu back to x 0 over 300 ms. At the start the list is shown and enabled
     * and isNavigating is set; at the end isListFocused is cleared and the list takes focus, so
     * focus only moves once the menu is in place.
     */
    public final void showMenu() {
        try {
            this.menuLayout.animate().translationX(0.0F).setDuration(300L).setListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationCancel(Animator animator) {
                }

                @Override
                public final void onAnimationEnd(Animator animator) {
                    try {
                        XPremiumM3uMoviesActivity activity = XPremiumM3uMoviesActivity.this;
                        activity.isListFocused = false;
                        activity.categoryList.requestFocus();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                @Override
                public final void onAnimationRepeat(Animator animator) {
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    try {
                        XPremiumM3uMoviesActivity activity = XPremiumM3uMoviesActivity.this;
                        activity.isNavigating = true;
                        activity.categoryList.setVisibility(View.VISIBLE);
                        XPremiumM3uMoviesActivity.this.categoryList.setEnabled(true);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            });
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Appends the whole catalog to movieList without clearing it, clears both stored-list flags
     * and resets the grid to position 0. Nothing is added when AppData.movieCatalog is null.
     */
    public final void loadAllMovies() {
        try {
            this.showingHistory = false;
            this.showingFavorites = false;
            MovieCatalog catalog = AppData.movieCatalog;
            if (catalog != null) {
                if (!this.adultLocked) {
                    this.adultLocked = true;
                }
                this.movieList.addAll(catalog.values());
                this.movieAdapter.notifyDataSetChanged();
                this.movieGrid.setSelectedPosition(0);
                this.movieGrid.setVisibility(View.VISIBLE);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Wires the category list: selection and click both call selectCategory, focus changes go to
     * CategoryFocusListener, and the key listener decides which D-pad presses may leave the list.
     */
    public final void setupCategoryList() {
        try {
            this.categoryList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        XPremiumM3uMoviesActivity.selectCategory(XPremiumM3uMoviesActivity.this, position);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                @Override
                public final void onNothingSelected(AdapterView<?> parent) {
                }
            });
            this.categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        XPremiumM3uMoviesActivity.selectCategory(XPremiumM3uMoviesActivity.this, position);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            });
            this.categoryList.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public final boolean onKey(View view, int keyCode, KeyEvent event) {
                    // Right slides the menu out but returns false, so the focus move still takes
                    // place.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                        try {
                            XPremiumM3uMoviesActivity.slideMenuOut(XPremiumM3uMoviesActivity.this);
                            return false;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                        try {
                            ListView list = XPremiumM3uMoviesActivity.this.categoryList;
                            // Up on the first row is consumed, so focus cannot leave the top of
                            // the list.
                            return list != null && list.getSelectedItemPosition() == 0;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } else {
                        if (keyCode != KeyEvent.KEYCODE_DPAD_DOWN || event.getAction() != KeyEvent.ACTION_DOWN) {
                            return false;
                        }
                        try {
                            ListView list = XPremiumM3uMoviesActivity.this.categoryList;
                            // Down is consumed on the last tab: with six tabs, position 5 gives 5
                            // + 1 == 6.
                            return list != null
                                    && list.getSelectedItemPosition() + 1 == XPremiumM3uMoviesActivity.this.tabs.size();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    return false;
                }
            });
            this.categoryList.setOnFocusChangeListener(new CategoryFocusListener());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    // Movies added within the last five days
    public final void loadRecentlyAdded() {
        try {
            this.movieList.clear();
            this.showingHistory = false;
            this.showingFavorites = false;
            this.emptyImage.setVisibility(View.INVISIBLE);
            if (AppData.movieCatalog != null) {
                if (!this.adultLocked) {
                    this.adultLocked = true;
                }
                Locale locale = Locale.ENGLISH;
                Calendar now = Calendar.getInstance(locale);
                Calendar added = Calendar.getInstance(locale);
                // The loop stops at the first entry that is five or more days old, so only the
                // leading run of recent entries in catalog order is collected. A difference of 4
                // days keeps the entry; 5 ends the loop and later entries are never checked.
                for (LiveChannel channel : (Iterable<LiveChannel>) (Iterable) (CatalogValues) AppData.movieCatalog.values()) {
                    if (channel.epgChannelId == null) {
                        continue;
                    }
                    String curDate = this.dateFormat.format(now.getTime());
                    // epgChannelId is parsed as seconds and scaled to milliseconds. An entry with
                    // a non-numeric value is skipped, like one without an epgChannelId.
                    try {
                        added.setTimeInMillis(Long.parseLong(channel.epgChannelId) * 1000L);
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    String streamDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", added).toString();
                    if (this.dateUtils.daysBetweenWithFormat(streamDate, curDate, this.dateFormat) >= 5L) {
                        break;
                    }
                    this.movieList.add(channel);
                }
                this.movieAdapter.notifyDataSetChanged();
                this.movieGrid.setSelectedPosition(0);
                this.movieGrid.setVisibility(View.VISIBLE);
                // An empty result shows try_back and hides the grid container.
                if (this.movieList.isEmpty()) {
                    Glide.with(this).load(R.drawable.try_back).centerCrop().into(this.posterImage);
                    this.gridContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Slides the header up by -480 when isRemoteKeyOnTv is true, or -510 otherwise, over the given
     * duration. When the slide ends, the header and count label are hidden, the grid is resized,
     * the poster fills its parent and the shadow view gets black_shadow_1. Sizes are dp times
     * display density: with isRemoteKeyOnTv true and density 2.0 the grid gets a height of 990 px
     * and a top margin of 80 px; otherwise it gets 660 dp and 44 dp.
     */
    public final void hideHeader(int duration) {
        try {
            int offset = HomeActivity.isRemoteKeyOnTv(this.uiModeManager, this.displayMetrics.densityDpi) ? -480 : -510;
            this.headerLayout.animate().translationY(offset).setDuration(duration).setListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationCancel(Animator animator) {
                }

                @Override
                public final void onAnimationEnd(Animator animator) {
                    XPremiumM3uMoviesActivity.this.headerLayout.setVisibility(View.GONE);
                    XPremiumM3uMoviesActivity.this.countLabel.setVisibility(View.GONE);
                    XPremiumM3uMoviesActivity activity = XPremiumM3uMoviesActivity.this;
                    LinearLayout.LayoutParams gridParams;
                    float density;
                    float topMarginDp;
                    if (HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi)) {
                        gridParams = (LinearLayout.LayoutParams) activity.movieGrid.getLayoutParams();
                        density = activity.displayMetrics.density;
                        gridParams.height = (int) (495.0F * density);
                        topMarginDp = 40.0F;
                    } else {
                        gridParams = (LinearLayout.LayoutParams) activity.movieGrid.getLayoutParams();
                        density = activity.displayMetrics.density;
                        gridParams.height = (int) (660.0F * density);
                        topMarginDp = 44.0F;
                    }
                    gridParams.topMargin = (int) (density * topMarginDp);
                    activity.movieGrid.setLayoutParams(gridParams);
                    RelativeLayout.LayoutParams posterParams = (RelativeLayout.LayoutParams) activity.posterImage.getLayoutParams();
                    // -1 is LayoutParams.MATCH_PARENT, and the margins are cleared so the poster
                    // covers its parent edge to edge.
                    posterParams.width = -1;
                    posterParams.height = -1;
                    posterParams.leftMargin = 0;
                    posterParams.topMargin = 0;
                    posterParams.rightMargin = 0;
                    posterParams.bottomMargin = 0;
                    activity.posterImage.setLayoutParams(posterParams);
                    ImageView shadowView = (ImageView) activity.findViewById(R.id.prem_test11);
                    Context context = activity;
                    shadowView.setBackground(context.getDrawable(R.drawable.black_shadow_1));
                }

                @Override
                public final void onAnimationRepeat(Animator animator) {
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                }
            });
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Appends the movies of the category named by the current tab. While adultLocked is true, an
     * adult category shows the try_back poster, clears the title and opens the password dialog
     * without filling the list. Once unlocked, an adult category loads and leaves the lock open;
     * other categories lock it again. An unknown name does nothing.
     */
    public final void loadCategoryMovies() {
        try {
            this.showingHistory = false;
            this.showingFavorites = false;
            // loadCurrentTab handles tabs 0 to 3 itself, so only later labels are looked up here.
            MovieCategory category = AppData.getCategory(this.tabs.get(this.currentTab));
            if (category != null) {
                View view;
                if (isAdultContent(category.name)) {
                    if (this.adultLocked) {
                        Glide.with(this).load(R.drawable.try_back).centerCrop().into(this.posterImage);
                        this.titleView.setText("");
                        showPasswordDialog(category);
                        return;
                    }
                    this.movieList.addAll((Collection<? extends LiveChannel>) (Collection) category.movies.values());
                    this.movieAdapter.notifyDataSetChanged();
                    this.movieGrid.setSelectedPosition(0);
                    view = this.movieGrid;
                } else {
                    if (!this.adultLocked) {
                        this.adultLocked = true;
                    }
                    this.movieList.addAll((Collection<? extends LiveChannel>) (Collection) category.movies.values());
                    this.movieAdapter.notifyDataSetChanged();
                    this.movieGrid.setSelectedPosition(0);
                    view = this.movieGrid;
                }
                view.setVisibility(View.VISIBLE);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Replaces movieList with the whole catalog sorted by MovieComparator, logging the list size
     * before and after the copy. An empty result shows try_back and hides the grid container.
     */
    public final void loadSortedMovies() {
        String logMessage = VMPPBridge.decryptString(5393);
        String logTag = VMPPBridge.decryptString(3983);
        try {
            this.movieList.clear();
            this.showingHistory = false;
            this.showingFavorites = false;
            this.emptyImage.setVisibility(View.INVISIBLE);
            if (AppData.movieCatalog != null) {
                if (!this.adultLocked) {
                    this.adultLocked = true;
                }
                Log.d(logTag, logMessage + this.movieList.size());
                this.movieList.addAll((Collection<? extends LiveChannel>) (Collection) AppData.movieCatalog.values());
                Log.d(logTag, logMessage + this.movieList.size());
                Collections.sort(this.movieList, new MovieComparator());
                this.movieAdapter.notifyDataSetChanged();
                this.movieGrid.setSelectedPosition(0);
                this.movieGrid.setVisibility(View.VISIBLE);
                if (this.movieList.isEmpty()) {
                    Glide.with(this).load(R.drawable.try_back).centerCrop().into(this.posterImage);
                    this.gridContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void setLoading(boolean loading) {
        VMPPBridge.invoke(3178, new Object[]{this, loading});
    }

    /**
     * Rebuilds favoriteIds from the store, and also movieList while the favorites tab is showing.
     * Keys outside AppConfig.lastCategory, or missing from channelsById, are skipped. The adapter is
     * not notified here.
     */
    public final void refreshFavorites() {
        try {
            if (this.favorites != null) {
                if (this.showingFavorites) {
                    this.movieList.clear();
                    for (String key : this.favorites.getFavourites()) {
                        try {
                            // If AppConfig.lastCategory were "mov_", the key "mov_42" would look
                            // up "42" in channelsById; keys with any other prefix are skipped.
                            if (key.startsWith(AppConfig.lastCategory)
                                    && LiveChannel.channelsById.get(key.substring(AppConfig.lastCategory.length())) != null) {
                                this.movieList.add((LiveChannel) LiveChannel.channelsById.get(key.substring(AppConfig.lastCategory.length())));
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                this.favoriteIds.clear();
                for (String key : this.favorites.getFavourites()) {
                    try {
                        if (key.startsWith(AppConfig.lastCategory)
                                && LiveChannel.channelsById.get(key.substring(AppConfig.lastCategory.length())) != null) {
                            this.favoriteIds.add(((LiveChannel) LiveChannel.channelsById.get(key.substring(AppConfig.lastCategory.length()))).streamId);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Fills the details panel's poster, duration and year from the fields set by the info request,
     * after setting detailsMode and clearing extraInfo. Anything missing shows the
     * no_information_new text, which is also stored back into durationLabel or releaseYear. Each
     * part has its own try, so one failure does not block the others.
     */
    public final void loadChannelDetails() {
        String placeholder = VMPPBridge.decryptString(3863);
        try {
            this.detailsMode = VMPPBridge.decryptString(4846);
            this.extraInfo = "";
            try {
                RequestBuilder<Drawable> request;
                // A null posterUrl throws here and is caught, leaving the poster unchanged.
                if (!this.posterUrl.equals("") && !this.posterUrl.equals(null)) {
                    request = Glide.with(this)
                            .load(this.posterUrl).override(1280, 720).diskCacheStrategy(DiskCacheStrategy.DATA)
                            .error(R.drawable.try_back);
                    request.listener(new DetailsBackdropListener());
                } else {
                    request = Glide.with(this).load(R.drawable.try_back).centerCrop();
                }
                request.into(this.posterImage);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                String label;
                if (this.durationLabel != null && !this.durationLabel.isEmpty()) {
                    String duration = this.durationLabel;
                    if (duration != null && !duration.equalsIgnoreCase("N/A") && !this.durationLabel.equals(placeholder)) {
                        this.durationText.setText(this.durationLabel);
                    } else {
                        // The fallback text is stored back, so a later read of durationLabel finds
                        // non-empty text.
                        label = this.durationLabel = getResources().getString(R.string.no_information_new);
                        this.durationText.setText(label);
                    }
                } else {
                    label = this.durationLabel = getResources().getString(R.string.no_information_new);
                    this.durationText.setText(label);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                String year = this.releaseYear;
                if (year != null && !year.equals(placeholder) && !this.releaseYear.isEmpty()
                        && !this.releaseYear.equalsIgnoreCase("n/a")) {
                    // Only the first four characters are shown; a shorter value throws and is
                    // caught, leaving yearText unchanged.
                    this.yearText.setText(this.releaseYear.substring(0, 4));
                } else {
                    String label = this.releaseYear = getResources().getString(R.string.no_information_new);
                    this.yearText.setText(label);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Acts only while the details panel is visible. Each call builds a new PremiumDetailsFragment
     * that shares trailerList, mediaList and castList and uses this activity for all five callback
     * roles. Its entrance transition is started right after the commit.
     */
    public final void showDetailsFragment(String src) {
        try {
            if (this.detailsLayout.getVisibility() == View.VISIBLE) {
                this.detailsContainer.setVisibility(View.VISIBLE);
                this.detailsFragment = new PremiumDetailsFragment(this.mediaList, this.castList, this.trailerList, this, this, this, this, this);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // replace removes any fragment the container already holds, so repeated calls
                // leave a single details fragment.
                transaction.replace(R.id.fragment, this.detailsFragment, VMPPBridge.decryptString(4849));
                transaction.commit();
                this.detailsFragment.startEntranceTransition();
            }
        } catch (Exception unused) {
            unused.printStackTrace();
        }
    }

    /**
     * Every resource lookup in this activity uses the context returned by LocaleWrapper.wrap,
     * because it is installed before super.attachBaseContext.
     */
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    public final void showPasswordDialog(MovieCategory category) {
        VMPPBridge.invoke(3180, new Object[]{this, category});
    }

    /**
     * Rebuilds movieList for currentTab and then selects its first movie. Tab 0 loads recently
     * added movies, tab 1 the sorted catalog, tab 2 favorites and tab 3 history newest first; any
     * other tab loads the whole catalog or one category, depending on its label. The labelled
     * block lets each branch jump to the selection step. An exception in the first or the last
     * step returns without selecting, while one in the favorites or history branch still selects.
     */
    public final void loadCurrentTab() {
        load:
        {
            int tab;
            try {
                this.movieList.clear();
                tab = this.currentTab;
                if (tab == 0) {
                    loadRecentlyAdded();
                    break load;
                }
                if (tab == 1) {
                    loadSortedMovies();
                    break load;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
            try {
                BaseGridView grid;
                if (tab == 2) {
                    this.emptyImage.setVisibility(View.INVISIBLE);
                    this.currentFilter = "";
                    if (!this.adultLocked) {
                        this.adultLocked = true;
                    }
                    this.showingHistory = false;
                    this.showingFavorites = true;
                    HistoryStore store = this.favorites;
                    // With no favorites store the list stays empty, and selectFirstMovie then does
                    // nothing.
                    if (store == null) {
                        break load;
                    }
                    // Favorites keep the store's order, and keys are filtered the same way as in
                    // refreshFavorites.
                    for (String key : store.getFavourites()) {
                        try {
                            if (key.startsWith(AppConfig.lastCategory)
                                    && LiveChannel.channelsById.get(key.substring(AppConfig.lastCategory.length())) != null) {
                                this.movieList.add((LiveChannel) LiveChannel.channelsById.get(key.substring(AppConfig.lastCategory.length())));
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    // An empty favorites list hides the grid and the action icons and sets the
                    // page counter to 0/0; the history branch below does the same.
                    if (this.movieList.isEmpty()) {
                        Glide.with(this).load(R.drawable.try_back).centerCrop().into(this.posterImage);
                        this.gridContainer.setVisibility(View.GONE);
                        this.pageCountText.setText("0/0");
                        this.pageCountText.setVisibility(View.INVISIBLE);
                        this.playIcon.setVisibility(View.INVISIBLE);
                        this.watchlistIcon.setVisibility(View.INVISIBLE);
                        this.shareIcon.setVisibility(View.INVISIBLE);
                    } else {
                        this.movieGrid.setVisibility(View.VISIBLE);
                        this.gridContainer.setVisibility(View.VISIBLE);
                    }
                    this.movieAdapter.notifyDataSetChanged();
                    grid = this.movieGrid;
                    grid.setSelectedPosition(0);
                    break load;
                }
                if (tab == 3) {
                    this.emptyImage.setVisibility(View.INVISIBLE);
                    if (!this.adultLocked) {
                        this.adultLocked = true;
                    }
                    this.showingHistory = true;
                    this.showingFavorites = false;
                    HistoryStore store = this.history;
                    if (store == null) {
                        break load;
                    }
                    try {
                        // newest entries first
                        Vector<String> keys = store.getRecents();
                        for (int index = keys.size() - 1; index >= 0; index--) {
                            String key = keys.get(index);
                            if (key.startsWith(AppConfig.lastCategory)
                                    && LiveChannel.channelsById.get(key.substring(AppConfig.lastCategory.length())) != null) {
                                this.movieList.add((LiveChannel) LiveChannel.channelsById.get(key.substring(AppConfig.lastCategory.length())));
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    if (this.movieList.isEmpty()) {
                        Glide.with(this).load(R.drawable.try_back).centerCrop().into(this.posterImage);
                        this.gridContainer.setVisibility(View.GONE);
                        this.pageCountText.setText("0/0");
                        this.pageCountText.setVisibility(View.INVISIBLE);
                        this.playIcon.setVisibility(View.INVISIBLE);
                        this.watchlistIcon.setVisibility(View.INVISIBLE);
                        this.shareIcon.setVisibility(View.INVISIBLE);
                    } else {
                        this.movieGrid.setVisibility(View.VISIBLE);
                        this.gridContainer.setVisibility(View.VISIBLE);
                    }
                    this.movieAdapter.notifyDataSetChanged();
                    grid = this.movieGrid;
                    grid.setSelectedPosition(0);
                    break load;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                break load;
            }
            try {
                if (this.tabs.get(tab).equals(this.allTabLabel)) {
                    loadAllMovies();
                } else {
                    loadCategoryMovies();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }
        try {
            selectFirstMovie();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onMediaSelected(int position) {
        VMPPBridge.invoke(3183, new Object[]{this, position});
    }

    @Override
    public final void onContentLoaded() {
    }

    @Override
    public final void onTrailerClicked(int position) {
        VMPPBridge.invoke(3184, new Object[]{this, position});
    }

    /**
     * Shows the overlay and focuses the continue row when the resume row is visible, the play row
     * otherwise, or the grid when details are hidden. It then stores the flag in controlsVisible,
     * which raiseDetailsPanel checks.
     */
    @Override
    public final void onContentStateChanged(boolean visible) {
        try {
            this.overlayLayout.setVisibility(View.VISIBLE);
            View view;
            if (this.detailsLayout.getVisibility() == View.VISIBLE) {
                if (this.resumeLayout.getVisibility() == View.VISIBLE) {
                    this.continueLayout.setNextFocusUpId(R.id.continueLL);
                    view = this.continueLayout;
                } else {
                    this.playLayout.setNextFocusUpId(R.id.playLL);
                    view = this.playLayout;
                }
            } else {
                view = this.movieGrid;
            }
            view.requestFocus();
            this.controlsVisible = visible;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides the details panel back to 0 over 100 ms. The overlay is shown as the slide starts.
     * When it ends, focus is chosen the same way as in onContentStateChanged.
     */
    @Override
    public final void onCastClicked() {
        try {
            this.detailsLayout.animate()
                    .translationY(0.0F)
                    .setDuration(100L)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationEnd(Animator animator) {
                            View view;
                            if (XPremiumM3uMoviesActivity.this.resumeLayout.getVisibility() == View.VISIBLE) {
                                XPremiumM3uMoviesActivity.this.continueLayout.setNextFocusUpId(R.id.continueLL);
                                view = XPremiumM3uMoviesActivity.this.continueLayout;
                            } else {
                                XPremiumM3uMoviesActivity.this.playLayout.setNextFocusUpId(R.id.playLL);
                                view = XPremiumM3uMoviesActivity.this.playLayout;
                            }
                            view.requestFocus();
                        }

                        @Override
                        public final void onAnimationStart(Animator animator) {
                            XPremiumM3uMoviesActivity.this.overlayLayout.setVisibility(View.VISIBLE);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        VMPPBridge.invoke(3185, new Object[]{this, requestCode, resultCode, intent});
    }

    @Override
    public final void onCreate(Bundle bundle) {
        VMPPBridge.invoke(3188, new Object[]{this, bundle});
    }

    @Override
    public final void onDestroy() {
        try {
            this.isDestroyed = true;
        } catch (Exception unused) {
            unused.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Back is handled in this order: ignored while isBusy, opens the menu when an action icon has
     * focus, ignored while isClickBusy, and closes the details panel when it is visible; in every
     * other case it goes on to the default handling. Closing resets the retry count, removes the
     * adapter of the fragment's rows, hides the overlay and the details, and either restores the
     * grid at savedPosition or, for an empty favorites list, slides the content back with
     * ContentRestoreAnimationListener.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.isBusy) {
                return true;
            }
            if (this.playIcon.hasFocus() || this.watchlistIcon.hasFocus() || this.shareIcon.hasFocus()) {
                showMenu();
                return true;
            }
            if (this.isClickBusy) {
                return true;
            }
            if (this.detailsLayout.getVisibility() == View.VISIBLE) {
                try {
                    this.detailsRetryCount = 0;
                    try {
                        androidx.leanback.app.BrowseSupportFragment fragment = this.detailsFragment;
                        if (fragment != null && fragment.getRowsSupportFragment() != null) {
                            this.detailsFragment.getRowsSupportFragment().setAdapter(null);
                        }
                    } catch (Exception unused) {
                        unused.printStackTrace();
                    }
                    this.overlayLayout.setVisibility(View.GONE);
                    this.detailsContainer.setVisibility(View.GONE);
                    // A 50 ms slide back to 0 with no listener, so nothing else runs when it ends.
                    this.detailsLayout.animate().translationY(0.0F).setDuration(50L).setListener(null);
                    this.pageCountText.setVisibility(View.VISIBLE);
                    this.watchlistIcon.setVisibility(View.VISIBLE);
                    this.shareIcon.setVisibility(View.VISIBLE);
                    this.playIcon.setVisibility(View.VISIBLE);
                    // With favorites showing and no movies left, the grid, its container and the
                    // details are hidden instead of restoring a grid position.
                    if (this.showingFavorites && this.movieList.isEmpty()) {
                        this.movieList.clear();
                        this.movieGrid.invalidate();
                        this.movieGrid.setVisibility(View.GONE);
                        this.gridContainer.setVisibility(View.GONE);
                        this.detailsLayout.setVisibility(View.GONE);
                        this.contentLayout.animate().translationY(0.0F).setDuration(250L)
                                .setListener(new ContentRestoreAnimationListener(this));
                    } else {
                        this.detailsLayout.setVisibility(View.GONE);
                        this.movieAdapter.notifyDataSetChanged();
                        this.isNavigating = true;
                        try {
                            this.movieGrid.setSelectedPosition(this.savedPosition);
                            this.movieGrid.requestFocus();
                        } catch (Exception unused2) {
                            unused2.printStackTrace();
                            this.movieGrid.setSelectedPosition(0);
                        }
                        this.gridContainer.setVisibility(View.VISIBLE);
                        this.contentLayout.setVisibility(View.VISIBLE);
                        this.contentLayout.animate().translationY(0.0F).setDuration(300L).setListener(null);
                        this.countLabel.setVisibility(View.VISIBLE);
                        this.hintText.setText("");
                    }
                    // The classic theme is read from the stb_theme_Pref preferences, defaulting to
                    // the modern theme; under it the header is hidden and slid up again.
                    if (getSharedPreferences("stb_theme_Pref", 0).getString("stb_theme_Pref_name", "stb_theme_modern")
                            .equals("stb_theme_classic")) {
                        this.headerLayout.setVisibility(View.GONE);
                        (HomeActivity.isRemoteKeyOnTv(this.uiModeManager, this.displayMetrics.densityDpi)
                                ? this.headerLayout.animate().translationY(-480.0F)
                                : this.headerLayout.animate().translationY(-510.0F))
                                .setDuration(100L)
                                .setListener(null);
                        this.countLabel.setVisibility(View.GONE);
                    }
                } catch (Exception unused2) {
                    unused2.printStackTrace();
                }
                return true;
            }
        } else {
            try {
                // DPAD_UP on the first grid row, positions 0 to 6 of the seven columns, moves
                // focus to the play icon; the event still goes on to super.onKeyDown.
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && this.isListFocused && this.movieGrid.hasFocus()) {
                    BaseGridView grid = this.movieGrid;
                    if (grid != null && grid.getSelectedPosition() != -1 && this.movieGrid.getSelectedPosition() < 7) {
                        this.playIcon.requestFocus();
                    }
                }
            } catch (Exception unused3) {
                unused3.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            this.isVisible = false;
        } catch (Exception unused5) {
            unused5.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isVisible = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Poster grid adapter over movieList, with ids equal to positions.
     */
    public final class MovieAdapter extends RecyclerView.Adapter {
        @Override
        public final int getItemCount() {
            return XPremiumM3uMoviesActivity.this.movieList.size();
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        /**
         * Each position is its own view type, so RecyclerView only reuses a holder for the same
         * position.
         */
        @Override
        public final int getItemViewType(int position) {
            return position;
        }

        /**
         * Binds one poster. Both badges are hidden first, then the image, the "new" badge, the
         * heart and the watch progress are set in turn, each in its own try, so a failure in one
         * leaves the rest.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MovieViewHolder vh = (MovieViewHolder) holder;
            try {
                vh.newIconText.setVisibility(View.GONE);
                vh.favIcon.setVisibility(View.GONE);
                Vector<LiveChannel> list = XPremiumM3uMoviesActivity.this.movieList;
                if (list != null && !list.isEmpty()) {
                    LiveChannel stream = XPremiumM3uMoviesActivity.this.movieList.get(position);
                    if (stream != null) {
                        try {
                            String icon = stream.streamIcon;
                            RequestBuilder<Drawable> builder;
                            if (icon != null && !icon.isEmpty()) {
                                builder = Glide.with(XPremiumM3uMoviesActivity.this)
                                        .load(stream.streamIcon).diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .placeholder(R.drawable.gradient_noimage_11);
                                builder.listener(new PremiumMoviesPosterTarget(this, vh));
                            } else {
                                builder = Glide.with(XPremiumM3uMoviesActivity.this)
                                        .load(R.drawable.gradient_noimage_11);
                            }
                            builder.into(vh.logoImage);
                        } catch (Exception unused) {
                            // If building the image request throws, the no-image placeholder is
                            // loaded instead.
                            Glide.with(XPremiumM3uMoviesActivity.this)
                                    .load(R.drawable.gradient_noimage_11).into(vh.logoImage);
                        }
                        try {
                            // On tab 0 every poster is marked new. Elsewhere the badge shows when
                            // the add time is under six days old, one day wider than the five-day
                            // cutoff of loadRecentlyAdded.
                            if (XPremiumM3uMoviesActivity.this.currentTab != 0) {
                                if (stream.epgChannelId != null) {
                                    Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                                    String curDate = XPremiumM3uMoviesActivity.this.dateFormat.format(calendar.getTime());
                                    // epgChannelId is read as seconds; a non-numeric value throws
                                    // and leaves the badge hidden, as reset above.
                                    calendar.setTimeInMillis(Long.parseLong(stream.epgChannelId) * 1000L);
                                    String streamDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar).toString();
                                    XPremiumM3uMoviesActivity activity = XPremiumM3uMoviesActivity.this;
                                    if (activity.dateUtils.daysBetweenWithFormat(streamDate, curDate, activity.dateFormat) < 6L) {
                                        vh.newIconText.setVisibility(View.VISIBLE);
                                    } else {
                                        vh.newIconText.setVisibility(View.GONE);
                                    }
                                } else {
                                    vh.newIconText.setVisibility(View.GONE);
                                }
                            } else {
                                vh.newIconText.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception unused) {
                            unused.printStackTrace();
                        }
                        XPremiumM3uMoviesActivity activity = XPremiumM3uMoviesActivity.this;
                        // The heart shows on every poster while favorites are showing; elsewhere
                        // only when favoriteIds, rebuilt by refreshFavorites, contains the stream
                        // id.
                        if (!activity.showingFavorites && (activity.favorites == null || activity.movieList.isEmpty()
                                || XPremiumM3uMoviesActivity.this.favoriteIds.isEmpty()
                                || !XPremiumM3uMoviesActivity.this.favoriteIds.contains(stream.streamId))) {
                            vh.favIcon.setVisibility(View.GONE);
                        } else {
                            vh.favIcon.setVisibility(View.VISIBLE);
                        }
                        try {
                            vh.progressLayout.setVisibility(View.GONE);
                            vh.progressIndicator.setProgress(0);
                            vh.percentText.setText("0");
                            SettingsStore store = XPremiumM3uMoviesActivity.this.progressStore;
                            if (store != null) {
                                // Progress is keyed by movie name. The watched and total values
                                // are stored as strings and turned into a percent by
                                // ProgressCalculator.calculate, which also sets the ring's color
                                // band. A non-numeric value throws and leaves the ring hidden.
                                if (store.listKeys().contains(stream.name)) {
                                    long watched = Long.parseLong(XPremiumM3uMoviesActivity.this.progressStore.getTimeoutSetting(stream.name));
                                    long total = Long.parseLong(XPremiumM3uMoviesActivity.this.progressStore.getRefreshSetting(stream.name));
                                    int progressPer = XPremiumM3uMoviesActivity.this.progressCalculator.calculate(watched, total);
                                    vh.progressIndicator.setProgress(progressPer);
                                    vh.progressLayout.setVisibility(View.VISIBLE);
                                    vh.percentText.setText("" + progressPer);
                                    XPremiumM3uMoviesActivity.updateProgressColor(XPremiumM3uMoviesActivity.this, vh.progressIndicator, progressPer);
                                } else {
                                    vh.progressLayout.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception unused) {
                            unused.printStackTrace();
                        }
                    }
                }
            } catch (Exception unused) {
                unused.printStackTrace();
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            XPremiumM3uMoviesActivity activity = XPremiumM3uMoviesActivity.this;
            // Inflates the TV poster layout when isRemoteKeyOnTv is true, and the standard one
            // otherwise.
            return HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi)
                    ? new MovieViewHolder(LayoutInflater.from(XPremiumM3uMoviesActivity.this)
                    .inflate(R.layout.poster_design_classic_movies_tv, parent, false))
                    : new MovieViewHolder(LayoutInflater.from(XPremiumM3uMoviesActivity.this)
                    .inflate(R.layout.poster_design_classic_movies, parent, false));
        }

        public final class MovieViewHolder extends RecyclerView.ViewHolder {
            public ImageView favIcon;
            public TextView newIconText;
            public ImageView logoImage;
            public ImageView borderImage;
            public CircularProgressIndicator progressIndicator;
            public RelativeLayout progressLayout;
            public TextView percentText;

            public MovieViewHolder(View view) {
                super(view);
                CardView cardView = (CardView) view.findViewById(R.id.card_view);
                favIcon = (ImageView) view.findViewById(R.id.fav_icon);
                newIconText = (TextView) view.findViewById(R.id.new_icon_tv);
                logoImage = (ImageView) view.findViewById(R.id.movie_logo);
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.main_x);
                borderImage = (ImageView) view.findViewById(R.id.movie_border);
                progressIndicator = (CircularProgressIndicator) view.findViewById(R.id.movie_progressBar_1);
                progressLayout = (RelativeLayout) view.findViewById(R.id.movie_progress_layout_1);
                percentText = (TextView) view.findViewById(R.id.percent_tv_1);
                view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public final void onFocusChange(View view, boolean hasFocus) {
                        VMPPBridge.invoke(4406, new Object[]{this, view, hasFocus});
                    }
                });
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public final boolean onLongClick(View view) {
                        return (Boolean) VMPPBridge.invoke(4422, new Object[]{this, view});
                    }
                });
                view.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public final boolean onKey(View view, int keyCode, KeyEvent event) {
                        // getAdapterPosition gives -1 while the holder has no position, and then
                        // the right-edge check is skipped.
                        int position = MovieViewHolder.this.getAdapterPosition();
                        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (position != -1) {
                                int next = position + 1;
                                try {
                                    // Right on the last poster is consumed, so focus does not
                                    // leave the grid.
                                    if (next == XPremiumM3uMoviesActivity.this.movieList.size()) {
                                        return true;
                                    }
                                } catch (Exception unused) {
                                    unused.printStackTrace();
                                }
                            }
                            return false;
                        }
                        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
                            try {
                                // first column of the seven-column grid
                                if (position % 7 == 0) {
                                    // Position 14 gives 14 % 7 == 0, so left there opens the menu;
                                    // returning false still lets the key move focus.
                                    XPremiumM3uMoviesActivity.this.showMenu();
                                }
                            } catch (Exception unused2) {
                                unused2.printStackTrace();
                            }
                            return false;
                        }
                        // Back on a poster opens the menu and is consumed, so onKeyDown does not
                        // see it.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                            XPremiumM3uMoviesActivity.this.showMenu();
                            return true;
                        }
                        return false;
                    }
                });
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        XPremiumM3uMoviesActivity activity = XPremiumM3uMoviesActivity.this;
                        try {
                            // While isBusy the click does nothing. Otherwise isClickBusy is set,
                            // which makes onKeyDown ignore back, and the content slides down 675
                            // px over 400 ms with ContentSlideDownAnimationListener at the end.
                            if (!activity.isBusy) {
                                activity.isClickBusy = true;
                                activity.contentLayout.animate().translationY(675.0F).setDuration(400L)
                                        .setListener(new ContentSlideDownAnimationListener(activity));
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Category row adapter for the TV layout, built over the same label vector it is given.
     */
    public final class CategoryTvAdapter extends ArrayAdapter<String> {
        public Context context;
        public Vector<String> names;

        public CategoryTvAdapter(Context context2, Vector<String> strings) {
            super(context2, R.layout.f2_text_item_premium_movies_tv, strings);
            this.context = context2;
            this.names = strings;
        }

        /**
         * Each call inflates a new row and sets cat_name to the label at that position; if
         * anything throws, the row returned may be null.
         */
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View row = null;
            try {
                row = ((LayoutInflater) this.context.getSystemService(VMPPBridge.decryptString(3887)))
                        .inflate(R.layout.f2_text_item_premium_movies_tv, parent, false);
                ((TextView) row.findViewById(R.id.cat_name)).setText(this.names.get(position));
                try {
                    XPremiumM3uMoviesActivity.this.isAdultContent(this.names.get(position));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            return row;
        }
    }

    /**
     * Category row adapter for the standard layout; it works the same way as CategoryTvAdapter
     * with a different row layout.
     */
    public final class CategoryAdapter extends ArrayAdapter<String> {
        public Context context;
        public Vector<String> names;

        public CategoryAdapter(Context context2, Vector<String> strings) {
            super(context2, R.layout.f2_text_item_premium_movies, strings);
            this.context = context2;
            this.names = strings;
        }

        /**
         * Each call inflates a new row and sets cat_name to the label at that position; if
         * anything throws, the row returned may be null.
         */
        @Override
        public final View getView(int position2, View convertView, ViewGroup parent) {
            View row = null;
            try {
                row = ((LayoutInflater) this.context.getSystemService(VMPPBridge.decryptString(3887)))
                        .inflate(R.layout.f2_text_item_premium_movies, parent, false);
                ((TextView) row.findViewById(R.id.cat_name)).setText(this.names.get(position2));
                try {
                    XPremiumM3uMoviesActivity.this.isAdultContent(this.names.get(position2));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            return row;
        }
    }
}
