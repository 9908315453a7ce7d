/*
 * Drives a TV movie browser made of a side category list, a poster grid and a details panel that
 * can open a PremiumDetailsFragment. The shared currentMovies vector is the grid's data.
 * loadMoviesFromSource, loadCategoryMovies and the list response listener refill it, notify
 * movieAdapter, and make the first entry current before calling loadMovieInfo, whose replies lead
 * to showMovieInfo, fetchMovieDetails or showDefaultInfo. contentType picks the source: 0 reads
 * favourites, 1 reads recently watched, and any other value reads a category. Panels move by
 * animations whose listeners change flags such as isSidebarHidden, and onKeyDown reads those flags
 * to route the back and up keys.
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
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.iboplayer.PremiumMovies.LeanbackActivity;

import common.Constants;
import app.listeners.AppData;
import app.listeners.DateUtils;
import app.listeners.LocaleWrapper;

import app.db.ProgramCache;
import app.db.ChannelDatabase3;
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

import listeners.BackAnimListener;
import listeners.BackdropRequestListener;
import listeners.CategoryClickListener;
import listeners.CategorySelectedListener;
import ui.listeners.ListFocusListener;
import ui.listeners.ListKeyListener;
import ui.listeners.MoviesLayoutAnimationListener;
import ui.listeners.PanelSlideListener;
import listeners.PosterClickAnimListener;
import ui.listeners.MoviesAnimationListener;


import app.iptv.model.LiveChannel;
import app.iptv.model.MovieCategory;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

import util.ProgressCalculator;

/**
 * Passes itself to PremiumDetailsFragment as all five callback interfaces, so the fragment's
 * media, trailer, cast, content-state and load events come back to the methods below.
 */
public class XRuntimeM3uMoviesActivity extends LeanbackActivity
        implements ActivityCallback, ContentStateListener, ContextCallback, FocusCallback, NavigationCallback {
    public static final int INITIAL_STATE;
    public long lastKeyTime;
    public boolean isLoadedFlag;
    public boolean isResumed;
    public DisplayMetrics displayMetrics;
    public boolean isDetailsOpen;
    public LinearLayout contentLayout;
    public UiModeManager uiModeManager;
    public ImageView searchIcon;
    public ImageView settingsIcon;
    public TextView yearText;
    public ImageView favButton;
    public TextView genreText;
    public RelativeLayout detailsPanel;
    public TextView durationText;
    public RelativeLayout detailsOverlay;
    public TextView infoHeaderText;
    public LinearLayout playLayout;
    public TextView ratingText;
    public LinearLayout continueLayout;
    public TextView titleLabel;
    public LinearLayout actionLayout;
    public LinearLayout favoriteLayout;
    public String titleValue;
    public LinearLayout continueContainer;
    public TextView titleText;
    public ImageView posterImage;
    public AppCompatRatingBar ratingBar;
    public ImageView categoryImage;
    public ImageView playButton;
    public ImageView overlayImage;
    public ListView categoryList;
    public ProgressBar loadingBar;
    public TextView statusText;
    public VerticalGridView movieGrid;
    public TextView hintText;
    public TextView infoLabel;
    public TextView nowPlayingText;
    public LinearLayout moviesContainer;
    public LinearLayout infoPanel;
    /**
     * The movie the details area describes. It is set to the first entry whenever a list loads,
     * and it is read by showMovieInfo, retryTask and MovieInfoResponseListener. It stays null
     * until the first load, and showMovieInfo does nothing while it is null.
     */
    public LiveChannel currentMovie;
    public boolean isDestroyed;
    public String searchQuery;
    public ImageView logoIcon;
    public long lastUpdateTime;
    public boolean isFirstLoad;
    public String releaseYear;
    /**
     * While true, back presses are consumed without effect and poster clicks don't open details.
     */
    public boolean isBusy;
    public String duration;
    public ImageView backgroundImage;
    public MoviesAdapter movieAdapter;
    /**
     * Form fields for FormRequestWithParams, copied into a new map each time that request is sent;
     * null means no fields.
     */
    public HashMap<String, String> requestParams;
    public RequestQueue requestQueue;
    public EditText searchInput;
    public DateUtils dateUtils;
    public String genre;
    public String categoryName;
    public PremiumDetailsFragment detailsFragment;
    public String containerExtension;
    public LinearLayout sidePanel;
    public FrameLayout fragmentContainer;
    /**
     * hours and minutes hold the split MovieInfoResponseListener computes: 135 minutes gives hours
     * 2 and minutes 15.
     */
    public int hours;
    public ProgressCalculator progressCalculator;
    public int minutes;
    public RelativeLayout overlayLayout;
    public TextView counterText;
    public String streamUrl;
    /**
     * Source of favourites. The favourites list and AppData.favouriteIds are both rebuilt from its
     * FAVOURITE_MOVIES items, and a null database leaves both untouched.
     */
    public ProgramCache favouritesDatabase;
    public ImageView closeButton;
    public String streamId;
    /**
     * Read with Constants.MOVIES in loadMoviesFromSource, which shows its entries in reverse of
     * their stored order.
     */
    public ChannelDatabase3 recentDatabase;
    public long lastClickTime;
    /**
     * Read as the form fields of FormRequestWithHeaders when that request is sent.
     */
    public HashMap extraHeaders;
    public boolean isLoading;
    /**
     * Read as the form fields of FormRequestWithExtraHeaders when that request is sent.
     */
    public HashMap extraParams;
    public ImageView placeholderView;
    public ImageView logoImage;
    public String labelText = VMPPBridge.decryptString(4598);
    public ArrayList detailsValues = new ArrayList<>();
    public ArrayList detailsExtras = new ArrayList<>();
    public ArrayList detailsNames = new ArrayList<>();
    /**
     * English-locale pattern used to format both the current time and the added time in
     * onBindViewHolder, so the two strings compared by daysBetweenWithFormat share one format.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    public Vector<String> categories = new Vector<>();
    /**
     * showMovieInfo takes the last entry as the name to look up for tag 4760; an empty list makes
     * that tag do nothing.
     */
    public ArrayList categoryHistory = new ArrayList<>();
    /**
     * Cleared by showSidebar only when its slide ends. While it is true, showMovieInfo ignores tag
     * 4004, slidePanelOut skips its animation, and up from the grid's first row moves focus to the
     * search icon.
     */
    public boolean isSidebarHidden = false;
    public String tmdbId = "";
    public String detailsSource = "";
    public String selectedCategory = "";
    public boolean isContentShown = false;
    /**
     * Grid position restored when back closes the details panel; if restoring throws, position 0
     * is selected.
     */
    public int lastSelectedPosition = 0;
    public String categoryLabel = VMPPBridge.decryptString(3884);
    public boolean isFirstPage = true;
    public String filterText = "";
    /**
     * Set by a poster click before the content slides away. While it is true, back presses are
     * consumed.
     */
    public boolean isOpeningDetails = false;
    /**
     * When set, supplies each poster's progress values by movie name. While it is null, every
     * progress ring stays hidden.
     */
    public SettingsStore downloadTracker = null;
    /**
     * Bound to the looper of the thread that constructs the activity, which for an Activity is the
     * main thread.
     */
    public Handler handler = new Handler();
    public String lastPosterUrl = "";
    /**
     * Backdrop source for loadBackdrop and showDefaultInfo; an empty value falls back to the
     * try_back drawable.
     */
    public String posterUrl = "";
    public boolean isSearching = false;
    public boolean isRecentMode = false;
    /**
     * Shared by the loaders, the list response listener, the adapter and the poster key listeners.
     * As a Vector its single calls are synchronized, but sequences such as clear followed by
     * addAll are not atomic.
     */
    public Vector<LiveChannel> currentMovies = new Vector<>();
    public boolean isFavouritesMode = false;
    /**
     * In loadMoviesFromSource, 0 loads favourites, 1 loads recently watched, and any other value
     * loads a category. In the adapter, 0 also forces the new badge on. In loadBackdrop, 0, 1 and
     * 2 skip the backdrop when the list is empty.
     */
    public int contentType = 0;
    /**
     * This Runnable and the two below each pass themselves to VMPPBridge.invoke under their own id
     * when run.
     */
    public Runnable hideSidebarTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(721, new Object[]{this});
        }
    };
    public Runnable focusTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(443, new Object[]{this});
        }
    };
    public int pendingPosition = 0;
    public Runnable scrollTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(1042, new Object[]{this});
        }
    };
    /**
     * buildToken(true) converts this payload using cipherKey's bytes.
     */
    public String payload = VMPPBridge.decryptString(4645);
    public int searchRequestCode = 58898481;
    public int playRequestCode = 9331324;
    /**
     * Its bytes, taken in the platform default charset, are the key in both branches of
     * buildToken.
     */
    public String cipherKey = VMPPBridge.decryptString(4681);
    public String pathText = VMPPBridge.decryptString(4280);
    /**
     * Attempts retryTask has made so far; back from the details panel resets it to 0.
     */
    public int retryCount = 0;
    // Retries the details request up to three times while no TMDB id is known
    public Runnable retryTask = new Runnable() {
        @Override
        public final void run() {
            try {
                XRuntimeM3uMoviesActivity activity = XRuntimeM3uMoviesActivity.this;
                String id = activity.tmdbId;
                // A null id counts as empty. With an empty id, the first three runs each raise
                // retryCount (0 to 1 to 2 to 3) and call retryLoad. A fourth run with the id still
                // empty falls through to loadTmdbDetails anyway.
                if (id == null || id.equals("")) {
                    if (activity.retryCount < 3) {
                        activity.retryCount++;
                        XRuntimeM3uMoviesActivity.retryLoad(activity);
                        return;
                    }
                }
                // fails here when no movie is selected
                String name = activity.currentMovie.name;
                activity.loadTmdbDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * slideInfoPanel moves the panel only while this is false. onContentStateChanged sets it after
     * moving focus.
     */
    public boolean isFocusOnGrid = true;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Slides the side panel off to the left. It returns true, moving nothing, only when recent or
     * favourites mode has an empty list. Every other path returns false, including a caught
     * exception.
     */
    public static boolean slidePanelOut(XRuntimeM3uMoviesActivity activity) {
        try {
            if ((activity.isRecentMode || activity.isFavouritesMode) && activity.currentMovies.isEmpty()) {
                return true;
            }
            if (!activity.isSidebarHidden) {
                // Three offsets apply. A screen that is not a remote-key TV at 160 dpi gets -340,
                // and a remote-key TV at 213 dpi gets -330. Anything else gets -502, so a TV at
                // 320 dpi slides by -502.
                int offset = !HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi)
                        && activity.displayMetrics.densityDpi == 160 ? -340
                        : HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi)
                        && activity.displayMetrics.densityDpi == 213 ? -330
                        : -502;
                // This method does not change isSidebarHidden itself; MoviesAnimationListener
                // receives the activity for the animation's callbacks.
                activity.sidePanel.animate().translationX(offset).setDuration(330L)
                        .setListener(new MoviesAnimationListener(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Favourites, recent and category views (types 0, 1 and 2) with an empty list keep the current
     * background, the try_back their loaders show. A null list still goes on to the request.
     */
    public static void loadBackdrop(XRuntimeM3uMoviesActivity activity) {
        try {
            int type = activity.contentType;
            if (type == 0 || type == 1 || type == 2) {
                Vector<LiveChannel> movies = activity.currentMovies;
                if (movies != null && movies.isEmpty()) {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String url = activity.posterUrl;
            RequestBuilder<Drawable> request;
            // A usable posterUrl must be non-null, differ from VMPPBridge string 3863 and be
            // non-empty. It is loaded at 1280 by 720 with the original data cached on disk,
            // falling back to try_back on error. Otherwise try_back itself is centre-cropped into
            // the backdrop.
            if (url != null && !url.equals(VMPPBridge.decryptString(3863)) && !activity.posterUrl.isEmpty()) {
                request = Glide.with(activity).load(activity.posterUrl).override(1280, 720)
                        .diskCacheStrategy(DiskCacheStrategy.DATA).error(com.ixbeza.km4kpro.R.drawable.try_back);
                request.listener(new BackdropRequestListener());
            } else {
                request = Glide.with(activity).load(com.ixbeza.km4kpro.R.drawable.try_back).centerCrop();
            }
            request.into(activity.backgroundImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLoadingState(XRuntimeM3uMoviesActivity activity, boolean state) {
        VMPPBridge.invoke(1240, new Object[]{activity, state});
    }

    /**
     * Called by retryTask for each of its retries.
     */
    public static void retryLoad(XRuntimeM3uMoviesActivity activity) {
        VMPPBridge.invoke(1789, new Object[]{activity});
    }

    /**
     * True only for a non-null object that holds the key with a non-null value. {"a":null} gives
     * false for "a", while {"a":0} gives true.
     */
    public static boolean hasValue(XRuntimeM3uMoviesActivity activity, JSONObject object, String key) {
        return object != null && object.has(key) && !object.isNull(key);
    }

    /**
     * Lifts detailsPanel over 130 ms: by -88 on a remote-key TV or -80 elsewhere. These become -70
     * or -68 while continueContainer is visible, so the panel rises less when the continue row
     * shows.
     */
    public static void slideInfoPanel(XRuntimeM3uMoviesActivity activity) {
        try {
            if (!activity.isFocusOnGrid) {
                int offset;
                if (HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi)) {
                    offset = -88;
                    if (activity.continueContainer.getVisibility() == 0) {
                        offset = -70;
                    }
                } else {
                    offset = -80;
                    if (activity.continueContainer.getVisibility() == 0) {
                        offset = -68;
                    }
                }
                activity.detailsPanel.animate().translationY(offset).setDuration(130L)
                        .setListener(new PanelSlideListener(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With hide true, infoPanel slides out through slideBottomOut over 500 ms. With hide false, it
     * returns to translation 0 over the same 500 ms.
     */
    public static void slideBottomPanel(XRuntimeM3uMoviesActivity activity, boolean hide) {
        try {
            if (hide) {
                activity.slideBottomOut(500);
            } else {
                activity.infoPanel.animate().translationY(0.0F).setDuration(500L)
                        .setListener(new MoviesLayoutAnimationListener(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires selection, click, key and focus handlers onto categoryList. Only the click and key
     * handlers receive the activity.
     */
    public static void setupListListeners(XRuntimeM3uMoviesActivity activity) {
        try {
            activity.categoryList.setOnItemSelectedListener(new CategorySelectedListener());
            activity.categoryList.setOnItemClickListener(new CategoryClickListener(activity));
            activity.categoryList.setOnKeyListener(new ListKeyListener(activity));
            activity.categoryList.setOnFocusChangeListener(new ListFocusListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colours a progress ring by percent band, each band with a lighter indicator shade: 0 or less
     * uses the default track colour for both parts, 1 to 30 is red, 31 to 70 is yellow, and above
     * 70 is green. For example, 45 gives a yellow track with a light yellow indicator. A null
     * indicator is left alone.
     */
    public static void applyProgressColor(XRuntimeM3uMoviesActivity activity, CircularProgressIndicator indicator, int percent) {
        if (indicator != null) {
            try {
                if (percent <= 0) {
                    indicator.setTrackColor(ContextCompat.getColor(activity, com.ixbeza.km4kpro.R.color.colorPercentageDefaultTrack));
                    indicator.setIndicatorColor(ContextCompat.getColor(activity,
                            com.ixbeza.km4kpro.R.color.colorPercentageDefaultTrack));
                } else if (percent > 0 && percent <= 30) {
                    indicator.setTrackColor(ContextCompat.getColor(activity, com.ixbeza.km4kpro.R.color.colorPercentageRed));
                    indicator.setIndicatorColor(ContextCompat.getColor(activity, com.ixbeza.km4kpro.R.color.colorPercentageRedLight));
                } else if (percent > 30 && percent <= 70) {
                    indicator.setTrackColor(ContextCompat.getColor(activity, com.ixbeza.km4kpro.R.color.colorPercentageYellow));
                    indicator.setIndicatorColor(ContextCompat.getColor(activity,
                            com.ixbeza.km4kpro.R.color.colorPercentageYellowLight));
                } else {
                    indicator.setTrackColor(ContextCompat.getColor(activity, com.ixbeza.km4kpro.R.color.colorPercentageGreen));
                    indicator.setIndicatorColor(ContextCompat.getColor(activity, com.ixbeza.km4kpro.R.color.colorPercentageGreenLight));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void handleSelection(XRuntimeM3uMoviesActivity activity, int position) {
        VMPPBridge.invoke(1791, new Object[]{activity, position});
    }

    /**
     * The list loaders pass tag string 4004 and showFirstMovie passes string 4759.
     */
    public final void loadMovieInfo(String tag) {
        VMPPBridge.invoke(444, new Object[]{this, tag});
    }

    /**
     * Picks a name from the tag and hands it to fetchMovieDetails. Tag 4004 shows the title label
     * and uses the current movie's name, but stops while the sidebar is hidden. Tag 4759 uses that
     * name without touching the label. Tag 4760 uses the newest categoryHistory entry. Any other
     * tag, or a null currentMovie, fetches nothing, and a null tag throws and is caught.
     */
    public final void showMovieInfo(String tag) {
        try {
            if (this.currentMovie != null) {
                String name;
                if (tag.equals(VMPPBridge.decryptString(4004))) {
                    if (isSidebarHidden) {
                        return;
                    }
                    isContentShown = true;
                    titleLabel.setVisibility(0);
                    titleLabel.setText(this.currentMovie.name);
                    name = this.currentMovie.name;
                } else if (!tag.equals(VMPPBridge.decryptString(4759))) {
                    if (!tag.equals(VMPPBridge.decryptString(4760)) || categoryHistory.isEmpty()) {
                        return;
                    }
                    ArrayList list = categoryHistory;
                    name = (String) list.get(list.size() - 1);
                } else {
                    name = this.currentMovie.name;
                }
                fetchMovieDetails(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a non-empty list, makes the first entry current, hides placeholderView (INVISIBLE keeps
     * its space) and shows the title. It then requests info with tag 4759, which, unlike 4004, is
     * not blocked by a hidden sidebar. An empty or null list changes nothing.
     */
    public final void showFirstMovie() {
        try {
            Vector<LiveChannel> movies = this.currentMovies;
            if (movies != null && !movies.isEmpty()) {
                currentMovie = this.currentMovies.get(0);
                placeholderView.setVisibility(4);
                titleLabel.setVisibility(0);
                titleLabel.setText(currentMovie.name);
                loadMovieInfo(VMPPBridge.decryptString(4759));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets overlayLayout GONE and does nothing while that layout is still null.
     */
    public final void hideOverlay() {
        try {
            View overlay = overlayLayout;
            if (overlay != null) {
                overlay.setVisibility(8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the lower-cased name contains any of four VMPPBridge strings or "18+", so "Top
     * 18+" is true. toLowerCase uses the default locale. A null name throws inside the try and
     * yields false.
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

    public final void loadTmdbDetails() {
        VMPPBridge.invoke(1790, new Object[]{this});
    }

    /**
     * Receives the name chosen by showMovieInfo.
     */
    public final void fetchMovieDetails(String name) {
        VMPPBridge.invoke(1797, new Object[]{this, name});
    }

    /**
     * Runs WeatherFetchTask.convertBytes over payload when usePayload is true, or over VMPPBridge
     * string 4805 otherwise, keyed by cipherKey's bytes. Any exception, including a null
     * cipherKey, yields an empty string.
     */
    public final String buildToken(boolean usePayload) {
        try {
            if (usePayload) {
                return com.ixbeza.iboplayer.WeatherFetchTask.convertBytes(payload, cipherKey.getBytes());
            }
            return com.ixbeza.iboplayer.WeatherFetchTask.convertBytes(VMPPBridge.decryptString(4805), cipherKey.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public final void loadCategories() {
        VMPPBridge.invoke(1800, new Object[]{this});
    }

    /**
     * Called by loadCategoryMovies with the category's name when that category has no cached
     * movies.
     */
    public final void loadXtreamMovies(String category) {
        VMPPBridge.invoke(439, new Object[]{this, category});
    }

    /**
     * Slides the side panel back to 0 over 300 ms. At the start it shows and enables the category
     * list and sets isContentShown. Only at the end does it clear isSidebarHidden and move focus
     * to the list, so checks of isSidebarHidden during those 300 ms still see the panel as hidden.
     */
    public final void showSidebar() {
        try {
            sidePanel.animate().translationX(0.0F).setDuration(300L).setListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationCancel(Animator animator) {}

                @Override
                public final void onAnimationEnd(Animator animator) {
                    try {
                        XRuntimeM3uMoviesActivity activity = XRuntimeM3uMoviesActivity.this;
                        activity.isSidebarHidden = false;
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
                        XRuntimeM3uMoviesActivity activity = XRuntimeM3uMoviesActivity.this;
                        activity.isContentShown = true;
                        activity.categoryList.setVisibility(0);
                        XRuntimeM3uMoviesActivity.this.categoryList.setEnabled(true);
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
     * Loads the category named by categoryName and leaves recent and favourites modes. An unknown
     * name changes nothing. With checkAdult and an adult name, it opens showPinDialog and returns
     * with the list untouched. A category with cached movies fills currentMovies and requests info
     * for the first one; a category with none goes to loadXtreamMovies.
     */
    public final void loadCategoryMovies(boolean checkAdult) {
        try {
            isRecentMode = false;
            isFavouritesMode = false;
            hideOverlay();
            MovieCategory category = AppData.getCategory(categoryName);
            if (category != null) {
                if (checkAdult && isAdultCategory(categoryName)) {
                    showPinDialog(category);
                    return;
                }
                Log.e(VMPPBridge.decryptString(3983), VMPPBridge.decryptString(4814) + category.id + " "
                        + category.movies.size + " " + category.name);
                if (category.movies.size > 0) {
                    currentMovies.clear();
                    // Values are copied in the movies map's iteration order, and the counter
                    // starts at 0, so 12 movies show "0/12".
                    currentMovies.addAll((Collection<? extends LiveChannel>) (Collection) category.movies.values());
                    movieAdapter.notifyDataSetChanged();
                    movieGrid.setSelectedPosition(0);
                    movieGrid.setVisibility(0);
                    if (currentMovies.isEmpty()) {
                        Glide.with(this).load(com.ixbeza.km4kpro.R.drawable.try_back).centerCrop().into(backgroundImage);
                        moviesContainer.setVisibility(8);
                    }
                    if (!currentMovies.isEmpty() && currentMovies.size() > 0) {
                        counterText.setText("0/" + currentMovies.size());
                        currentMovie = currentMovies.get(0);
                        loadMovieInfo(VMPPBridge.decryptString(4004));
                    }
                } else {
                    loadXtreamMovies(category.name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides infoPanel up by -480 on a remote-key TV or -510 elsewhere, over durationMs. The grid
     * and backdrop are resized only once the slide ends.
     */
    public final void slideBottomOut(int durationMs) {
        try {
            int offset = HomeActivity.isRemoteKeyOnTv(uiModeManager, displayMetrics.densityDpi) ? -480 : -510;
            infoPanel.animate().translationY(offset).setDuration(durationMs).setListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationCancel(Animator animator) {}

                @Override
                public final void onAnimationEnd(Animator animator) {
                    // The panel and its header go GONE and the grid grows into the space: 495 dp
                    // high with a 40 dp top margin on a TV, or 660 dp with 44 dp elsewhere. At
                    // density 2.0 the non-TV case gives 1320 px and 88 px.
                    XRuntimeM3uMoviesActivity.this.infoPanel.setVisibility(8);
                    XRuntimeM3uMoviesActivity.this.infoHeaderText.setVisibility(8);
                    XRuntimeM3uMoviesActivity activity = XRuntimeM3uMoviesActivity.this;
                    LinearLayout.LayoutParams layoutParams;
                    XRuntimeM3uMoviesActivity target;
                    float density;
                    float margin;
                    if (HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi)) {
                        layoutParams = (LinearLayout.LayoutParams) XRuntimeM3uMoviesActivity.this.movieGrid.getLayoutParams();
                        target = XRuntimeM3uMoviesActivity.this;
                        density = target.displayMetrics.density;
                        layoutParams.height = (int) (495.0F * density);
                        margin = 40.0F;
                    } else {
                        layoutParams = (LinearLayout.LayoutParams) XRuntimeM3uMoviesActivity.this.movieGrid.getLayoutParams();
                        target = XRuntimeM3uMoviesActivity.this;
                        density = target.displayMetrics.density;
                        layoutParams.height = (int) (660.0F * density);
                        margin = 44.0F;
                    }
                    layoutParams.topMargin = (int) (density * margin);
                    target.movieGrid.setLayoutParams(layoutParams);
                    // The backdrop is set to fill its parent (-1 is MATCH_PARENT) with all margins
                    // zero.
                    RelativeLayout.LayoutParams backgroundParams = (RelativeLayout.LayoutParams) XRuntimeM3uMoviesActivity.this.backgroundImage.getLayoutParams();
                    backgroundParams.width = -1;
                    backgroundParams.height = -1;
                    backgroundParams.leftMargin = 0;
                    backgroundParams.topMargin = 0;
                    backgroundParams.rightMargin = 0;
                    backgroundParams.bottomMargin = 0;
                    XRuntimeM3uMoviesActivity.this.backgroundImage.setLayoutParams(backgroundParams);
                    // The prem_test11 image gets the black_shadow_1 drawable as its background.
                    View view = (ImageView) XRuntimeM3uMoviesActivity.this.findViewById(com.ixbeza.km4kpro.R.id.prem_test11);
                    Context context = XRuntimeM3uMoviesActivity.this;
                    view.setBackground(context.getDrawable(com.ixbeza.km4kpro.R.drawable.black_shadow_1));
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

    public final void loadM3uMovies(boolean state) {
        VMPPBridge.invoke(1807, new Object[]{this, state});
    }

    /**
     * With a database, reloads currentMovies from it, but only in favourites mode. It always
     * rebuilds AppData.favouriteIds, which the adapter checks before showing the favourite icon.
     * It does not refresh the adapter.
     */
    public final void refreshFavourites() {
        try {
            if (favouritesDatabase != null) {
                if (isFavouritesMode) {
                    currentMovies.clear();
                    for (LiveChannel movie : favouritesDatabase.loadItems(Constants.FAVOURITE_MOVIES)) {
                        currentMovies.add(movie);
                    }
                }
                AppData.favouriteIds.clear();
                for (LiveChannel movie : favouritesDatabase.loadItems(Constants.FAVOURITE_MOVIES)) {
                    AppData.favouriteIds.add(movie.streamId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the details from fields already set: the backdrop from posterUrl, plus duration and
     * release year, with no_information_new for missing values. FallbackErrorListener calls it
     * when a request fails. Each of the three steps has its own try, so a failure in one still
     * lets the others run.
     */
    public final void showDefaultInfo() {
        String nullText = VMPPBridge.decryptString(3863);
        try {
            detailsSource = VMPPBridge.decryptString(4846);
            lastPosterUrl = "";
            try {
                RequestBuilder<Drawable> request;
                // A null posterUrl throws on equals and is caught, leaving the current backdrop in
                // place.
                if (!posterUrl.equals("") && !posterUrl.equals(null)) {
                    request = Glide.with(this).load(posterUrl).override(1280, 720).diskCacheStrategy(DiskCacheStrategy.DATA)
                            .error(com.ixbeza.km4kpro.R.drawable.try_back);
                    request.listener(new InfoBackdropListener());
                } else {
                    request = Glide.with(this).load(com.ixbeza.km4kpro.R.drawable.try_back).centerCrop();
                }
                request.into(backgroundImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String text;
                if (this.duration != null && !this.duration.isEmpty()) {
                    String duration = this.duration;
                    // A duration that is null, empty, "N/A" in any case, or equal to VMPPBridge
                    // string 3863 is replaced by no_information_new, and that text is also written
                    // back into duration.
                    if (duration != null && !duration.equalsIgnoreCase("N/A") && !this.duration.equals(nullText)) {
                        durationText.setText(this.duration);
                    } else {
                        text = this.duration = getResources().getString(com.ixbeza.km4kpro.R.string.no_information_new);
                        durationText.setText(text);
                    }
                } else {
                    text = this.duration = getResources().getString(com.ixbeza.km4kpro.R.string.no_information_new);
                    durationText.setText(text);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String year = this.releaseYear;
                if (year != null && !year.equals(nullText) && !this.releaseYear.isEmpty()
                        && !this.releaseYear.equalsIgnoreCase("n/a")) {
                    // Only the first four characters are shown, so "2019-05-03" gives "2019". A
                    // value shorter than four characters throws and is caught, leaving yearText as
                    // it was.
                    yearText.setText(this.releaseYear.substring(0, 4));
                } else {
                    String text = this.releaseYear = getResources().getString(com.ixbeza.km4kpro.R.string.no_information_new);
                    yearText.setText(text);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only while detailsPanel is visible. It shows the container, builds a new
     * PremiumDetailsFragment over detailsNames, detailsValues and detailsExtras, and replaces
     * R.id.fragment with it. commit only schedules the replace, so startEntranceTransition runs
     * before the transaction executes.
     */
    public final void openDetailsFragment(String tag) {
        try {
            if (detailsPanel.getVisibility() == 0) {
                fragmentContainer.setVisibility(0);
                detailsFragment = new PremiumDetailsFragment(detailsNames, detailsValues, detailsExtras, this, this, this, this, this);
                FragmentManager manager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(com.ixbeza.km4kpro.R.id.fragment, detailsFragment, VMPPBridge.decryptString(4849));
                transaction.commit();
                detailsFragment.startEntranceTransition();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showPinDialog(MovieCategory category) {
        VMPPBridge.invoke(1811, new Object[]{this, category});
    }

    /**
     * Wraps the base context with LocaleWrapper before the superclass stores it, so resource
     * strings such as no_information_new are read through the wrapped context.
     */
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    /**
     * Clears the list, refills it by contentType, then shows the first movie. Types other than 0
     * and 1 go to loadCategoryMovies(false), which skips the PIN check. If this first step throws,
     * the method returns before showFirstMovie.
     */
    public final void loadMoviesFromSource() {
        int type;
        try {
            currentMovies.clear();
            type = contentType;
            if (type != 0 && type != 1) {
                loadCategoryMovies(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (type == 1) {
            try {
                placeholderView.setVisibility(4);
                // These lines leave isFirstPage true in every case.
                if (!isFirstPage) {
                    isFirstPage = true;
                }
                isRecentMode = true;
                isFavouritesMode = false;
                if (recentDatabase != null) {
                    currentMovies.clear();
                    Vector<LiveChannel> recent = recentDatabase.readAll(Constants.MOVIES);
                    if (!recent.isEmpty()) {
                        // Recent entries are added in reverse, so stored A, B, C show as C, B, A.
                        for (int i = recent.size() - 1; i >= 0; i--) {
                            currentMovies.add(recent.get(i));
                        }
                    }
                    // An empty list puts up the try_back backdrop, hides the movies container and
                    // sets the counter to 0/0. It then hides the counter along with the search,
                    // settings and favourite icons; INVISIBLE keeps their layout space.
                    if (currentMovies.isEmpty()) {
                        Glide.with(this).load(com.ixbeza.km4kpro.R.drawable.try_back).centerCrop().into(backgroundImage);
                        moviesContainer.setVisibility(8);
                        counterText.setText("0/0");
                        counterText.setVisibility(4);
                        searchIcon.setVisibility(4);
                        settingsIcon.setVisibility(4);
                        favButton.setVisibility(4);
                    } else {
                        movieGrid.setVisibility(0);
                        moviesContainer.setVisibility(0);
                    }
                    movieAdapter.notifyDataSetChanged();
                    movieGrid.setSelectedPosition(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 0) {
            try {
                placeholderView.setVisibility(4);
                searchQuery = "";
                if (!isFirstPage) {
                    isFirstPage = true;
                }
                isRecentMode = false;
                isFavouritesMode = true;
                if (favouritesDatabase != null) {
                    currentMovies.clear();
                    AppData.favouriteIds.clear();
                    // The list and AppData.favouriteIds are rebuilt in one pass, so the favourite
                    // icons the adapter shows match this list.
                    for (LiveChannel movie : favouritesDatabase.loadItems(Constants.FAVOURITE_MOVIES)) {
                        currentMovies.add(movie);
                        AppData.favouriteIds.add(movie.streamId);
                    }
                    if (currentMovies.isEmpty()) {
                        Glide.with(this).load(com.ixbeza.km4kpro.R.drawable.try_back).centerCrop().into(backgroundImage);
                        moviesContainer.setVisibility(8);
                        counterText.setText("0/0");
                        counterText.setVisibility(4);
                        searchIcon.setVisibility(4);
                        settingsIcon.setVisibility(4);
                        favButton.setVisibility(4);
                    } else {
                        movieGrid.setVisibility(0);
                        moviesContainer.setVisibility(0);
                    }
                    movieAdapter.notifyDataSetChanged();
                    movieGrid.setSelectedPosition(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Runs for every type, and does nothing when the list ended up empty.
            showFirstMovie();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onMediaSelected(int position) {
        VMPPBridge.invoke(1814, new Object[]{this, position});
    }

    @Override
    public final void onContentLoaded() {}

    @Override
    public final void onTrailerClicked(int position) {
        VMPPBridge.invoke(1815, new Object[]{this, position});
    }

    /**
     * While detailsPanel is visible, focus goes to the continue row if it is shown, else to the
     * play row, with that row's up-focus pointed at R.id.continueLL or R.id.playLL. Otherwise
     * focus goes to the grid. detailsOverlay is always made visible first.
     */
    @Override
    public final void onContentStateChanged(boolean focusOnGrid) {
        try {
            detailsOverlay.setVisibility(0);
            View view;
            if (detailsPanel.getVisibility() == 0) {
                if (continueContainer.getVisibility() == 0) {
                    continueLayout.setNextFocusUpId(com.ixbeza.km4kpro.R.id.continueLL);
                    view = continueLayout;
                } else {
                    playLayout.setNextFocusUpId(com.ixbeza.km4kpro.R.id.playLL);
                    view = playLayout;
                }
            } else {
                view = movieGrid;
            }
            view.requestFocus();
            this.isFocusOnGrid = focusOnGrid;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides detailsPanel back to translation 0 and shows detailsOverlay as the slide starts.
     */
    @Override
    public final void onCastClicked() {
        try {
            // Focus is requested only after the 100 ms slide back to 0 ends, using the same
            // continue-or-play rule as onContentStateChanged.
            detailsPanel.animate().translationY(0.0F).setDuration(100L).setListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    View view;
                    if (XRuntimeM3uMoviesActivity.this.continueContainer.getVisibility() == 0) {
                        XRuntimeM3uMoviesActivity.this.continueLayout.setNextFocusUpId(com.ixbeza.km4kpro.R.id.continueLL);
                        view = XRuntimeM3uMoviesActivity.this.continueLayout;
                    } else {
                        XRuntimeM3uMoviesActivity.this.playLayout.setNextFocusUpId(com.ixbeza.km4kpro.R.id.playLL);
                        view = XRuntimeM3uMoviesActivity.this.playLayout;
                    }
                    view.requestFocus();
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    XRuntimeM3uMoviesActivity.this.detailsOverlay.setVisibility(0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        VMPPBridge.invoke(1816, new Object[]{this, requestCode, resultCode, intent});
    }

    @Override
    public final void onCreate(Bundle bundle) {
        VMPPBridge.invoke(1821, new Object[]{this, bundle});
    }

    /**
     * Marks isDestroyed before the superclass teardown runs.
     */
    @Override
    public final void onDestroy() {
        try {
            isDestroyed = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Handles back (4) and up (19). Every other key, and any back press not handled below, goes to
     * the superclass.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            // Back is swallowed while busy. From the search, settings or favourite icon it reopens
            // the sidebar. While a details opening is under way it is also swallowed.
            if (this.isBusy) {
                return true;
            }
            if (searchIcon.hasFocus() || settingsIcon.hasFocus() || favButton.hasFocus()) {
                showSidebar();
                return true;
            }
            if (isOpeningDetails) {
                return true;
            }
            // Closing the details panel resets retries and detaches the fragment's rows adapter.
            // It hides the overlay and fragment container, snaps the panel back over 50 ms, and
            // shows the toolbar icons again.
            if (detailsPanel.getVisibility() == 0) {
                try {
                    retryCount = 0;
                    try {
                        androidx.leanback.app.BrowseSupportFragment fragment = this.detailsFragment;
                        if (fragment != null && fragment.getRowsSupportFragment() != null) {
                            this.detailsFragment.getRowsSupportFragment().setAdapter(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    detailsOverlay.setVisibility(8);
                    fragmentContainer.setVisibility(8);
                    detailsPanel.animate().translationY(0.0F).setDuration(50L).setListener(null);
                    counterText.setVisibility(0);
                    settingsIcon.setVisibility(0);
                    favButton.setVisibility(0);
                    searchIcon.setVisibility(0);
                    // An empty favourites list leaves nothing to return to, so the grid, container
                    // and panel are hidden and contentLayout slides back with BackAnimListener.
                    // Otherwise the grid is refreshed and the last selection is restored with
                    // focus.
                    if (isFavouritesMode && currentMovies.isEmpty()) {
                        currentMovies.clear();
                        movieGrid.invalidate();
                        movieGrid.setVisibility(8);
                        moviesContainer.setVisibility(8);
                        detailsPanel.setVisibility(8);
                        contentLayout.animate().translationY(0.0F).setDuration(250L).setListener(new BackAnimListener(this));
                    } else {
                        detailsPanel.setVisibility(8);
                        movieAdapter.notifyDataSetChanged();
                        isContentShown = true;
                        try {
                            movieGrid.setSelectedPosition(lastSelectedPosition);
                            movieGrid.requestFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                            movieGrid.setSelectedPosition(0);
                        }
                        moviesContainer.setVisibility(0);
                        contentLayout.setVisibility(0);
                        contentLayout.animate().translationY(0.0F).setDuration(300L).setListener(null);
                        infoHeaderText.setVisibility(0);
                        statusText.setText("");
                    }
                    // With the classic theme stored in stb_theme_Pref (the default is modern), the
                    // info panel is hidden and moved by -480 or -510 over 100 ms, the same offsets
                    // slideBottomOut uses.
                    if (getSharedPreferences("stb_theme_Pref", 0).getString("stb_theme_Pref_name", "stb_theme_modern")
                            .equals("stb_theme_classic")) {
                        infoPanel.setVisibility(8);
                        (HomeActivity.isRemoteKeyOnTv(uiModeManager, displayMetrics.densityDpi) ? infoPanel.animate().translationY(-480.0F)
                                : infoPanel.animate().translationY(-510.0F)).setDuration(100L).setListener(null);
                        infoHeaderText.setVisibility(8);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        } else {
            try {
                // While the sidebar is hidden, up from the grid's first row, positions 0 to 6,
                // moves focus to the search icon. The key still goes on to the superclass.
                if (keyCode != 20 && keyCode == 19 && isSidebarHidden && movieGrid.hasFocus()) {
                    androidx.leanback.widget.BaseGridView grid = movieGrid;
                    if (grid != null && grid.getSelectedPosition() != -1 && movieGrid.getSelectedPosition() < 7) {
                        searchIcon.requestFocus();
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
        // isResumed is true between onResume and onPause.
        isResumed = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * getItemCount() reports the size of currentMovies, so every change to that vector must be
     * followed by the adapter refresh its callers perform.
     */
    public final class MoviesAdapter extends RecyclerView.Adapter {
        @Override
        public final int getItemCount() {
            return XRuntimeM3uMoviesActivity.this.currentMovies.size();
        }

        /**
         * Ids and view types both equal the position. Because every position is its own view type,
         * RecyclerView reuses a holder only for that same position.
         */
        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final int getItemViewType(int position) {
            return position;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Resets the badge and favourite icon first, since a holder may be bound again. It
            // then fills the poster, new badge, favourite icon and progress ring from
            // currentMovies at this position, each in its own try so one failure doesn't stop the
            // rest.
            PosterViewHolder holder = (PosterViewHolder) viewHolder;
            try {
                holder.newBadge.setVisibility(8);
                holder.favIcon.setVisibility(8);
                Vector<LiveChannel> movies = XRuntimeM3uMoviesActivity.this.currentMovies;
                if (movies != null && !movies.isEmpty()) {
                    LiveChannel movie = XRuntimeM3uMoviesActivity.this.currentMovies.get(position);
                    if (movie != null) {
                        try {
                            String logo = movie.streamIcon;
                            RequestBuilder<Drawable> request;
                            // A non-empty streamIcon is loaded with the gradient placeholder and
                            // RuntimeMoviesPosterTarget as its listener. No icon, or an exception
                            // while building the request, shows the placeholder drawable itself.
                            if (logo != null && !logo.isEmpty()) {
                                request = Glide.with(XRuntimeM3uMoviesActivity.this).load(movie.streamIcon).diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .placeholder(com.ixbeza.km4kpro.R.drawable.gradient_noimage_11);
                                request.listener(new RuntimeMoviesPosterTarget(this, holder));
                            } else {
                                request = Glide.with(XRuntimeM3uMoviesActivity.this)
                                        .load(com.ixbeza.km4kpro.R.drawable.gradient_noimage_11);
                            }
                            request.into(holder.movieLogo);
                        } catch (Exception e) {
                            Glide.with(XRuntimeM3uMoviesActivity.this)
                                    .load(com.ixbeza.km4kpro.R.drawable.gradient_noimage_11).into(holder.movieLogo);
                        }
                        try {
                            // contentType 0 always shows the badge. In other modes, epgChannelId holds
                            // Unix seconds, for example 1700000000 becomes 1700000000000 ms. The
                            // badge shows when fewer than 6 days separate that time from now. A
                            // non-numeric value is caught, and the badge stays hidden.
                            if (XRuntimeM3uMoviesActivity.this.contentType != 0) {
                                if (movie.epgChannelId != null) {
                                    Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                                    String now = XRuntimeM3uMoviesActivity.this.dateFormat.format(calendar.getTime());
                                    calendar.setTimeInMillis(Long.parseLong(movie.epgChannelId) * 1000L);
                                    String added = DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar).toString();
                                    XRuntimeM3uMoviesActivity activity = XRuntimeM3uMoviesActivity.this;
                                    if (activity.dateUtils.daysBetweenWithFormat(added, now, activity.dateFormat) < 6L) {
                                        holder.newBadge.setVisibility(0);
                                    } else {
                                        holder.newBadge.setVisibility(8);
                                    }
                                } else {
                                    holder.newBadge.setVisibility(8);
                                }
                            } else {
                                holder.newBadge.setVisibility(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // In favourites mode the icon shows on every poster. Elsewhere it shows
                        // only when the database exists, the list is non-empty and
                        // AppData.favouriteIds holds this streamId.
                        XRuntimeM3uMoviesActivity activity = XRuntimeM3uMoviesActivity.this;
                        if (!activity.isFavouritesMode && (activity.favouritesDatabase == null || activity.currentMovies.isEmpty()
                                || AppData.favouriteIds.isEmpty() || !AppData.favouriteIds.contains(movie.streamId))) {
                            holder.favIcon.setVisibility(8);
                        } else {
                            holder.favIcon.setVisibility(0);
                        }
                        try {
                            // The ring is reset to hidden and 0 first. When downloadTracker lists
                            // this movie's name, the values of getTimeoutSetting and
                            // getRefreshSetting are parsed as longs and passed to
                            // progressCalculator.getPercent. A value that is not a number throws,
                            // is caught, and leaves the ring hidden.
                            holder.progressLayout.setVisibility(8);
                            holder.progressIndicator.setProgress(0);
                            holder.percentText.setText("0");
                            SettingsStore tracker = XRuntimeM3uMoviesActivity.this.downloadTracker;
                            if (tracker != null) {
                                if (tracker.listKeys().contains(movie.name)) {
                                    long watched = Long.parseLong(XRuntimeM3uMoviesActivity.this.downloadTracker.getTimeoutSetting(movie.name));
                                    long total = Long.parseLong(XRuntimeM3uMoviesActivity.this.downloadTracker.getRefreshSetting(movie.name));
                                    int percent = XRuntimeM3uMoviesActivity.this.progressCalculator.getPercent(watched, total);
                                    holder.progressIndicator.setProgress(percent);
                                    holder.progressLayout.setVisibility(0);
                                    holder.percentText.setText("" + percent);
                                    XRuntimeM3uMoviesActivity.applyProgressColor(XRuntimeM3uMoviesActivity.this, holder.progressIndicator, percent);
                                } else {
                                    holder.progressLayout.setVisibility(8);
                                }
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
         * Inflates the TV poster layout on a remote-key TV and the standard one otherwise, without
         * attaching it to the parent.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
            XRuntimeM3uMoviesActivity activity = XRuntimeM3uMoviesActivity.this;
            return HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi)
                    ? new PosterViewHolder(LayoutInflater.from(XRuntimeM3uMoviesActivity.this)
                    .inflate(com.ixbeza.km4kpro.R.layout.poster_design_classic_movies_tv, group, false))
                    : new PosterViewHolder(LayoutInflater.from(XRuntimeM3uMoviesActivity.this)
                    .inflate(com.ixbeza.km4kpro.R.layout.poster_design_classic_movies, group, false));
        }

        /**
         * Looks up the poster's views and attaches focus, long-click, key and click handlers to
         * the item view. Focus and long-click events go to VMPPBridge.invoke.
         */
        public final class PosterViewHolder extends RecyclerView.ViewHolder {
            public ImageView favIcon;
            public TextView newBadge;
            public ImageView movieLogo;
            public ImageView movieBorder;
            public CircularProgressIndicator progressIndicator;
            public RelativeLayout progressLayout;
            public TextView percentText;

            public PosterViewHolder(View view) {
                super(view);
                CardView cardView = (CardView) view.findViewById(com.ixbeza.km4kpro.R.id.card_view);
                favIcon = (ImageView) view.findViewById(com.ixbeza.km4kpro.R.id.fav_icon);
                newBadge = (TextView) view.findViewById(com.ixbeza.km4kpro.R.id.new_icon_tv);
                movieLogo = (ImageView) view.findViewById(com.ixbeza.km4kpro.R.id.movie_logo);
                LinearLayout layout = (LinearLayout) view.findViewById(com.ixbeza.km4kpro.R.id.main_x);
                movieBorder = (ImageView) view.findViewById(com.ixbeza.km4kpro.R.id.movie_border);
                progressIndicator = (CircularProgressIndicator) view.findViewById(com.ixbeza.km4kpro.R.id.movie_progressBar_1);
                progressLayout = (RelativeLayout) view.findViewById(com.ixbeza.km4kpro.R.id.movie_progress_layout_1);
                percentText = (TextView) view.findViewById(com.ixbeza.km4kpro.R.id.percent_tv_1);
                view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public final void onFocusChange(View view, boolean hasFocus) {
                        VMPPBridge.invoke(3321, new Object[]{this, view, hasFocus});
                    }
                });
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public final boolean onLongClick(View view) {
                        return (Boolean) VMPPBridge.invoke(3316, new Object[]{this, view});
                    }
                });
                view.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public final boolean onKey(View view, int keyCode, KeyEvent event) {
                        // Right (22) on the last poster is consumed so focus stays in the grid.
                        // With 10 movies, position 9 gives next 10, which equals the size. Other
                        // positions, and an unbound holder (-1), let the key through.
                        int position = PosterViewHolder.this.getAdapterPosition();
                        if (keyCode == 22 && event.getAction() == 0) {
                            if (position != -1) {
                                int next = position + 1;
                                try {
                                    if (next == XRuntimeM3uMoviesActivity.this.currentMovies.size()) {
                                        return true;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            return false;
                        }
                        if (keyCode == 21 && event.getAction() == 0) {
                            try {
                                // Left (21) from a position divisible by 7, such as 0, 7 or 14,
                                // opens the sidebar. Returning false lets the grid still handle
                                // the key.
                                if (position % 7 == 0) {
                                    XRuntimeM3uMoviesActivity.this.showSidebar();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                        // Back (4) opens the sidebar and is consumed here, so this press doesn't
                        // reach the activity's onKeyDown.
                        if (keyCode == 4 && event.getAction() == 0) {
                            XRuntimeM3uMoviesActivity.this.showSidebar();
                            return true;
                        }
                        return false;
                    }
                });
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        XRuntimeM3uMoviesActivity activity = XRuntimeM3uMoviesActivity.this;
                        try {
                            // Unless busy, sets isOpeningDetails, which makes onKeyDown swallow
                            // back presses, and slides contentLayout down by 675 over 400 ms.
                            // PosterClickAnimListener receives the activity.
                            if (!activity.isBusy) {
                                activity.isOpeningDetails = true;
                                activity.contentLayout.animate().translationY(675.0F).setDuration(400L)
                                        .setListener(new PosterClickAnimListener(activity));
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
     * Differs from CategoryAdapter only in using the f2_text_item_premium_movies_tv row layout.
     */
    public final class CategoryAdapterTv extends ArrayAdapter<String> {
        public Context context;
        public Vector<String> items;

        public CategoryAdapterTv(Context context, Vector<String> items) {
            super(context, com.ixbeza.km4kpro.R.layout.f2_text_item_premium_movies_tv, items);
            this.context = context;
            this.items = items;
        }

        @Override
        public final View getView(int position, View view, ViewGroup group) {
            View itemView = null;
            try {
                itemView = ((LayoutInflater) context.getSystemService(VMPPBridge.decryptString(3887)))
                        .inflate(com.ixbeza.km4kpro.R.layout.f2_text_item_premium_movies_tv, group, false);
                ((TextView) itemView.findViewById(com.ixbeza.km4kpro.R.id.cat_name)).setText(items.get(position));
                try {
                    XRuntimeM3uMoviesActivity activity = XRuntimeM3uMoviesActivity.this;
                    String name = items.get(position);
                    activity.isAdultCategory(name);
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
     * Category row adapter on the f2_text_item_premium_movies layout. Each getView inflates a new
     * row and fills cat_name with the item at position.
     */
    public final class CategoryAdapter extends ArrayAdapter<String> {
        public Context context;
        public Vector<String> items;

        public CategoryAdapter(Context context, Vector<String> items) {
            super(context, com.ixbeza.km4kpro.R.layout.f2_text_item_premium_movies, items);
            this.context = context;
            this.items = items;
        }

        @Override
        public final View getView(int position, View view, ViewGroup group) {
            View itemView = null;
            try {
                itemView = ((LayoutInflater) context.getSystemService(VMPPBridge.decryptString(3887)))
                        .inflate(com.ixbeza.km4kpro.R.layout.f2_text_item_premium_movies, group, false);
                ((TextView) itemView.findViewById(com.ixbeza.km4kpro.R.id.cat_name)).setText(items.get(position));
                try {
                    XRuntimeM3uMoviesActivity activity = XRuntimeM3uMoviesActivity.this;
                    String name = items.get(position);
                    activity.isAdultCategory(name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return itemView;
        }
    }
}
