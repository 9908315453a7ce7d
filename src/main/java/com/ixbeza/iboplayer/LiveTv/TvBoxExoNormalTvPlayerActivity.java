/*
 * Drives a live TV screen: a category list and a channel list choose a StreamRecord that ExoPlayer
 * plays on playerSurface, while EPG times fill two seek bars. Categories come from
 * CollectionDatabase and channels from ChannelDatabase2 into shared vectors, which the adapters
 * show and two AsyncTasks write back. StreamResolveRunnable may follow one redirect. Then, on the
 * UI thread, it creates the player if needed and prepares an HLS, DASH or progressive source, but
 * only while isActive is true. onPause and onDestroy release the player, so the next resolve
 * builds a new one; much other behaviour runs inside VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer.LiveTv;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import adapters.CategoryAdapter;
import adapters.ChannelAdapter;
import adapters.TrackAdapter;
import adapters.TrackOptionAdapter;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoListener;
import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.iboplayer.Rearrange.RearrangeLiveTvCat;
import com.ixbeza.iboplayer.Rearrange.RearrangeLiveTvChannels;

import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.ChannelInfo;
import app.listeners.LocaleWrapper;

import app.db.ChannelDatabase2;
import app.db.CollectionDatabase;
import app.db.DatabaseReader;
import app.db.HistoryStore;
import app.db.KeyValueDatabase;


import com.android.volley.Request;
import app.net2.StringRequest;



import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import app.livetv.listeners.CategoryChannelCallbacks;
import app.livetv.listeners.EpgResponseListener;
import listeners.HttpEventListener;
import app.livetv.listeners.PlaylistResponseListener;
import app.listeners.VolleyErrorListener;

import app.iptv.model.CategoryResult;
import app.iptv.model.EpgProgram;
import app.iptv.model.StreamRecord;

import noxid.fox.sckit.VMPPBridge;

import okhttp3.OkHttpClient;

import sorting.Comparators;

import util.ProgressCalculator;

import widget.ItemClickSupport;

public class TvBoxExoNormalTvPlayerActivity extends AppCompatActivity {
    public static int cursorX;
    public static int cursorY;
    public static String logPrefix;
    /**
     * Shared by timeFormatter and timeParser. EPG times carry only hours and minutes, so every
     * parsed time falls on the same base day, and the progress code below has to handle programmes
     * that cross midnight itself.
     */
    public static String timeFormatPattern;
    public ImageView iconView;
    public ImageView categoryArrow;
    public long lastKeyTime;
    public long lastUpdateTime;
    public boolean isLoading;
    public boolean isBuffering;
    public TextView titleText;
    /**
     * Compared in StreamResolveRunnable.run with a decrypted constant; only on a match does run
     * open a connection to follow a redirect before playback. reloadFavouriteNames compares its
     * mode argument with the same constant.
     */
    public String playbackMode;
    public SeekBar programSeekBar;
    public String currentUrl;
    public TextView nowPlayingText;
    public String currentStreamId;
    public TextView elapsedText;
    public String currentChannelName;
    public TextView remainingText;
    public int retryCount;
    public TextView endTimeText;
    public boolean isRetryEnabled;
    public RearrangeLiveTvCat categoryList;
    public ImageView thumbnailView;
    public CategoryAdapter categoryAdapter;
    public boolean isEditMode;
    public String selectedCategoryId;
    public RearrangeLiveTvChannels channelList;
    /**
     * Set first thing in onDestroy. The UI-thread part of StreamResolveRunnable checks it, so a
     * resolve finishing after destruction does not recreate the released player.
     */
    public boolean isActivityDestroyed;
    public ChannelAdapter channelAdapter;
    public long lastSeekTime;
    public Vector<StreamRecord> loadedChannels;
    public CollectionDatabase epgStore;
    public ChannelDatabase2 channelDb;
    /**
     * Set true by onResume and onRestart, and by onActivityResult for request 12219; set false by
     * onPause. StreamResolveRunnable prepares a source only while it is true, so a resolve that
     * completes while paused does not prepare the player.
     */
    public boolean isActive;
    /**
     * Null before the first resolve and again after onPause or onDestroy. StreamResolveRunnable
     * calls initializePlayer when it finds it null, so it can be null between a pause and the next
     * resolve.
     */
    public SimpleExoPlayer player;
    public SurfaceView playerSurface;
    public TextView countdownText;
    /**
     * Kept so onRenderedFirstFrame can read the mapped track info of the current stream; it is
     * replaced together with the player on each initializePlayer call.
     */
    public DefaultTrackSelector trackSelector;
    public ImageView fullscreenButton;
    /**
     * The audio, subtitle and video lists are rebuilt as new ArrayLists on every first rendered
     * frame, so a reference taken earlier keeps the previous stream's tracks.
     */
    public ArrayList<ChannelInfo> audioTrackList;
    public TextView epgText;
    public ArrayList<ChannelInfo> subtitleTrackList;
    public TextView descriptionText;
    public ArrayList<ChannelInfo> videoTrackList;
    public View overlayView;
    public ListView trackListView;
    public SeekBar seekBar;
    public TrackAdapter trackAdapter;
    public LinearLayout controlsLayout;
    public TrackOptionAdapter trackOptionAdapter;
    public TextView statusText;
    public int bufferingDelay;
    public RequestQueue requestQueue;
    public int selectedIndex;
    public boolean isSeeking;
    public ProgressCalculator epgCalculator;
    /**
     * The pending* detail fields are set to null by requestChannelDetails before each request, so
     * values from the previous channel are gone before the new response arrives.
     */
    public String pendingCategory;
    public TextView categoryTitleText;
    public String pendingEpg;
    public TextView nameText;
    public String pendingSchedule;
    public String pendingRating;
    public String pendingGenre;
    public RelativeLayout infoPanel;
    public String pendingDescription;
    /**
     * Cleared by applyPlayerLayout. EditModeToggleClickListener reads it to choose between
     * showChannelPanel and applyPlayerLayout.
     */
    public boolean isListExpanded;
    /**
     * The channel replayed by refreshRunnable, onRestart and onActivityResult; onRestart skips
     * playback when it is null.
     */
    public StreamRecord lastChannel;
    /**
     * startTimeStr, nowTimeStr and endTimeStr hold the HH:mm strings from the latest
     * updateEpgProgress or updateProgressBars call; both methods overwrite them before parsing.
     */
    public String startTimeStr;
    public DatabaseReader favouriteStore;
    public String lastCategoryName;
    public String nowTimeStr;
    public String selectedGroupId;
    public String lastChannelName;
    public String endTimeStr;
    public String channelsTitle;
    /**
     * Reset to "" by both request methods before a new request is queued.
     */
    public String descriptionText2;
    public RelativeLayout backgroundLayout;
    public UiModeManager uiModeManager;
    public TextView positionText;
    public Button favouriteButton;
    public LinearLayout editModeBar;
    public Button moveButton;
    public ImageView menuIcon;
    /**
     * channelCount and currentChannelPosition feed the "(position / count)" text that
     * selectChannel writes into positionText.
     */
    public int channelCount;
    public boolean isReadyToPlay;
    public ImageView logoView;
    public String selectedChannelName;
    public long lastClickTime;
    public TextView clockText;
    public boolean isPlaying;
    public DisplayMetrics displayMetrics;
    public boolean isFullscreen;
    public int overlayTimeout = 9000;
    /**
     * Like autoHideRunnable, progressRunnable, reconnectRunnable, hideOverlayRunnable, epgRunnable
     * and clockRunnable, this Runnable's body is one VMPPBridge.invoke call whose only argument is
     * the anonymous Runnable itself, not the activity.
     */
    public Runnable pollRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(2955, new Object[]{this});
        }
    };
    public Runnable autoHideRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(2875, new Object[]{this});
        }
    };
    /**
     * Category names read in initLists from KeyValueDatabase, with the AppConfig.lastCategory
     * prefix cut off. A category whose name is in here is routed to favouriteCategories instead of
     * AppData.categories.
     */
    public Vector<String> savedCategoryNames = new Vector<>();
    /**
     * Categories held out of the list given to the category adapter. LoadCategoriesTask writes
     * them to epgStore after AppData.categories, under the same AppConfig.lastCategory name.
     */
    public Vector<CategoryResult> favouriteCategories = new Vector<>();
    /**
     * The channels the list shows. It is never reassigned, only cleared and refilled in place, so
     * the Vector handed to a ChannelAdapter stays the one that later loads change;
     * SaveFavouritesTask writes it back to channelDb.
     */
    public Vector<StreamRecord> currentChannels = new Vector<>();
    /**
     * Created on the thread that constructs the activity, which for an Activity is the main
     * thread, so the callbacks it runs may touch views.
     */
    public Handler uiHandler = new Handler();
    // Replays the last channel while retrying is enabled
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            TvBoxExoNormalTvPlayerActivity activity = TvBoxExoNormalTvPlayerActivity.this;
            if (!activity.isRetryEnabled) {
                return;
            }
            activity.playChannel(activity.lastChannel);
        }
    };
    /**
     * Index into currentChannels of the channel chosen by selectChannel, or -1 until a match is
     * found. applyPlayerLayout reselects it while it is below currentChannels.size().
     */
    public int selectedChannelIndex = -1;
    public boolean isFirstLoad = false;
    public int currentChannelPosition = 0;
    public Runnable progressRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(2879, new Object[]{this});
        }
    };
    public Runnable reconnectRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(3093, new Object[]{this});
        }
    };
    public boolean isRefreshPending = false;
    public Runnable hideOverlayRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(3071, new Object[]{this});
        }
    };
    public Runnable epgRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(3055, new Object[]{this});
        }
    };
    public Vector<EpgProgram> epgPrograms = new Vector<>();
    /**
     * pendingUrl and pendingTitle are set to null by requestChannelEpg before its request is
     * queued.
     */
    public String pendingUrl = null;
    public String pendingTitle = null;
    public SimpleDateFormat timeFormatter;
    public SimpleDateFormat timeParser;
    public Runnable clockRunnable;
    /**
     * Created lazily by toggleFavourite; the constructor sets it to null explicitly.
     */
    public HistoryStore favouriteKeyStore;

    static {
        new LinkedList<>();
        // logPrefix is filled at class load, before any instance exists, from a
        // VMPPBridge.decryptString call.
        logPrefix = VMPPBridge.decryptString(3947);
        timeFormatPattern = "HH:mm";
    }

    /**
     * Both formatters get the HH:mm pattern and Locale.ENGLISH. A time that timeParser formats
     * therefore parses back under the same rules as EPG strings, independent of the device locale.
     */
    public TvBoxExoNormalTvPlayerActivity() {
        Locale locale;
        timeFormatter = new SimpleDateFormat(timeFormatPattern, locale = Locale.ENGLISH);
        timeParser = new SimpleDateFormat(timeFormatPattern, locale);
        clockRunnable = new Runnable() {
            @Override
            public final void run() {
                VMPPBridge.invoke(3036, new Object[]{this});
            }
        };
        favouriteKeyStore = null;
    }

    /**
     * Queues a StringRequest for url: PlaylistResponseListener receives the response for channel,
     * and VolleyErrorListener receives the failure. The body is synchronised on the activity, as
     * is requestChannelDetails, so two callers cannot both see requestQueue as null and create two
     * queues. Any exception is printed, and the request is then not sent.
     */
    public static void requestChannelEpg(TvBoxExoNormalTvPlayerActivity activity, String url, StreamRecord channel) {
        synchronized (activity) {
            try {
                if (activity.requestQueue == null) {
                    activity.requestQueue = Volley.newRequestQueue(activity);
                }
                activity.pendingUrl = null;
                activity.pendingTitle = null;
                activity.descriptionText2 = "";
                Request<?> request = new StringRequest(0, url, new PlaylistResponseListener(activity, channel), new VolleyErrorListener());
                // A 4000 ms timeout with zero retries makes a dead server fail once and quickly.
                // setShouldCache(false) keeps Volley from answering from its cache, so each call
                // fetches fresh data.
                request.setRetryPolicy(new DefaultRetryPolicy(4000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                request.setShouldCache(false);
                activity.requestQueue.add(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern as requestChannelEpg, but the response goes to EpgResponseListener, and the six
     * pending* detail fields are cleared instead of pendingUrl and pendingTitle.
     */
    public static void requestChannelDetails(TvBoxExoNormalTvPlayerActivity activity, String url, StreamRecord channel) {
        synchronized (activity) {
            try {
                if (activity.requestQueue == null) {
                    activity.requestQueue = Volley.newRequestQueue(activity);
                }
                activity.pendingCategory = null;
                activity.pendingEpg = null;
                activity.pendingSchedule = null;
                activity.pendingRating = null;
                activity.pendingGenre = null;
                activity.pendingDescription = null;
                activity.descriptionText2 = "";
                Request<?> request = new StringRequest(0, url, new EpgResponseListener(activity, channel), new VolleyErrorListener());
                request.setRetryPolicy(new DefaultRetryPolicy(4000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                request.setShouldCache(false);
                activity.requestQueue.add(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static entry point whose body is VMPPBridge.invoke with the activity as its only argument.
     */
    public static void updateChannelDetails(TvBoxExoNormalTvPlayerActivity activity) {
        VMPPBridge.invoke(609, new Object[]{activity});
    }

    /**
     * Works out how far the programme has run and moves programSeekBar, then stores the value in
     * channel.tvArchiveDuration capped at 100. program.title is read as the start time and
     * program.start as the end time, both as HH:mm. A null channel makes the call a no-op, and a
     * parse failure is printed and leaves the seek bar and tvArchiveDuration unchanged.
     */
    public static void updateEpgProgress(TvBoxExoNormalTvPlayerActivity activity, EpgProgram program,
            StreamRecord channel) {
        if (channel != null) {
            try {
                Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                activity.startTimeStr = String.valueOf(program.title);
                activity.nowTimeStr = activity.timeParser.format(calendar.getTime());
                activity.endTimeStr = String.valueOf(program.start);
                Date startDate = activity.timeParser.parse(activity.startTimeStr);
                Date nowDate = activity.timeParser.parse(activity.nowTimeStr);
                Date endDate = activity.timeParser.parse(activity.endTimeStr);
                int progress;
                // The first branch runs unless startTimeStr contains one of the first two
                // decrypted markers and nowTimeStr also contains one of the other two. Only that
                // combination sends control to the second branch, which treats now as lying on the
                // day after the start.
                if (!activity.startTimeStr.contains(VMPPBridge.decryptString(3996))
                        && !activity.startTimeStr.contains(VMPPBridge.decryptString(3997))
                        || !activity.nowTimeStr.contains(VMPPBridge.decryptString(3999))
                        && !activity.nowTimeStr.contains(VMPPBridge.decryptString(4001))) {
                    // Splitting into hours, minutes and seconds and adding them back yields the
                    // same whole-second count, because Java's / and % both truncate toward zero:
                    // -90 minutes gives -1 h and -30 min, still -5400 s. Example: start "20:00",
                    // now "20:30" and end "21:00" pass 1,800,000 and 3,600,000 ms to percentOf.
                    long elapsed = nowDate.getTime() - startDate.getTime();
                    int elapsedHours = (int) (elapsed / 3600000L);
                    int elapsedMinutes = (int) (elapsed / 60000L) % 60;
                    long elapsedSeconds = (int) (elapsed / 1000L) % 60;
                    long timeFromStart = TimeUnit.HOURS.toSeconds(elapsedHours)
                            + TimeUnit.MINUTES.toSeconds(elapsedMinutes) + elapsedSeconds;
                    long duration = endDate.getTime() - startDate.getTime();
                    int durationHours = (int) (duration / 3600000L);
                    int durationMinutes = (int) (duration / 60000L) % 60;
                    long durationSeconds = (int) (duration / 1000L) % 60;
                    long durationMs = (TimeUnit.HOURS.toSeconds(durationHours)
                            + TimeUnit.MINUTES.toSeconds(durationMinutes) + durationSeconds) * 1000L;
                    long timeFromStartMs = timeFromStart * 1000L;
                    if (durationMs < 0L) {
                        // Program runs past midnight
                        Date midnightDate = activity.timeParser.parse("24:00");
                        Date zeroDate = activity.timeParser.parse("00:00");
                        long timeToMidnight = midnightDate.getTime() - startDate.getTime();
                        long wrappedDuration = endDate.getTime() - zeroDate.getTime() + timeToMidnight;
                        progress = activity.epgCalculator.percentOf(timeFromStartMs, wrappedDuration);
                        activity.programSeekBar.setProgress(progress);
                        // A value above 100 still reaches the seek bar, but tvArchiveDuration is
                        // capped at 100, and the method returns before the shared assignment at
                        // the end.
                        if (progress > 100) {
                            channel.tvArchiveDuration = 100;
                            return;
                        }
                    } else {
                        progress = activity.epgCalculator.percentOf(timeFromStartMs, durationMs);
                        activity.programSeekBar.setProgress(progress);
                        if (progress > 100) {
                            channel.tvArchiveDuration = 100;
                            return;
                        }
                    }
                } else {
                    // Example for this branch: start "23:00", now "00:30", end "01:00". untilStart
                    // is 22.5 h, so timeFromStart is 86400 - 81000 = 5400 s. Start minus end is 22
                    // h, so paddedDurationMs is (86400 - 79200) * 1000 = 7,200,000, and percentOf
                    // gets 5,400,000 and 7,200,000.
                    long untilStart = startDate.getTime() - nowDate.getTime();
                    int untilStartHours = (int) (untilStart / 3600000L);
                    int untilStartMinutes = (int) (untilStart / 60000L) % 60;
                    long untilStartSeconds = (int) (untilStart / 1000L) % 60;
                    long timeFromStart = 86400L - (TimeUnit.HOURS.toSeconds(untilStartHours)
                            + TimeUnit.MINUTES.toSeconds(untilStartMinutes) + untilStartSeconds);
                    long duration = startDate.getTime() - endDate.getTime();
                    int durationHours = (int) (duration / 3600000L);
                    int durationMinutes = (int) (duration / 60000L) % 60;
                    long durationSeconds = (int) (duration / 1000L) % 60;
                    long paddedDurationMs = (86400L - (TimeUnit.HOURS.toSeconds(durationHours)
                            + TimeUnit.MINUTES.toSeconds(durationMinutes) + durationSeconds)) * 1000L;
                    progress = activity.epgCalculator.percentOf(timeFromStart * 1000L, paddedDurationMs);
                    activity.programSeekBar.setProgress(progress);
                    if (progress > 100) {
                        channel.tvArchiveDuration = 100;
                        return;
                    }
                }
                channel.tvArchiveDuration = progress;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Repeats the elapsed and duration arithmetic of updateEpgProgress, including the midnight and
     * next-day cases. It writes the same result to both programSeekBar and seekBar, and it neither
     * caps the value at 100 nor touches any channel. A parse failure is printed and leaves both
     * bars unchanged.
     */
    public static void updateProgressBars(TvBoxExoNormalTvPlayerActivity activity, EpgProgram program) {
        try {
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            activity.startTimeStr = String.valueOf(program.title);
            activity.nowTimeStr = activity.timeParser.format(calendar.getTime());
            activity.endTimeStr = String.valueOf(program.start);
            Date startDate = activity.timeParser.parse(activity.startTimeStr);
            Date nowDate = activity.timeParser.parse(activity.nowTimeStr);
            Date endDate = activity.timeParser.parse(activity.endTimeStr);
            int progress;
            if (!activity.startTimeStr.contains(VMPPBridge.decryptString(3996))
                    && !activity.startTimeStr.contains(VMPPBridge.decryptString(3997))
                    || !activity.nowTimeStr.contains(VMPPBridge.decryptString(3999))
                    && !activity.nowTimeStr.contains(VMPPBridge.decryptString(4001))) {
                long elapsed = nowDate.getTime() - startDate.getTime();
                int elapsedHours = (int) (elapsed / 3600000L);
                int elapsedMinutes = (int) (elapsed / 60000L) % 60;
                long elapsedSeconds = (int) (elapsed / 1000L) % 60;
                long timeFromStart = TimeUnit.HOURS.toSeconds(elapsedHours)
                        + TimeUnit.MINUTES.toSeconds(elapsedMinutes) + elapsedSeconds;
                long duration = endDate.getTime() - startDate.getTime();
                int durationHours = (int) (duration / 3600000L);
                int durationMinutes = (int) (duration / 60000L) % 60;
                long durationSeconds = (int) (duration / 1000L) % 60;
                long durationMs = (TimeUnit.HOURS.toSeconds(durationHours)
                        + TimeUnit.MINUTES.toSeconds(durationMinutes) + durationSeconds) * 1000L;
                long timeFromStartMs = timeFromStart * 1000L;
                if (durationMs < 0L) {
                    // Program runs past midnight
                    Date midnightDate = activity.timeParser.parse("24:00");
                    Date zeroDate = activity.timeParser.parse("00:00");
                    long timeToMidnight = midnightDate.getTime() - startDate.getTime();
                    long wrappedDuration = endDate.getTime() - zeroDate.getTime() + timeToMidnight;
                    progress = activity.epgCalculator.percentOf(timeFromStartMs, wrappedDuration);
                } else {
                    progress = activity.epgCalculator.percentOf(timeFromStartMs, durationMs);
                }
            } else {
                long untilStart = startDate.getTime() - nowDate.getTime();
                int untilStartHours = (int) (untilStart / 3600000L);
                int untilStartMinutes = (int) (untilStart / 60000L) % 60;
                long untilStartSeconds = (int) (untilStart / 1000L) % 60;
                long timeFromStart = 86400L - (TimeUnit.HOURS.toSeconds(untilStartHours)
                        + TimeUnit.MINUTES.toSeconds(untilStartMinutes) + untilStartSeconds);
                long duration = startDate.getTime() - endDate.getTime();
                int durationHours = (int) (duration / 3600000L);
                int durationMinutes = (int) (duration / 60000L) % 60;
                long durationSeconds = (int) (duration / 1000L) % 60;
                long paddedDurationMs = (86400L - (TimeUnit.HOURS.toSeconds(durationHours)
                        + TimeUnit.MINUTES.toSeconds(durationMinutes) + durationSeconds)) * 1000L;
                progress = activity.epgCalculator.percentOf(timeFromStart * 1000L, paddedDurationMs);
            }
            activity.programSeekBar.setProgress(progress);
            activity.seekBar.setProgress(progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds or removes the key cachedPlaylist + name. Adding a key that is already there, or
     * removing one that is absent, does nothing. The store is created on first use.
     */
    public static void toggleFavourite(TvBoxExoNormalTvPlayerActivity activity, boolean add, String name) {
        // Exceptions from HistoryStore are printed and swallowed, so the caller gets no sign that
        // the change did not happen.
        try {
            if (activity.favouriteKeyStore == null) {
                activity.favouriteKeyStore = new HistoryStore(activity);
            }
            boolean contains = activity.favouriteKeyStore.getFavourites().contains(AppConfig.cachedPlaylist + name);
            if (add) {
                if (!contains) {
                    activity.favouriteKeyStore.addFavourite(AppConfig.cachedPlaylist + name);
                }
            } else if (contains) {
                activity.favouriteKeyStore.removeFavourite(AppConfig.cachedPlaylist + name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The activity, position and view become the arguments of a VMPPBridge.invoke call, the same
     * shape as the other one-line methods here.
     */
    public final void onListItemEvent(int position, View view) {
        VMPPBridge.invoke(610, new Object[]{this, position, view});
    }

    public final void moveSelection(int position) {
        VMPPBridge.invoke(612, new Object[]{this, position});
    }

    public final void resetPlayerView() {
        VMPPBridge.invoke(613, new Object[]{this});
    }

    /**
     * Called by EditModeToggleClickListener while isListExpanded is false, and by selectChannel
     * just before the matched channel starts playing.
     */
    public final void showChannelPanel() {
        VMPPBridge.invoke(615, new Object[]{this});
    }

    /**
     * Returns the screen to its list layout. It reselects the remembered channel, sets the player
     * surface and info panel to a fixed size and drops focus from the surface. It then makes both
     * lists focusable, clears isListExpanded, gives channelList focus and finally hides the system
     * UI through HomeActivity.
     */
    public final void applyPlayerLayout() {
        try {
            // Checked against size so an index left from a longer list is not reselected after
            // currentChannels shrank. Anything setSelectedPosition throws is printed, and the
            // layout still proceeds.
            if (selectedChannelIndex < currentChannels.size()) {
                channelList.setSelectedPosition(selectedChannelIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The service is looked up by a decrypted name and cast to UiModeManager. Together with
        // densityDpi, HomeActivity.isRemoteKeyOnTv uses it to decide which of two size sets
        // applies.
        UiModeManager uiMode = (UiModeManager) getSystemService(VMPPBridge.decryptString(3833));
        RelativeLayout.LayoutParams layoutParams;
        float height;
        if (HomeActivity.isRemoteKeyOnTv(uiMode, displayMetrics.densityDpi)) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            layoutParams = (RelativeLayout.LayoutParams) playerSurface.getLayoutParams();
            float density = metrics.density;
            // Sizes are dp multiplied by density: 515x290 when isRemoteKeyOnTv is true, 622x350
            // otherwise. At density 2.0 the first set gives 1030x580 px. The surface reads density
            // from the default display, while the info panel uses the stored displayMetrics.
            layoutParams.width = (int) (density * 515.0F);
            height = density * 290.0F;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            layoutParams = (RelativeLayout.LayoutParams) playerSurface.getLayoutParams();
            float density = metrics.density;
            layoutParams.width = (int) (density * 622.0F);
            height = density * 350.0F;
        }
        layoutParams.height = (int) height;
        overlayView.setVisibility(View.GONE);
        playerSurface.setLayoutParams(layoutParams);
        // Clearing focus and making the surface unfocusable keeps D-pad focus from landing on it
        // while the lists are in use.
        playerSurface.clearFocus();
        playerSurface.setFocusable(false);
        RelativeLayout.LayoutParams panelParams;
        float panelHeight;
        if (HomeActivity.isRemoteKeyOnTv(uiMode, displayMetrics.densityDpi)) {
            panelParams = (RelativeLayout.LayoutParams) infoPanel.getLayoutParams();
            float density = displayMetrics.density;
            panelParams.width = (int) (515.0F * density);
            panelHeight = density * 290.0F;
        } else {
            panelParams = (RelativeLayout.LayoutParams) infoPanel.getLayoutParams();
            float density = displayMetrics.density;
            panelParams.width = (int) (622.0F * density);
            panelHeight = density * 350.0F;
        }
        panelParams.height = (int) panelHeight;
        infoPanel.setLayoutParams(panelParams);
        categoryList.setFocusable(true);
        channelList.setFocusable(true);
        // With isListExpanded false, the next EditModeToggleClickListener click calls
        // showChannelPanel.
        isListExpanded = false;
        channelList.requestFocus();
        HomeActivity.hideSystemUi(this);
    }

    /**
     * Builds a new player on each call, keeps trackSelector for later track queries and renders on
     * playerSurface. It has to run before player is used. StreamResolveRunnable calls it whenever
     * player is null, which holds at first use and after onPause or onDestroy. State changes and
     * errors go to VMPPBridge.invoke; the first rendered frame is handled here.
     */
    public final void initializePlayer() {
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this)).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
        player.setVideoSurfaceView(playerSurface);
        player.addListener(new Player.EventListener() {
            @Override
            public final void onLoadingChanged(boolean flag) {}

            @Override
            public final void onTimelineChanged(Timeline timeline, int reason) {}

            @Override
            public final void onSeekProcessed() {}

            @Override
            public final void onPlayerStateChanged(boolean flag, int state) {
                VMPPBridge.invoke(3052, new Object[]{this, flag, state});
            }

            @Override
            public final void onShuffleModeEnabledChanged(boolean flag) {}

            @Override
            public final void onRepeatModeChanged(int value) {}

            @Override
            public final void onPositionDiscontinuity(int value) {}

            @Override
            public final void onPlaybackParametersChanged(PlaybackParameters parameters) {}

            @Override
            public final void onPlayerError(ExoPlaybackException error) {
                VMPPBridge.invoke(3053, new Object[]{this, error});
            }

            @Override
            public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray selections) {}
        });
        player.addVideoListener(new VideoListener() {
            @Override
            public final void onSurfaceSizeChanged(int width, int height) {}

            @Override
            public final void onVideoSizeChanged(int width, int height, int rotationDegrees, float pixelRatio) {}

            @Override
            public final void onRenderedFirstFrame() {
                Log.e(VMPPBridge.decryptString(4024), VMPPBridge.decryptString(4451));
                TvBoxExoNormalTvPlayerActivity activity = TvBoxExoNormalTvPlayerActivity.this;
                activity.uiHandler.removeCallbacks(activity.refreshRunnable);
                activity.retryCount = 0;
                View panel = activity.infoPanel;
                if (panel != null) {
                    panel.setVisibility(View.GONE);
                }
                // Collect the available tracks per renderer type
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = activity.trackSelector.getCurrentMappedTrackInfo();
                activity.subtitleTrackList = new ArrayList<>();
                activity.audioTrackList = new ArrayList<>();
                activity.videoTrackList = new ArrayList<>();
                // Without mapped track info, all three lists stay empty and the leading subtitle
                // entry is not added.
                if (mappedTrackInfo != null) {
                    for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
                        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
                        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                            TrackGroup trackGroup = trackGroups.get(groupIndex);
                            for (int formatIndex = 0; formatIndex < trackGroup.length; formatIndex++) {
                                Format format = trackGroup.getFormat(formatIndex);
                                int rendererType = activity.player.getRendererType(rendererIndex);
                                ArrayList<ChannelInfo> list;
                                ChannelInfo info;
                                // Renderer types 1, 2 and 3 go to the audio, video and subtitle
                                // lists. Other types, and subtitle formats whose sampleMimeType matches
                                // the excluded value, are skipped. Video entries are labelled with
                                // format.bitrate, the others with format.language.
                                if (rendererType != 1) {
                                    if (rendererType != 2) {
                                        if (rendererType != 3 || format.sampleMimeType.equals(VMPPBridge.decryptString(3933))) {
                                            continue;
                                        }
                                        list = activity.subtitleTrackList;
                                        info = new ChannelInfo(groupIndex, trackGroups, rendererIndex, format.language);
                                    } else {
                                        list = activity.videoTrackList;
                                        info = new ChannelInfo(groupIndex, trackGroups, rendererIndex,
                                                String.valueOf(format.bitrate));
                                    }
                                } else {
                                    list = activity.audioTrackList;
                                    info = new ChannelInfo(groupIndex, trackGroups, rendererIndex, format.language);
                                }
                                list.add(info);
                            }
                        }
                    }
                    // The leading entry uses group index -1, renderer index -1 and a null group
                    // array, so it names no real track. It is added only when at least one
                    // subtitle format was collected, so two subtitle formats give a list of three.
                    if (activity.subtitleTrackList.size() > 0) {
                        activity.subtitleTrackList.add(0,
                                new ChannelInfo(-1, null, -1, VMPPBridge.decryptString(4472)));
                    }
                }
            }
        });
    }

    /**
     * Opens the three databases, clears the shared lists and selectedCategoryId, and reads saved
     * category names. It wires click, select and long-click callbacks, plus unhandled-key and
     * focus routing, on both lists, then fills the category adapter. Categories come from
     * epgStore's AppConfig.lastCategory entries and are split between favouriteCategories and the
     * sorted AppData.categories. The category list gets focus with position 2 selected. Any
     * failure is printed and stops the rest of the setup.
     */
    public final void initLists() {
        try {
            favouriteStore = new DatabaseReader(this);
            epgStore = new CollectionDatabase(this);
            channelDb = new ChannelDatabase2(this);
            savedCategoryNames.clear();
            favouriteCategories.clear();
            AppData.categories.clear();
            currentChannels.clear();
            selectedCategoryId = "";
            // Only values that start with AppConfig.lastCategory count, and they are stored
            // without that prefix: with a prefix "p1", the value "p1News" adds "News".
            Vector<String> values = new KeyValueDatabase(this).listValues(VMPPBridge.decryptString(4144));
            if (!values.isEmpty()) {
                for (String value : values) {
                    if (value.startsWith(AppConfig.lastCategory)) {
                        savedCategoryNames.add(value.substring(AppConfig.lastCategory.length()));
                    }
                }
            }
            (categoryList = (RearrangeLiveTvCat) findViewById(com.ixbeza.km4kpro.R.id.live_tv_cat_list_view))
                    .setNumColumns(1);
            (channelList = (RearrangeLiveTvChannels) findViewById(com.ixbeza.km4kpro.R.id.live_tv_channels_list_view))
                    .setNumColumns(1);
            // One callback class serves all six events, told apart by the number: 0 to 2 for
            // click, select and long-click on categories, and 3 to 5 for the same events on
            // channels.
            ItemClickSupport.addTo(categoryList).onItemClickListener = new CategoryChannelCallbacks(this, 0);
            ItemClickSupport.addTo(categoryList).onItemSelectedListener = new CategoryChannelCallbacks(this, 1);
            ItemClickSupport.addTo(categoryList).onItemLongClickListener = new CategoryChannelCallbacks(this, 2);
            ItemClickSupport.addTo(channelList).onItemClickListener = new CategoryChannelCallbacks(this, 3);
            ItemClickSupport.addTo(channelList).onItemSelectedListener = new CategoryChannelCallbacks(this, 4);
            ItemClickSupport.addTo(channelList).onItemLongClickListener = new CategoryChannelCallbacks(this, 5);
            // A category whose name is in savedCategoryNames goes to favouriteCategories and stays
            // out of the list given to the adapter. A null entry fails the check and lands in
            // AppData.categories.
            for (CategoryResult category : epgStore.getEntries(AppConfig.lastCategory)) {
                (category != null && savedCategoryNames.contains(category.name) ? favouriteCategories
                        : AppData.categories).add(category);
            }
            Collections.sort(AppData.categories, Comparators.categorySortComparator);
            CategoryAdapter adapter = categoryAdapter = new CategoryAdapter(this, AppData.categories, uiModeManager,
                    displayMetrics.densityDpi);
            categoryList.setAdapter(adapter);
            categoryList.requestFocus();
            categoryList.setSelectedPosition(2);
            try {
                // Keys the grids do not handle are passed to VMPPBridge.invoke, whose Boolean
                // result tells the grid whether the key was consumed.
                categoryList.setOnUnhandledKeyListener(new androidx.leanback.widget.BaseGridView.OnUnhandledKeyListener() {
                    @Override
                    public final boolean onUnhandledKey(KeyEvent event) {
                        return (Boolean) VMPPBridge.invoke(3402, new Object[]{this, event});
                    }
                });
                channelList.setOnUnhandledKeyListener(new androidx.leanback.widget.BaseGridView.OnUnhandledKeyListener() {
                    @Override
                    public final boolean onUnhandledKey(KeyEvent event) {
                        return (Boolean) VMPPBridge.invoke(3379, new Object[]{this, event});
                    }
                });
                // Pressing left or up on the favourite button, or up on the move button, moves
                // focus to the channel list.
                favouriteButton.setNextFocusLeftId(com.ixbeza.km4kpro.R.id.live_tv_channels_list_view);
                favouriteButton.setNextFocusUpId(com.ixbeza.km4kpro.R.id.live_tv_channels_list_view);
                moveButton.setNextFocusUpId(com.ixbeza.km4kpro.R.id.live_tv_channels_list_view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showEmptyMessage() {
        VMPPBridge.invoke(616, new Object[]{this});
    }

    public final void onDialogAction(int action, Dialog dialog) {
        VMPPBridge.invoke(624, new Object[]{this, action, dialog});
    }

    /**
     * Called with lastChannel by refreshRunnable, onRestart and onActivityResult, and with the
     * matched channel by selectChannel; its body is a VMPPBridge.invoke call.
     */
    public final void playChannel(StreamRecord channel) {
        VMPPBridge.invoke(623, new Object[]{this, channel});
    }

    /**
     * Loads the favourites table, AppConfig.lastCategory + "_Favourite", into currentChannels
     * sorted by favSortComparator, and refills AppData.favouriteNames. It then starts the channel
     * whose idname equals channelName: it selects category row 0 and the channel row, shows the
     * panel, plays the channel and writes the position text. The title, selectedGroupId and
     * isFirstLoad change before any check. A null channelDb, an empty favourites list or no
     * matching idname ends in showEmptyMessage.
     */
    public final void selectChannel(String channelName) {
        String favouritesTitle = VMPPBridge.decryptString(4149);
        try {
            isFirstLoad = true;
            selectedGroupId = "0";
            channelsTitle = favouritesTitle;
            categoryTitleText.setText(favouritesTitle);
            String logTag = VMPPBridge.decryptString(4024);
            if (channelDb == null) {
                Log.d(logTag, VMPPBridge.decryptString(4179));
                showEmptyMessage();
                return;
            }
            currentChannels.clear();
            AppData.favouriteNames.clear();
            String favouritesTable = AppConfig.lastCategory + "_Favourite";
            currentChannels.addAll(channelDb.loadChannels(favouritesTable));
            AppData.favouriteNames.addAll(channelDb.loadChannelNames(favouritesTable));
            Collections.sort(currentChannels, Comparators.favSortComparator);
            if (currentChannels != null && !currentChannels.isEmpty()) {
                ChannelAdapter adapter = channelAdapter = new ChannelAdapter(this, currentChannels, uiModeManager,
                        displayMetrics.densityDpi);
                channelList.setAdapter(adapter);
                int selectedPos = -1;
                for (int i = 0; i < currentChannels.size(); i++) {
                    if (currentChannels.get(i).idname.equals(channelName)) {
                        selectedPos = i;
                        break;
                    }
                }
                if (selectedPos != -1) {
                    selectedChannelIndex = selectedPos;
                    categoryList.setSelectedPosition(0);
                    StreamRecord selectedChannel = currentChannels.get(selectedPos);
                    if (selectedChannel != null) {
                        channelList.setSelectedPosition(selectedPos);
                        showChannelPanel();
                        playChannel(selectedChannel);
                        // currentChannelPosition is one-based: a match at index 4 of 10 channels
                        // writes "(5 / 10)".
                        currentChannelPosition = selectedPos + 1;
                        channelCount = currentChannels.size();
                        TextView channelInfoText = positionText;
                        if (channelInfoText != null) {
                            channelInfoText.setText("(" + currentChannelPosition + " / " + channelCount + ")");
                        }
                        return;
                    }
                    Log.d(logTag, VMPPBridge.decryptString(4178));
                    showEmptyMessage();
                    return;
                }
            }
            Log.d(logTag, VMPPBridge.decryptString(4152));
            showEmptyMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces currentChannels with the rows of tableName sorted by channelnamesortComparator,
     * keeping the loaded rows in loadedChannels. Without forceUpdate the data changes but the
     * adapter is not notified, so the caller has to refresh the list; with it, the list is
     * refreshed and row 0 selected. If channelDb is null or loadChannels returns null,
     * currentChannels is left untouched.
     */
    public final void loadChannelsForCategory(String tableName, boolean forceUpdate) {
        try {
            ChannelDatabase2 database = channelDb;
            if (database != null && (loadedChannels = database.loadChannels(tableName)) != null) {
                currentChannels.clear();
                currentChannels.addAll(loadedChannels);
                Collections.sort(currentChannels, Comparators.channelnamesortComparator);
                if (forceUpdate) {
                    channelAdapter.notifyDataSetChanged();
                    channelList.invalidate();
                    channelList.setSelectedPosition(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onCategoryChanged(CategoryResult category) {
        VMPPBridge.invoke(630, new Object[]{this, category});
    }

    public final void saveChannelOrder() {
        VMPPBridge.invoke(633, new Object[]{this});
    }

    public final void saveCategoryOrder() {
        VMPPBridge.invoke(636, new Object[]{this});
    }

    public final void refreshEpg() {
        VMPPBridge.invoke(641, new Object[]{this});
    }

    /**
     * Refreshes AppData.favouriteNames from the favourites table when channelDb exists. The
     * adapter is then notified only if mode equalsIgnoreCase the decrypted constant that
     * playbackMode is also compared with. A null mode throws inside the try and is printed.
     */
    public final void reloadFavouriteNames(String mode) {
        try {
            if (channelDb != null) {
                String favouritesTable = AppConfig.lastCategory + "_Favourite";
                AppData.favouriteNames.clear();
                AppData.favouriteNames.addAll(channelDb.loadChannelNames(favouritesTable));
            }
            if (mode.equalsIgnoreCase(VMPPBridge.decryptString(4050))) {
                channelAdapter.notifyDataSetChanged();
                channelList.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the favourites table sorted by favouriteSortComparator, a different comparator from
     * the favSortComparator that selectChannel uses, and selects row 0. Unlike selectChannel it
     * reuses the existing adapter and checks nothing first. With a null channelDb, both lists are
     * already cleared when the exception is caught, so they stay empty.
     */
    public final void showFavourites() {
        try {
            currentChannels.clear();
            AppData.favouriteNames.clear();
            String favouritesTable = AppConfig.lastCategory + "_Favourite";
            currentChannels.addAll(channelDb.loadChannels(favouritesTable));
            AppData.favouriteNames.addAll(channelDb.loadChannelNames(favouritesTable));
            Collections.sort(currentChannels, Comparators.favouriteSortComparator);
            channelAdapter.notifyDataSetChanged();
            channelList.invalidate();
            channelList.setSelectedPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the "_History" table in the order loadChannels returns, with no sort, and leaves
     * AppData.favouriteNames as it was.
     */
    public final void showHistory() {
        try {
            currentChannels.clear();
            String historyTable = AppConfig.lastCategory + "_History";
            currentChannels.addAll(channelDb.loadChannels(historyTable));
            channelAdapter.notifyDataSetChanged();
            channelList.invalidate();
            channelList.setSelectedPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The base context is wrapped by LocaleWrapper.wrap before anything else, so the activity's
     * resources and strings are resolved through the wrapped context.
     */
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    /**
     * Only request code 12219 resumes playback. isActive is set first because
     * StreamResolveRunnable prepares a source only while it is true. The log call passes the
     * request and result codes along with decrypted strings.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        util.AppLogger.log(VMPPBridge.decryptString(3837), requestCode, ", res=", resultCode, VMPPBridge.decryptString(4024));
        if (requestCode == 12219) {
            isActive = true;
            playChannel(lastChannel);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(644, new Object[]{this, savedInstanceState});
    }

    /**
     * The player is released and set to null here and in onPause. StreamResolveRunnable creates a
     * new one on demand, but not once the screen is destroyed.
     */
    @Override
    public final void onDestroy() {
        // Set before the release so that a StreamResolveRunnable step already queued on the UI
        // thread returns instead of calling initializePlayer again.
        isActivityDestroyed = true;
        SimpleExoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            currentPlayer.stop();
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return (Boolean) VMPPBridge.invoke(658, new Object[]{this, keyCode, event});
    }

    @Override
    public final void onPause() {
        // isActive is cleared before the player is released. A resolve that finishes while paused
        // therefore builds its source but does not prepare it, and the player itself is recreated
        // by the next resolve.
        super.onPause();
        try {
            isActive = false;
            SimpleExoPlayer currentPlayer = player;
            if (currentPlayer != null) {
                currentPlayer.stop();
                player.release();
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onRestart runs before onStart and onResume, so isActive is set here rather than waiting for
     * onResume, and anything playChannel starts already sees it true. Without a lastChannel, only
     * the log call runs.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        StreamRecord channel = this.lastChannel;
        if (channel != null) {
            isActive = true;
            playChannel(channel);
        }
        Log.d(VMPPBridge.decryptString(4024), VMPPBridge.decryptString(4091));
    }

    @Override
    public final void onResume() {
        super.onResume();
        isActive = true;
    }

    /**
     * Turns on rearrange mode for the category grid, shows editModeBar and marks the given row's
     * cat_chan_selector with the "on" drawable. A row without that view throws after the mode and
     * the bar are already switched on; the error is printed.
     */
    public void startCategoryEditMode(View view) {
        try {
            categoryList.setReArrangeMode(true);
            editModeBar.setVisibility(View.VISIBLE);
            ((ImageView) view.findViewById(com.ixbeza.km4kpro.R.id.cat_chan_selector))
                    .setBackgroundResource(com.ixbeza.km4kpro.R.drawable.list_selector_focused_modern_on);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Channel-list counterpart of startCategoryEditMode, with the same effects and the same
     * failure behaviour.
     */
    public void startChannelsEditMode(View view) {
        try {
            channelList.setReArrangeMode(true);
            editModeBar.setVisibility(View.VISIBLE);
            ((ImageView) view.findViewById(com.ixbeza.km4kpro.R.id.cat_chan_selector))
                    .setBackgroundResource(com.ixbeza.km4kpro.R.drawable.list_selector_focused_modern_on);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a stream address and then plays it. run may block on a network connection, which
     * Android refuses on the main thread, so run belongs on a worker thread, and the player work
     * is posted to the UI thread. playbackMode and the posted player work use the enclosing
     * activity; the activity field is used only to post through runOnUiThread.
     */
    public final class StreamResolveRunnable implements Runnable {
        public TvBoxExoNormalTvPlayerActivity activity;
        public String streamUrl;

        public StreamResolveRunnable(TvBoxExoNormalTvPlayerActivity activity, String streamUrl) {
            this.activity = activity;
            this.streamUrl = streamUrl;
        }

        @Override
        public final void run() {
            if (TvBoxExoNormalTvPlayerActivity.this.playbackMode.equals(VMPPBridge.decryptString(4050))) {
                // Follow a single redirect to get the final stream address
                String resolvedUrl = streamUrl;
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(resolvedUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    String headerName = VMPPBridge.decryptString(4370);
                    int playerType = AppConfig.playerType;
                    connection.setRequestProperty(headerName, VMPPBridge.decryptString(4666));
                    // Automatic redirects are off so the 3xx response and its header can be read.
                    // The 5000 ms connect and read timeouts bound how long the worker waits.
                    connection.setInstanceFollowRedirects(false);
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    Log.v(VMPPBridge.decryptString(4024), " - Status: " + responseCode);
                    String redirectUrl;
                    // For 301, 302 and 303, the header named by a decrypted string becomes the new
                    // address. A value starting with "/" is prefixed with the request's protocol,
                    // "://" and authority, which keeps any port. Any other code, including 307 and
                    // 308, keeps the original address. An absent header makes startsWith throw,
                    // and the catch then keeps the original address too.
                    switch (responseCode) {
                        case 301:
                        case 302:
                        case 303:
                            redirectUrl = connection.getHeaderField(VMPPBridge.decryptString(3974));
                            if (redirectUrl.startsWith("/")) {
                                redirectUrl = url.getProtocol() + "://" + url.getAuthority() + redirectUrl;
                            }
                            break;
                        default:
                            redirectUrl = resolvedUrl;
                            break;
                    }
                    connection.disconnect();
                    resolvedUrl = redirectUrl;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // After any failure, resolvedUrl still holds the original address, so playback is
                // attempted with it.
                streamUrl = resolvedUrl;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    StreamResolveRunnable resolver = StreamResolveRunnable.this;
                    TvBoxExoNormalTvPlayerActivity outer = resolver.getOuterActivity();
                    String url = resolver.streamUrl;
                    if (outer.isActivityDestroyed) {
                        return;
                    }
                    try {
                        // player is null at first use and after onPause or onDestroy, so a fresh
                        // one is built here. stop() then ends whatever the previous source was
                        // doing before a new one is prepared.
                        if (outer.player == null) {
                            outer.initializePlayer();
                        }
                        outer.player.stop();
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        clientBuilder.hostnameVerifier(new HttpEventListener());
                        OkHttpClient client = clientBuilder.build();
                        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                        int playerType = AppConfig.playerType;
                        // DefaultDataSourceFactory wraps the HTTP factory and the bandwidth meter,
                        // so the same factory serves network URLs as well as local URI schemes.
                        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
                        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(outer, bandwidthMeter, httpDataSourceFactory);
                        new DefaultExtractorsFactory().createExtractors();
                        // The last path segment picks the source type. One of four decrypted
                        // markers selects HLS, otherwise one of two more selects DASH. Anything
                        // else plays as a progressive stream whose loader checks every 1,048,576
                        // bytes (1 MiB) whether to keep loading. A URL without a path segment
                        // throws, and the error is printed without playback.
                        String lastPathSegment = Uri.parse(url).getLastPathSegment();
                        MediaSource mediaSource;
                        if (!lastPathSegment.contains(VMPPBridge.decryptString(5340))
                                && !lastPathSegment.contains(VMPPBridge.decryptString(5341))
                                && !lastPathSegment.contains(VMPPBridge.decryptString(5342))
                                && !lastPathSegment.contains(VMPPBridge.decryptString(5343))) {
                            if (!lastPathSegment.contains(VMPPBridge.decryptString(5344))
                                    && !lastPathSegment.contains(VMPPBridge.decryptString(5360))) {
                                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                                DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                                Uri uri = Uri.parse(url);
                                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorPolicy)
                                        .setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(uri);
                            } else {
                                mediaSource = new DashMediaSource.Factory(dataSourceFactory)
                                        .createMediaSource(Uri.parse(url));
                            }
                        } else {
                            DefaultHlsPlaylistParserFactory playlistParserFactory = new DefaultHlsPlaylistParserFactory();
                            HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                            factory.setPlaylistParserFactory(playlistParserFactory);
                            mediaSource = factory.createMediaSource(Uri.parse(url));
                        }
                        // When the screen is not active, the new source is built but discarded,
                        // and the player stays stopped until another resolve runs.
                        if (outer.isActive) {
                            outer.player.prepare(mediaSource);
                            outer.player.setPlayWhenReady(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        final TvBoxExoNormalTvPlayerActivity getOuterActivity() {
            return TvBoxExoNormalTvPlayerActivity.this;
        }
    }

    /**
     * On a background thread, writes AppData.categories and then favouriteCategories into epgStore
     * under the AppConfig.lastCategory name, the same name initLists reads and splits by
     * savedCategoryNames. createTable runs only when AppData.categories has entries; favourites
     * are inserted even if it did not run. onPostExecute does nothing.
     */
    public final class LoadCategoriesTask extends AsyncTask<String, Void, String> {
        @Override
        public final String doInBackground(String... params) {
            try {
                if (TvBoxExoNormalTvPlayerActivity.this.epgStore != null) {
                    Vector<CategoryResult> categories = AppData.categories;
                    if (categories != null && !categories.isEmpty()) {
                        TvBoxExoNormalTvPlayerActivity.this.epgStore.createTable(AppConfig.lastCategory);
                        TvBoxExoNormalTvPlayerActivity.this.epgStore.insertEntries(AppData.categories,
                                AppConfig.lastCategory);
                    }
                }
                TvBoxExoNormalTvPlayerActivity activity = TvBoxExoNormalTvPlayerActivity.this;
                if (activity.epgStore != null) {
                    Vector<CategoryResult> favourites = activity.favouriteCategories;
                    if (favourites != null && !favourites.isEmpty()) {
                        activity.epgStore.insertEntries(activity.favouriteCategories, AppConfig.lastCategory);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(String result) {
        }
    }

    /**
     * On a background thread, saves currentChannels into the channelDb table belonging to
     * selectedCategoryId, then records the space-stripped id in SharedPreferences. A null or empty
     * value at any of the checks ends the task silently, as does a category id for which
     * AppData.findCategory returns null.
     */
    public final class SaveFavouritesTask extends AsyncTask<String, Void, String> {
        /**
         * Table name of the latest save; it stays "" when a check stops the task early.
         */
        public String categoryName = "";

        @Override
        public final String doInBackground(String... params) {
            try {
                TvBoxExoNormalTvPlayerActivity activity = TvBoxExoNormalTvPlayerActivity.this;
                if (activity.channelDb != null) {
                    Vector<StreamRecord> channels = activity.currentChannels;
                    if (channels != null && !channels.isEmpty()) {
                        String categoryId = activity.selectedCategoryId;
                        if (categoryId != null) {
                            CategoryResult category = AppData.findCategory(categoryId);
                            if (category != null) {
                                String name = category.name;
                                if (name != null) {
                                    StringBuilder sb;
                                    // The favourites title (the same string selectChannel uses)
                                    // maps to the "_Favourite" table, the other special name to
                                    // "_History", and everything else to lastCategory + "_" + id
                                    // with spaces removed, the table a category click loads.
                                    // Example: "12 a" becomes "<lastCategory>_12a".
                                    if (name.equals(VMPPBridge.decryptString(4149))) {
                                        sb = new StringBuilder();
                                        sb.append(AppConfig.lastCategory);
                                        sb.append("_Favourite");
                                    } else if (category.name.equals(VMPPBridge.decryptString(4701))) {
                                        sb = new StringBuilder();
                                        sb.append(AppConfig.lastCategory);
                                        sb.append("_History");
                                    } else {
                                        sb = new StringBuilder();
                                        sb.append(AppConfig.lastCategory);
                                        sb.append("_");
                                        sb.append(category.id.replace(" ", "").trim());
                                    }
                                    String tableName = categoryName = sb.toString();
                                    activity.channelDb.dropTable(tableName);
                                    activity.channelDb.insertChannels(activity.currentChannels, categoryName);
                                    SharedPreferences.Editor editor = activity
                                            .getSharedPreferences(VMPPBridge.decryptString(4731), 0).edit();
                                    // The space-stripped id is stored under its own table-style
                                    // key, so the category's table can be found later.
                                    editor.putString(AppConfig.lastCategory + "_" + category.id.replace(" ", "").trim(),
                                            category.id.replace(" ", "").trim());
                                    editor.apply();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(String result) {
        }
    }
}
