/*
 * Live-TV screen that lists categories and channels from local databases, plays the picked stream
 * with ExoPlayer in a SurfaceView, and fetches programme data with Volley to fill text and
 * progress bars. Playback goes through LoadPlayerRunnable, which may resolve one HTTP redirect on
 * its own thread and then, on the UI thread, creates the player if needed and builds an HLS, DASH
 * or progressive source from the URL's last path segment. State lives in public fields shared with
 * listeners, runnables and static helpers. onPause and onDestroy release the player, and isResumed
 * decides whether a built source gets prepared.
 */
package com.ixbeza.iboplayer.LiveTv;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import adapters.CategoryAdapter;
import adapters.ChannelAdapter;
import adapters.ChannelAdapter2;
import app.adapters.EpgAdapter;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.leanback.widget.BaseGridView;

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
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import listeners.EpgResponseListener;
import listeners.HttpEventListener;
import listeners.GridItemListener;
import app.listeners.VolleyErrorListener;
import listeners.PlaylistResponseListener;

import app.iptv.model.CategoryResult;
import app.iptv.model.EpgProgram;
import app.iptv.model.StreamRecord;

import noxid.fox.sckit.VMPPBridge;

import okhttp3.OkHttpClient;

import sort.SortOrders;

import widget.ItemClickSupport;

import util.ProgressCalculator;

public class TvBoxExoTvPlayerActivity extends AppCompatActivity {
    public static int screenWidth;
    public static int screenHeight;
    public static String defaultValue;
    /**
     * The static initializer sets this to HH:mm before any instance exists, so hourMinuteFormat
     * and epgTimeParser below are built with that pattern rather than with null.
     */
    public static String timeFormatPattern;
    public ImageView channelLogoView;
    public ImageView loadingView;
    public Button firstFocusButton;
    public long lastUpdateTime;
    public long lastPlayTime;
    public Button secondFocusButton;
    public boolean isRunning;
    public boolean isSeeking;
    /**
     * Set to true by EnableControlsRunnable; nothing in this class clears it.
     */
    public boolean controlsReady;
    public TextView channelNameView;
    public String userAgentMode;
    public SeekBar progressSeekBar;
    public String epgChannel;
    public TextView startTimeView;
    public String epgEpisode;
    public TextView endTimeView;
    public String epgStamp;
    public TextView nowPlayingView;
    /**
     * Reset to 0 when the first video frame renders.
     */
    public int bufferingState;
    public TextView descriptionView;
    /**
     * Gate for retryPlayRunnable: while this is false, a retry that runs returns without replaying
     * anything.
     */
    public boolean pendingRetry;
    public RearrangeLiveTvCat categoryListView;
    public ImageView backgroundImageView;
    public CategoryAdapter categoryAdapter;
    public boolean isPaused;
    /**
     * Reset to an empty string by initLists. FavouriteSaveTask looks the category up by this key
     * to choose which channel table to rewrite, and writes nothing while it is null.
     */
    public String selectedCategoryKey;
    public RearrangeLiveTvChannels channelListView;
    public boolean isDestroyed;
    public ChannelAdapter channelAdapter;
    /**
     * Holds the raw result of the last loadChannels query; channelList gets a sorted copy of its
     * contents, so the two differ in order.
     */
    public Vector<StreamRecord> loadedChannels;
    public long lastRetryTime;
    /**
     * Category store created in initLists. Its entries for AppConfig.lastCategory are read there
     * and written back by CacheSyncTask.
     */
    public CollectionDatabase playlistStore;
    /**
     * Channel tables are named AppConfig.lastCategory plus _Favourite, _History, or an underscore
     * and the category key with spaces removed, as the loaders and FavouriteSaveTask build them.
     */
    public ChannelDatabase2 channelDatabase;
    /**
     * Raised in onResume, and in onRestart and onActivityResult just before a replay; cleared in
     * onPause. LoadPlayerRunnable prepares and starts a source only while this is true.
     */
    public boolean isResumed;
    /**
     * Null until initPlayer runs, and null again after onPause or onDestroy release it;
     * LoadPlayerRunnable recreates it when it finds it null.
     */
    public SimpleExoPlayer exoPlayer;
    public TextView titleView;
    public SurfaceView playerSurface;
    public ImageView epgIconView;
    public DefaultTrackSelector trackSelector;
    public TextView nowTitleView;
    /**
     * audioTracks, subtitleTracks and videoTracks are replaced with fresh lists on every first
     * rendered frame, so they describe only the current stream.
     */
    public ArrayList<ChannelInfo> audioTracks;
    public TextView nowSubtitleView;
    public ArrayList<ChannelInfo> subtitleTracks;
    public View overlayView;
    public ArrayList<ChannelInfo> videoTracks;
    public SeekBar infoProgressBar;
    public ListView epgListView;
    public LinearLayout infoLayout;
    public EpgAdapter epgAdapter;
    public TextView infoTitleView;
    public ChannelAdapter2 channelAdapter2;
    public int selectedLayoutPosition;
    public int lastSelectedIndex;
    public RequestQueue requestQueue;
    public boolean isTvDevice;
    public ZoneId sourceZone;
    /**
     * Turns an elapsed time and a total duration, both in milliseconds, into the value written to
     * the progress bars.
     */
    public ProgressCalculator timeCalculator;
    public ZoneId localZone;
    public TextView categoryTitleView;
    public SimpleDateFormat dateFormat;
    public TextView categoryNameView;
    public SimpleDateFormat timeFormat;
    public Calendar calendarInstance;
    public RelativeLayout playerContainer;
    /**
     * False in the windowed layout. exitFullScreen sets it to false, and ToggleModeClickListener
     * reads it to pick which way to switch.
     */
    public boolean fullScreen;
    public String nowTitle;
    public String nowStart;
    /**
     * Replayed by onRestart, by retryPlayRunnable and by onActivityResult for request 12219.
     */
    public StreamRecord currentChannel;
    public String nowEnd;
    public DatabaseReader favouritesStore;
    public String previousChannel;
    public String nextTitle;
    public String selectedCategory;
    public String previousCategory;
    public String nextStart;
    public String selectedCategoryName;
    public String nextEnd;
    public RelativeLayout backgroundLayout;
    public ImageView bannerView;
    public UiModeManager uiModeManager;
    public TextView channelCountView;
    public LinearLayout editModeLayout;
    public RelativeLayout categoryPanel;
    public int totalChannels;
    /**
     * programStart, currentTime and programEnd are overwritten as HH:mm strings on every call to
     * either progress helper.
     */
    public String programStart;
    public ImageView categoryIconView;
    public String lastUrl;
    public String currentTime;
    public long lastActivityTime;
    public TextView channelInfoView;
    public String programEnd;
    public boolean isLive;
    public DisplayMetrics displayMetrics;
    public String epgDescription;
    public boolean isBuffering;
    public int hideDelayMs = 5000;
    /**
     * Each of these anonymous runnables passes itself, not the activity, to VMPPBridge.invoke
     * under its own id. As inner classes they keep a reference to this activity.
     */
    public Runnable hideControlsRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(2199, new Object[]{this});
        }
    };
    public Runnable channelListRefresher = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(2090, new Object[]{this});
        }
    };
    /**
     * Category names taken from KeyValueDatabase keys in initLists, with the
     * AppConfig.lastCategory prefix cut off. Categories whose name appears here go to
     * hiddenCategories instead of AppData.categories.
     */
    public Vector<String> hiddenCategoryNames = new Vector<>();
    public Vector<CategoryResult> hiddenCategories = new Vector<>();
    /**
     * selectChannelByName builds the ChannelAdapter on this same Vector. For that reason the
     * loaders clear it and add into it rather than reassigning it, and then notify the adapter.
     */
    public Vector<StreamRecord> channelList = new Vector<>();
    /**
     * Created with no Looper argument while the activity is being constructed, so it posts to the
     * main thread.
     */
    public Handler handler = new Handler();
    /**
     * Replays currentChannel only while pendingRetry is true. The first rendered frame removes any
     * pending copy from the handler, so a stream that starts in time is not reloaded.
     */
    public Runnable retryPlayRunnable = new Runnable() {
        @Override
        public final void run() {
            TvBoxExoTvPlayerActivity activity = TvBoxExoTvPlayerActivity.this;
            if (!activity.pendingRetry) {
                return;
            }
            activity.playChannel(activity.currentChannel);
        }
    };
    /**
     * -1 means no channel has been picked. selectChannelByName sets it to the index it found, and
     * exitFullScreen reselects that row.
     */
    public int selectedChannelIndex = -1;
    public boolean channelsLoaded = false;
    /**
     * 1-based position shown in channelCountView as (number / total), together with totalChannels.
     */
    public int currentChannelNumber = 0;
    public Runnable hideInfoRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(2150, new Object[]{this});
        }
    };
    public Runnable showPlayerRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(1623, new Object[]{this});
        }
    };
    /**
     * exitFullScreen reads this to choose between focusing the channel grid and showing the
     * category panel, then resets it to true. selectChannelByName clears it before entering full
     * screen.
     */
    public boolean focusOnChannels = true;
    public boolean pendingStart = false;
    public Runnable playbackRetryRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(1567, new Object[]{this});
        }
    };
    public Runnable showInfoRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(1591, new Object[]{this});
        }
    };
    public Vector<EpgProgram> channelEpgList = new Vector<>();
    /**
     * epgStart and epgEnd are cleared before each loadCurrentProgram request.
     */
    public String epgStart = null;
    public String epgEnd = null;
    public SimpleDateFormat hourMinuteFormat = new SimpleDateFormat(TvBoxExoTvPlayerActivity.timeFormatPattern);
    /**
     * Both formats print and parse only HH:mm, so parsed times fall on the same base day and the
     * difference between any two stays within one day.
     */
    public SimpleDateFormat epgTimeParser = new SimpleDateFormat(TvBoxExoTvPlayerActivity.timeFormatPattern);
    public Runnable progressUpdateRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(2198, new Object[]{this});
        }
    };
    /**
     * Created on first use by setFavourite.
     */
    public HistoryStore favouritePrefs = null;

    static {
        new LinkedList<>();
        defaultValue = VMPPBridge.decryptString(3947);
        timeFormatPattern = "HH:mm";
    }

    /**
     * Sends a GET (method 0) for url and hands the reply to EpgResponseListener with the record.
     * It locks on the activity and creates the Volley queue on first use. epgStart, epgEnd and
     * epgDescription are cleared first, so values from an earlier request do not outlive this one.
     * The request times out after 4000 ms, is never retried and skips the cache. Exceptions are
     * printed and swallowed.
     */
    public static void loadCurrentProgram(TvBoxExoTvPlayerActivity activity, String url, StreamRecord record) {
        synchronized (activity) {
            try {
                Locale locale = Locale.ENGLISH;
                Calendar.getInstance(locale);
                Calendar calendar = activity.calendarInstance = Calendar.getInstance(locale);
                activity.dateFormat.format(calendar.getTime());
                activity.timeFormat.format(activity.calendarInstance.getTime());
                if (activity.requestQueue == null) {
                    activity.requestQueue = Volley.newRequestQueue(activity);
                }
                activity.epgStart = null;
                activity.epgEnd = null;
                activity.epgDescription = "";
                Request<?> request = new StringRequest(0, url, new EpgResponseListener(activity, record), new VolleyErrorListener());
                request.setRetryPolicy(new DefaultRetryPolicy(4000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                request.setShouldCache(false);
                activity.requestQueue.add(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same request pattern as loadCurrentProgram, with two differences. The reply goes
     * to PlaylistResponseListener, and the now and next title, start and end fields are nulled
     * beforehand, together with epgDescription.
     */
    public static void loadProgramSchedule(TvBoxExoTvPlayerActivity activity, String url, StreamRecord record) {
        synchronized (activity) {
            try {
                Locale locale = Locale.ENGLISH;
                Calendar.getInstance(locale);
                Calendar calendar = activity.calendarInstance = Calendar.getInstance(locale);
                activity.dateFormat.format(calendar.getTime());
                activity.timeFormat.format(activity.calendarInstance.getTime());
                if (activity.requestQueue == null) {
                    activity.requestQueue = Volley.newRequestQueue(activity);
                }
                activity.nowTitle = null;
                activity.nowStart = null;
                activity.nowEnd = null;
                activity.nextTitle = null;
                activity.nextStart = null;
                activity.nextEnd = null;
                activity.epgDescription = "";
                Request<?> request = new StringRequest(0, url, new PlaylistResponseListener(activity, record), new VolleyErrorListener());
                request.setRetryPolicy(new DefaultRetryPolicy(4000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                request.setShouldCache(false);
                activity.requestQueue.add(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes the activity to VMPPBridge.invoke under id 1449.
     */
    public static void updateChannelInfo(TvBoxExoTvPlayerActivity activity) {
        VMPPBridge.invoke(1449, new Object[]{activity});
    }

    /**
     * Sets progressSeekBar from an EPG entry's start and end times (title and start, as the EPG
     * listeners and EpgAdapter read an entry), plus the record's progress in the first branch only.
     * A null record does nothing. A start or end that is not HH:mm throws inside parse, leaving the
     * bar unchanged, though programStart, currentTime and programEnd are already overwritten.
     */
    public static void updateChannelProgress(TvBoxExoTvPlayerActivity activity, EpgProgram program, StreamRecord record) {
        if (record != null) {
            try {
                Calendar now = Calendar.getInstance(Locale.ENGLISH);
                activity.programStart = String.valueOf(program.title);
                activity.currentTime = activity.epgTimeParser.format(now.getTime());
                activity.programEnd = String.valueOf(program.start);
                Date startDate = activity.epgTimeParser.parse(activity.programStart);
                Date nowDate = activity.epgTimeParser.parse(activity.currentTime);
                Date endDate = activity.epgTimeParser.parse(activity.programEnd);
                // Operator precedence makes this (!A && !B) || (!C && !D). The elapsed-time branch
                // runs unless programStart contains a string from id 3996 or 3997 and currentTime
                // also contains one from id 3999 or 4001; only then does the else branch run.
                if (!activity.programStart.contains(VMPPBridge.decryptString(3996))
                        && !activity.programStart.contains(VMPPBridge.decryptString(3997))
                        || !activity.currentTime.contains(VMPPBridge.decryptString(3999))
                        && !activity.currentTime.contains(VMPPBridge.decryptString(4001))) {
                    // Elapsed time is split into hours, minutes and seconds and rebuilt in
                    // seconds, which for spans under a day equals its whole seconds. Start 20:00
                    // and now 20:45 give 2,700,000 ms, which becomes 0 h, 45 min and 0 s, so
                    // elapsedMillis is 2,700,000.
                    long elapsed = nowDate.getTime() - startDate.getTime();
                    int elapsedHours = (int) (elapsed / 3600000L);
                    int elapsedMinutes = (int) (elapsed / 60000L) % 60;
                    long elapsedSeconds = (int) (elapsed / 1000L) % 60;
                    TimeUnit hoursUnit = TimeUnit.HOURS;
                    long hourSeconds = hoursUnit.toSeconds(elapsedHours);
                    TimeUnit minutesUnit = TimeUnit.MINUTES;
                    long elapsedTotal = hourSeconds + minutesUnit.toSeconds(elapsedMinutes) + elapsedSeconds;
                    // The duration is rebuilt the same way; start 20:00 and end 21:30 give
                    // 5,400,000 ms.
                    long duration = endDate.getTime() - startDate.getTime();
                    int durationHours = (int) (duration / 3600000L);
                    int durationMinutes = (int) (duration / 60000L) % 60;
                    long durationSeconds = (int) (duration / 1000L) % 60;
                    long durationMillis = (hoursUnit.toSeconds(durationHours) + minutesUnit.toSeconds(durationMinutes) + durationSeconds) * 1000L;
                    long elapsedMillis = elapsedTotal * 1000L;
                    int progress;
                    // An end earlier than the start makes the span negative: 23:00 to 01:00 gives
                    // -7,200,000. SimpleDateFormat is lenient by default, so 24:00 parses as the
                    // next day's 00:00. The span then becomes (24:00 - 23:00) + (01:00 - 00:00) =
                    // 3,600,000 + 3,600,000 = 7,200,000 ms.
                    if (durationMillis < 0L) {
                        // the programme runs past midnight
                        Date midnight = activity.epgTimeParser.parse("24:00");
                        Date dayStart = activity.epgTimeParser.parse("00:00");
                        long beforeMidnight = midnight.getTime() - startDate.getTime();
                        long wrappedDuration = endDate.getTime() - dayStart.getTime() + beforeMidnight;
                        progress = activity.timeCalculator.calculate(elapsedMillis, wrappedDuration);
                    } else {
                        progress = activity.timeCalculator.calculate(elapsedMillis, durationMillis);
                    }
                    activity.progressSeekBar.setProgress(progress);
                    record.tvArchiveDuration = progress;
                } else {
                    // Here the gap from now forward to the start is taken off a full day. With
                    // start 23:00 and now 00:30 the gap is 81,000 s, so 86,400 - 81,000 = 5,400 s
                    // have passed since 23:00.
                    long remaining = startDate.getTime() - nowDate.getTime();
                    int remainingHours = (int) (remaining / 3600000L);
                    int remainingMinutes = (int) (remaining / 60000L) % 60;
                    long remainingSeconds = (int) (remaining / 1000L) % 60;
                    TimeUnit hoursUnit = TimeUnit.HOURS;
                    long hourSeconds = hoursUnit.toSeconds(remainingHours);
                    TimeUnit minutesUnit = TimeUnit.MINUTES;
                    long elapsedTotal = 86400L - (hourSeconds + minutesUnit.toSeconds(remainingMinutes) + remainingSeconds);
                    // The duration is mirrored the same way: start 23:00 and end 01:00 differ by
                    // 79,200 s, so 86,400 - 79,200 = 7,200 s, giving 7,200,000 ms.
                    long duration = startDate.getTime() - endDate.getTime();
                    int durationHours = (int) (duration / 3600000L);
                    int durationMinutes = (int) (duration / 60000L) % 60;
                    long durationSeconds = (int) (duration / 1000L) % 60;
                    long durationMillis = (86400L - (hoursUnit.toSeconds(durationHours) + minutesUnit.toSeconds(durationMinutes) + durationSeconds)) * 1000L;
                    int progress = activity.timeCalculator.calculate(elapsedTotal * 1000L, durationMillis);
                    activity.progressSeekBar.setProgress(progress);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same branch rule and arithmetic as updateChannelProgress, with the same worked
     * numbers, but takes no record. It does no null check, never writes tvArchiveDuration, and
     * puts the result on both progressSeekBar and infoProgressBar. A null program, or a time that
     * is not HH:mm, throws. The exception is caught and printed, and both bars stay unchanged,
     * though programStart, currentTime and programEnd may already have been overwritten.
     */
    public static void updateInfoProgress(TvBoxExoTvPlayerActivity activity, EpgProgram program) {
        try {
            Calendar now = Calendar.getInstance(Locale.ENGLISH);
            activity.programStart = String.valueOf(program.title);
            activity.currentTime = activity.epgTimeParser.format(now.getTime());
            activity.programEnd = String.valueOf(program.start);
            Date startDate = activity.epgTimeParser.parse(activity.programStart);
            Date nowDate = activity.epgTimeParser.parse(activity.currentTime);
            Date endDate = activity.epgTimeParser.parse(activity.programEnd);
            int progress;
            // Every branch assigns progressSeekBar to bar, so the two setProgress calls at the end
            // update the same two bars whichever branch ran.
            ProgressBar bar;
            if (!activity.programStart.contains(VMPPBridge.decryptString(3996))
                    && !activity.programStart.contains(VMPPBridge.decryptString(3997))
                    || !activity.currentTime.contains(VMPPBridge.decryptString(3999))
                    && !activity.currentTime.contains(VMPPBridge.decryptString(4001))) {
                long elapsed = nowDate.getTime() - startDate.getTime();
                int elapsedHours = (int) (elapsed / 3600000L);
                int elapsedMinutes = (int) (elapsed / 60000L) % 60;
                long elapsedSeconds = (int) (elapsed / 1000L) % 60;
                TimeUnit hoursUnit = TimeUnit.HOURS;
                long hourSeconds = hoursUnit.toSeconds(elapsedHours);
                TimeUnit minutesUnit = TimeUnit.MINUTES;
                long elapsedTotal = hourSeconds + minutesUnit.toSeconds(elapsedMinutes) + elapsedSeconds;
                long duration = endDate.getTime() - startDate.getTime();
                int durationHours = (int) (duration / 3600000L);
                int durationMinutes = (int) (duration / 60000L) % 60;
                long durationSeconds = (int) (duration / 1000L) % 60;
                long durationMillis = (hoursUnit.toSeconds(durationHours) + minutesUnit.toSeconds(durationMinutes) + durationSeconds) * 1000L;
                long elapsedMillis = elapsedTotal * 1000L;
                if (durationMillis < 0L) {
                    // the programme runs past midnight
                    Date midnight = activity.epgTimeParser.parse("24:00");
                    Date dayStart = activity.epgTimeParser.parse("00:00");
                    long beforeMidnight = midnight.getTime() - startDate.getTime();
                    long wrappedDuration = endDate.getTime() - dayStart.getTime() + beforeMidnight;
                    progress = activity.timeCalculator.calculate(elapsedMillis, wrappedDuration);
                    bar = activity.progressSeekBar;
                } else {
                    progress = activity.timeCalculator.calculate(elapsedMillis, durationMillis);
                    bar = activity.progressSeekBar;
                }
            } else {
                long remaining = startDate.getTime() - nowDate.getTime();
                int remainingHours = (int) (remaining / 3600000L);
                int remainingMinutes = (int) (remaining / 60000L) % 60;
                long remainingSeconds = (int) (remaining / 1000L) % 60;
                TimeUnit hoursUnit = TimeUnit.HOURS;
                long hourSeconds = hoursUnit.toSeconds(remainingHours);
                TimeUnit minutesUnit = TimeUnit.MINUTES;
                long elapsedTotal = 86400L - (hourSeconds + minutesUnit.toSeconds(remainingMinutes) + remainingSeconds);
                long duration = startDate.getTime() - endDate.getTime();
                int durationHours = (int) (duration / 3600000L);
                int durationMinutes = (int) (duration / 60000L) % 60;
                long durationSeconds = (int) (duration / 1000L) % 60;
                long durationMillis = (86400L - (hoursUnit.toSeconds(durationHours) + minutesUnit.toSeconds(durationMinutes) + durationSeconds)) * 1000L;
                progress = activity.timeCalculator.calculate(elapsedTotal * 1000L, durationMillis);
                bar = activity.progressSeekBar;
            }
            bar.setProgress(progress);
            activity.infoProgressBar.setProgress(progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entries are stored as cachedPlaylist + name. Adding only when absent keeps one entry per
     * name, and removing only when present means an unknown name is ignored. The store is created
     * on first use.
     */
    public static void setFavourite(TvBoxExoTvPlayerActivity activity, boolean favourite, String name) {
        try {
            if (activity.favouritePrefs == null) {
                activity.favouritePrefs = new HistoryStore(activity);
            }
            // The prefix is read on every call, so the same name under a different
            // AppConfig.cachedPlaylist value counts as a different entry.
            boolean contains = activity.favouritePrefs.getFavourites().contains(AppConfig.cachedPlaylist + name);
            if (favourite) {
                if (!contains) {
                    activity.favouritePrefs.addFavourite(AppConfig.cachedPlaylist + name);
                }
            } else if (contains) {
                activity.favouritePrefs.removeFavourite(AppConfig.cachedPlaylist + name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the other one-line methods below hand the activity and their arguments to
     * VMPPBridge.invoke, each under its own id.
     */
    public final void onChannelItemSelected(int position, View view) {
        VMPPBridge.invoke(1450, new Object[]{this, position, view});
    }

    public final void onCategoryItemSelected(int position) {
        VMPPBridge.invoke(1451, new Object[]{this, position});
    }

    public final void showCategoryPanel() {
        VMPPBridge.invoke(1452, new Object[]{this});
    }

    /**
     * Called by ToggleModeClickListener when fullScreen is false, and by selectChannelByName just
     * before it plays the channel it found.
     */
    public final void enterFullScreen() {
        VMPPBridge.invoke(1454, new Object[]{this});
    }

    /**
     * Returns to the windowed layout. It reselects the remembered channel, shrinks the surface and
     * its container to fixed dp sizes, hides the overlay, makes both grids focusable and moves
     * focus according to focusOnChannels. On a device that HomeActivity.isRemoteKeyOnTv accepts
     * the size is 515 x 290 dp, otherwise 622 x 350 dp; at density 2.0 that is 1030 x 580 px or
     * 1244 x 700 px.
     */
    public final void exitFullScreen() {
        try {
            // Grid failures are caught here so that the layout changes below still run.
            if (selectedChannelIndex < channelList.size()) {
                channelListView.setSelectedPosition(selectedChannelIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        UiModeManager systemService = (UiModeManager) getSystemService(VMPPBridge.decryptString(3833));
        RelativeLayout.LayoutParams layoutParams;
        float height;
        if (HomeActivity.isRemoteKeyOnTv(systemService, displayMetrics.densityDpi)) {
            // The surface is sized from freshly read display metrics, while the container below
            // uses the stored displayMetrics field, so the two sizes match only while those
            // densities agree.
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            layoutParams = (RelativeLayout.LayoutParams) playerSurface.getLayoutParams();
            float density = metrics.density;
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
        overlayView.setVisibility(8);
        playerSurface.setLayoutParams(layoutParams);
        // The surface loses focus and focusability so that D-pad focus can go back to the grids,
        // which are made focusable below.
        playerSurface.clearFocus();
        playerSurface.setFocusable(false);
        RelativeLayout.LayoutParams containerParams;
        float containerHeight;
        if (HomeActivity.isRemoteKeyOnTv(systemService, displayMetrics.densityDpi)) {
            containerParams = (RelativeLayout.LayoutParams) playerContainer.getLayoutParams();
            float density = displayMetrics.density;
            containerParams.width = (int) (515.0F * density);
            containerHeight = density * 290.0F;
        } else {
            containerParams = (RelativeLayout.LayoutParams) playerContainer.getLayoutParams();
            float density = displayMetrics.density;
            containerParams.width = (int) (622.0F * density);
            containerHeight = density * 350.0F;
        }
        containerParams.height = (int) containerHeight;
        playerContainer.setLayoutParams(containerParams);
        categoryListView.setFocusable(true);
        channelListView.setFocusable(true);
        fullScreen = false;
        // When this is false, the category panel is made visible and focused and slides in with
        // the bottom_up animation, instead of the channel grid taking focus.
        if (focusOnChannels) {
            channelListView.requestFocus();
        } else {
            categoryPanel.setVisibility(0);
            categoryListView.requestFocus();
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                    com.ixbeza.km4kpro.R.anim.bottom_up);
            categoryPanel.startAnimation(animation);
        }
        HomeActivity.hideSystemUi(this);
        // Reset so the next exit focuses the channel grid, unless a caller clears it again
        // beforehand.
        focusOnChannels = true;
    }

    /**
     * Builds a SimpleExoPlayer with an adaptive track selector and the default load control, and
     * binds it to playerSurface. State changes and errors go to VMPPBridge.invoke under ids 1607
     * and 1609, with the anonymous listener as the first argument. The first rendered frame is
     * handled inline. Each call replaces exoPlayer and trackSelector, and LoadPlayerRunnable calls
     * it only while exoPlayer is null.
     */
    public final void initPlayer() {
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        exoPlayer = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this)).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
        exoPlayer.setVideoSurfaceView(playerSurface);
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public final void onLoadingChanged(boolean enabled) {}

            @Override
            public final void onTimelineChanged(Timeline timeline, int reason) {}

            @Override
            public final void onSeekProcessed() {}

            @Override
            public final void onPlayerStateChanged(boolean playWhenReady, int state) {
                VMPPBridge.invoke(1607, new Object[]{this, playWhenReady, state});
            }

            @Override
            public final void onShuffleModeEnabledChanged(boolean enabled) {}

            @Override
            public final void onRepeatModeChanged(int value) {}

            @Override
            public final void onPositionDiscontinuity(int value) {}

            @Override
            public final void onPlaybackParametersChanged(PlaybackParameters parameters) {}

            @Override
            public final void onPlayerError(ExoPlaybackException error) {
                VMPPBridge.invoke(1609, new Object[]{this, error});
            }

            @Override
            public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray selections) {}
        });
        exoPlayer.addVideoListener(new VideoListener() {
            @Override
            public final void onSurfaceSizeChanged(int width, int height) {}

            @Override
            public final void onVideoSizeChanged(int width, int height, int rotation, float ratio) {}

            @Override
            public final void onRenderedFirstFrame() {
                Log.e(VMPPBridge.decryptString(4500), VMPPBridge.decryptString(4451));
                TvBoxExoTvPlayerActivity activity = TvBoxExoTvPlayerActivity.this;
                // Once a frame renders, any pending retry is cancelled, bufferingState goes back
                // to 0 and playerContainer is hidden.
                activity.handler.removeCallbacks(activity.retryPlayRunnable);
                activity.bufferingState = 0;
                View container = activity.playerContainer;
                if (container != null) {
                    container.setVisibility(8);
                }
                // The track lists are rebuilt from the selector's current mapping; if there is no
                // mapping yet, all three lists stay empty.
                MappingTrackSelector.MappedTrackInfo mappedInfo = activity.trackSelector.getCurrentMappedTrackInfo();
                activity.subtitleTracks = new ArrayList<>();
                activity.audioTracks = new ArrayList<>();
                activity.videoTracks = new ArrayList<>();
                if (mappedInfo != null) {
                    for (int renderer = 0; renderer < mappedInfo.getRendererCount(); renderer++) {
                        TrackGroupArray trackGroups = mappedInfo.getTrackGroups(renderer);
                        for (int group = 0; group < trackGroups.length; group++) {
                            TrackGroup trackGroup = trackGroups.get(group);
                            for (int track = 0; track < trackGroup.length; track++) {
                                Format format = trackGroup.getFormat(track);
                                // Renderer types 1, 2 and 3 are ExoPlayer's audio, video and text
                                // track types.
                                int type = activity.exoPlayer.getRendererType(renderer);
                                ArrayList<ChannelInfo> list;
                                ChannelInfo info;
                                // Type 1 goes to audioTracks and type 2 to videoTracks. Type 3
                                // goes to subtitleTracks unless format.sampleMimeType matches the decrypted
                                // value. Any other type is skipped.
                                if (type != 1) {
                                    if (type != 2) {
                                        if (type != 3 || format.sampleMimeType.equals(VMPPBridge.decryptString(3933))) {
                                            continue;
                                        }
                                        list = activity.subtitleTracks;
                                        info = new ChannelInfo(group, trackGroups, renderer, format.language);
                                    } else {
                                        list = activity.videoTracks;
                                        // Video entries are labelled with the bitrate as text, for
                                        // example "2500000", or "-1" when the format reports
                                        // Format.NO_VALUE.
                                        info = new ChannelInfo(group, trackGroups, renderer, String.valueOf(format.bitrate));
                                    }
                                } else {
                                    list = activity.audioTracks;
                                    info = new ChannelInfo(group, trackGroups, renderer, format.language);
                                }
                                list.add(info);
                            }
                        }
                    }
                    if (activity.subtitleTracks.size() > 0) {
                        // When at least one subtitle track exists, an entry with group and
                        // renderer -1 and no track groups is put first; it refers to no track.
                        activity.subtitleTracks.add(0, new ChannelInfo(-1, null, -1, VMPPBridge.decryptString(4472)));
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the category grid. It creates the three stores and empties the shared lists, then
     * reads the hidden names and splits the stored categories into visible and hidden. Finally it
     * sorts the visible ones and attaches click, selection, long-click and unhandled-key handlers
     * to both grids. Any exception stops the remaining steps and is only printed, so a failure
     * partway through leaves later adapters or listeners unset.
     */
    public final void initLists() {
        try {
            favouritesStore = new DatabaseReader(this);
            playlistStore = new CollectionDatabase(this);
            channelDatabase = new ChannelDatabase2(this);
            hiddenCategoryNames.clear();
            hiddenCategories.clear();
            AppData.categories.clear();
            channelList.clear();
            selectedCategoryKey = "";
            Vector<String> keys = new KeyValueDatabase(this).listValues(VMPPBridge.decryptString(4144));
            if (!keys.isEmpty()) {
                // Only keys that start with AppConfig.lastCategory count, and that prefix is cut
                // off; with the prefix pl1, the key pl1Sports yields Sports.
                for (String key : keys) {
                    if (key.startsWith(AppConfig.lastCategory)) {
                        hiddenCategoryNames.add(key.substring(AppConfig.lastCategory.length()));
                    }
                }
            }
            (categoryListView = (RearrangeLiveTvCat) findViewById(com.ixbeza.km4kpro.R.id.live_tv_cat_list_view)).setNumColumns(1);
            (channelListView = (RearrangeLiveTvChannels) findViewById(com.ixbeza.km4kpro.R.id.live_tv_channels_list_view))
                    .setNumColumns(1);
            // Each GridItemListener gets its own mode number: 0 to 2 for category click, selection
            // and long click, and 3 to 5 for the same events on channels.
            ItemClickSupport.addTo(categoryListView).onItemClickListener = new GridItemListener(this, 0);
            ItemClickSupport.addTo(categoryListView).onItemSelectedListener = new GridItemListener(this, 1);
            ItemClickSupport.addTo(categoryListView).onItemLongClickListener = new GridItemListener(this, 2);
            ItemClickSupport.addTo(channelListView).onItemClickListener = new GridItemListener(this, 3);
            ItemClickSupport.addTo(channelListView).onItemSelectedListener = new GridItemListener(this, 4);
            ItemClickSupport.addTo(channelListView).onItemLongClickListener = new GridItemListener(this, 5);
            // A category goes to hiddenCategories only if it is non-null and its name is in
            // hiddenCategoryNames; null entries end up in AppData.categories.
            for (CategoryResult category : playlistStore.getEntries(AppConfig.lastCategory)) {
                (category != null && hiddenCategoryNames.contains(category.name) ? hiddenCategories : AppData.categories).add(category);
            }
            Collections.sort(AppData.categories, SortOrders.byCategory);
            CategoryAdapter adapter = categoryAdapter = new CategoryAdapter(this, AppData.categories, uiModeManager, displayMetrics.densityDpi);
            categoryListView.setAdapter(adapter);
            categoryListView.requestFocus();
            categoryListView.setSelectedPosition(2);
            // Unhandled keys on each grid go to VMPPBridge.invoke, under 2061 for channels and
            // 2067 for categories. The Boolean result is unboxed, so a null return would throw.
            channelListView.setOnUnhandledKeyListener(new BaseGridView.OnUnhandledKeyListener() {
                @Override
                public final boolean onUnhandledKey(KeyEvent event) {
                    return (Boolean) VMPPBridge.invoke(2061, new Object[]{this, event});
                }
            });
            categoryListView.setOnUnhandledKeyListener(new BaseGridView.OnUnhandledKeyListener() {
                @Override
                public final boolean onUnhandledKey(KeyEvent event) {
                    return (Boolean) VMPPBridge.invoke(2067, new Object[]{this, event});
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from selectChannelByName on every path where it starts no playback.
     */
    public final void hideLoading() {
        VMPPBridge.invoke(1455, new Object[]{this});
    }

    public final void showOptionsDialog(int position, Dialog dialog) {
        VMPPBridge.invoke(1459, new Object[]{this, position, dialog});
    }

    /**
     * onRestart skips this call when currentChannel is null, while onActivityResult and
     * retryPlayRunnable pass currentChannel as it is.
     */
    public final void playChannel(StreamRecord record) {
        VMPPBridge.invoke(1458, new Object[]{this, record});
    }

    /**
     * Switches to the favourites list and starts the channel whose idname equals name. It loads
     * the favourites table into channelList and AppData.channelNames and sorts by
     * SortOrders.byFavouriteName. It then builds a new ChannelAdapter, takes the first match,
     * selects it, enters full screen and plays it. If channelDatabase is null, the list is empty
     * or nothing matches, it logs and calls hideLoading instead.
     */
    public final void selectChannelByName(String name) {
        String favouriteLabel = VMPPBridge.decryptString(4149);
        try {
            channelsLoaded = true;
            // The category id, name and title are set before anything loads, so they stay set even
            // when no channel is found.
            selectedCategory = "0";
            selectedCategoryName = favouriteLabel;
            categoryTitleView.setText(favouriteLabel);
            String tag = VMPPBridge.decryptString(4500);
            if (channelDatabase == null) {
                Log.d(tag, VMPPBridge.decryptString(4179));
            } else {
                channelList.clear();
                AppData.channelNames.clear();
                String table = AppConfig.lastCategory + "_Favourite";
                channelList.addAll(channelDatabase.loadChannels(table));
                AppData.channelNames.addAll(channelDatabase.loadChannelNames(table));
                Collections.sort(channelList, SortOrders.byFavouriteName);
                String emptyMessage = VMPPBridge.decryptString(4152);
                if (channelList != null && !channelList.isEmpty()) {
                    ChannelAdapter adapter = channelAdapter = new ChannelAdapter(this, channelList, uiModeManager, displayMetrics.densityDpi);
                    channelListView.setAdapter(adapter);
                    int index = -1;
                    for (int i = 0; i < channelList.size(); i++) {
                        if (channelList.get(i).idname.equals(name)) {
                            index = i;
                            break;
                        }
                    }
                    if (index != -1) {
                        selectedChannelIndex = index;
                        categoryListView.setSelectedPosition(0);
                        StreamRecord record = channelList.get(index);
                        if (record != null) {
                            channelListView.setSelectedPosition(index);
                            // Cleared before entering full screen, so a later exitFullScreen opens
                            // the category panel rather than focusing the channel grid.
                            focusOnChannels = false;
                            enterFullScreen();
                            playChannel(record);
                            try {
                                // Index 4 in a list of 10 shows (5 / 10).
                                currentChannelNumber = index + 1;
                                totalChannels = channelList.size();
                                TextView countView = this.channelCountView;
                                if (countView != null) {
                                    countView.setText("(" + currentChannelNumber + " / " + totalChannels + ")");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Returning here skips hideLoading, which runs only on the paths that
                            // play nothing.
                            return;
                        }
                        Log.d(tag, VMPPBridge.decryptString(4178));
                    } else {
                        Log.d(tag, emptyMessage);
                    }
                } else {
                    Log.d(tag, emptyMessage);
                }
            }
            hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces channelList with the rows of table, sorted by SortOrders.byChannelName. A null
     * database or a null result leaves channelList as it was. With refresh false the adapter is
     * not told, so the caller must notify it; with refresh true the grid is redrawn and moved to
     * its first row. If channelAdapter is still null, the exception is caught after channelList
     * has already changed.
     */
    public final void loadChannels(String table, boolean refresh) {
        try {
            ChannelDatabase2 database = channelDatabase;
            if (database != null && (loadedChannels = database.loadChannels(table)) != null) {
                channelList.clear();
                channelList.addAll(loadedChannels);
                Collections.sort(channelList, SortOrders.byChannelName);
                if (refresh) {
                    channelAdapter.notifyDataSetChanged();
                    channelListView.invalidate();
                    channelListView.setSelectedPosition(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void selectCategory(CategoryResult category) {
        VMPPBridge.invoke(1461, new Object[]{this, category});
    }

    public final void showPreviousChannel() {
        VMPPBridge.invoke(1464, new Object[]{this});
    }

    public final void showNextChannel() {
        VMPPBridge.invoke(1467, new Object[]{this});
    }

    public final void hideInfoPanel() {
        VMPPBridge.invoke(1469, new Object[]{this});
    }

    /**
     * Reloads AppData.channelNames from the favourites table. It then redraws the channel grid
     * only when source matches the string from id 4050, ignoring case; LoadPlayerRunnable compares
     * userAgentMode with the same id. A null source throws and is caught after the names have been
     * reloaded.
     */
    public final void onFavouritesChanged(String source) {
        try {
            if (channelDatabase != null) {
                String table = AppConfig.lastCategory + "_Favourite";
                AppData.channelNames.clear();
                AppData.channelNames.addAll(channelDatabase.loadChannelNames(table));
            }
            if (source.equalsIgnoreCase(VMPPBridge.decryptString(4050))) {
                channelAdapter.notifyDataSetChanged();
                channelListView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refills channelList and AppData.channelNames from the favourites table and redraws from the
     * first row. It sorts by SortOrders.byFavouriteChannel, not the byFavouriteName order that
     * selectChannelByName uses. With no channelDatabase the exception is caught after both lists
     * were cleared, so they are left empty.
     */
    public final void reloadFavourites() {
        try {
            channelList.clear();
            AppData.channelNames.clear();
            String table = AppConfig.lastCategory + "_Favourite";
            channelList.addAll(channelDatabase.loadChannels(table));
            AppData.channelNames.addAll(channelDatabase.loadChannelNames(table));
            Collections.sort(channelList, SortOrders.byFavouriteChannel);
            channelAdapter.notifyDataSetChanged();
            channelListView.invalidate();
            channelListView.setSelectedPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refills channelList from the history table in the order the database returns it, without
     * sorting, and leaves AppData.channelNames untouched.
     */
    public final void reloadHistory() {
        try {
            channelList.clear();
            String table = AppConfig.lastCategory + "_History";
            channelList.addAll(channelDatabase.loadChannels(table));
            channelAdapter.notifyDataSetChanged();
            channelListView.invalidate();
            channelListView.setSelectedPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The base context is wrapped by LocaleWrapper before the activity receives it, so resources
     * are read through the wrapped context.
     */
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    /**
     * Only request code 12219 does anything, whatever the result code. isResumed is set first
     * because the result arrives before onResume, and the loader prepares a source only while
     * isResumed is true.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        util.AppLogger.log(VMPPBridge.decryptString(3837), requestCode, ", res=", resultCode, VMPPBridge.decryptString(4500));
        if (requestCode == 12219) {
            isResumed = true;
            playChannel(currentChannel);
        }
    }

    /**
     * Setup is handed to VMPPBridge.invoke under id 1471 together with the saved state.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        VMPPBridge.invoke(1471, new Object[]{this, bundle});
    }

    /**
     * isDestroyed is set before release, so a load that ends later builds no new player. After a
     * pause the player is nulled and a later load builds a new one through initPlayer.
     */
    @Override
    public final void onDestroy() {
        isDestroyed = true;
        SimpleExoPlayer player = exoPlayer;
        if (player != null) {
            player.stop();
            exoPlayer.release();
            exoPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * The key-handling result comes back as a Boolean and is unboxed, so a null return would
     * throw.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return (Boolean) VMPPBridge.invoke(1481, new Object[]{this, keyCode, event});
    }

    /**
     * Releases the player so nothing keeps playing in the background. A load that finishes while
     * paused still builds a player through initPlayer, because LoadPlayerRunnable checks only
     * isDestroyed, but it does not prepare it because isResumed is false.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            isResumed = false;
            SimpleExoPlayer player = exoPlayer;
            if (player != null) {
                player.stop();
                exoPlayer.release();
                exoPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onRestart runs before onResume, so isResumed is raised here for the replay to be prepared;
     * with no currentChannel nothing is replayed.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        StreamRecord channel = this.currentChannel;
        if (channel != null) {
            isResumed = true;
            playChannel(channel);
        }
        Log.d(VMPPBridge.decryptString(4500), VMPPBridge.decryptString(4091));
    }

    /**
     * Only marks the activity as resumed; playback restarts come from onRestart or
     * onActivityResult, not from here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
    }

    /**
     * Turns on reorder mode for the category grid, shows editModeLayout and marks the given row's
     * selector with the focused-on drawable. view must contain cat_chan_selector; otherwise the
     * cast or call fails and is caught, after the first two steps have already run.
     */
    public void startCategoryEditMode(View view) {
        try {
            this.categoryListView.setReArrangeMode(true);
            this.editModeLayout.setVisibility(0);
            ((ImageView) view.findViewById(com.ixbeza.km4kpro.R.id.cat_chan_selector))
                    .setBackgroundResource(com.ixbeza.km4kpro.R.drawable.list_selector_focused_modern_on);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like startCategoryEditMode, but switches the channel grid into reorder mode.
     */
    public void startChannelsEditMode(View view) {
        try {
            this.channelListView.setReArrangeMode(true);
            this.editModeLayout.setVisibility(0);
            ((ImageView) view.findViewById(com.ixbeza.km4kpro.R.id.cat_chan_selector))
                    .setBackgroundResource(com.ixbeza.km4kpro.R.drawable.list_selector_focused_modern_on);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves and plays a stream URL. When redirect resolution is on, run does blocking network
     * I/O, so it must not run on the main thread; the player work is then posted to the UI thread
     * through the activity field. userAgentMode, isResumed and isDestroyed are read from the
     * enclosing activity, not from that field.
     */
    public final class LoadPlayerRunnable implements Runnable {
        public TvBoxExoTvPlayerActivity activity;
        public String url;

        public LoadPlayerRunnable(TvBoxExoTvPlayerActivity activity, String url) {
            this.activity = activity;
            this.url = url;
        }

        @Override
        public final void run() {
            // Redirects are resolved only when userAgentMode equals the string from id 4050;
            // otherwise url is used unchanged. A null userAgentMode throws here.
            if (TvBoxExoTvPlayerActivity.this.userAgentMode.equals(VMPPBridge.decryptString(4050))) {
                String streamUrl = url;
                HttpURLConnection connection = null;
                try {
                    // follow a single redirect by hand to get the final stream address
                    URL link = new URL(streamUrl);
                    connection = (HttpURLConnection) link.openConnection();
                    String headerName = VMPPBridge.decryptString(4370);
                    int playerType = AppConfig.playerType;
                    connection.setRequestProperty(headerName, VMPPBridge.decryptString(4666));
                    // Automatic redirects are turned off so the 3xx status stays visible and at
                    // most one hop is taken.
                    connection.setInstanceFollowRedirects(false);
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    Log.v(VMPPBridge.decryptString(4500), " - Status: " + responseCode);
                    String location;
                    // Only 301, 302 and 303 are followed; any other code, including 307 and 308,
                    // keeps the original URL.
                    switch (responseCode) {
                        case 301:
                        case 302:
                        case 303:
                            location = connection.getHeaderField(VMPPBridge.decryptString(3974));
                            if (location.startsWith("/")) {
                                location = link.getProtocol() + "://" + link.getAuthority() + location;
                            }
                            break;
                        default:
                            location = streamUrl;
                            break;
                    }
                    connection.disconnect();
                    streamUrl = location;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                url = streamUrl;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    TvBoxExoTvPlayerActivity player = TvBoxExoTvPlayerActivity.this;
                    String streamUrl = LoadPlayerRunnable.this.url;
                    // The activity may have been destroyed while the request ran; in that case no
                    // player is built.
                    if (player.isDestroyed) {
                        return;
                    }
                    try {
                        if (player.exoPlayer == null) {
                            player.initPlayer();
                        }
                        // Stopping first ends the previous stream before the new source is built.
                        player.exoPlayer.stop();
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        clientBuilder.hostnameVerifier(new HttpEventListener());
                        OkHttpClient client = clientBuilder.build();
                        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                        int playerType = AppConfig.playerType;
                        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
                        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(player, bandwidthMeter, httpFactory);
                        new DefaultExtractorsFactory().createExtractors();
                        // A URL with no path segments gives null here, and the contains call below
                        // then throws, so nothing plays.
                        String lastPathSegment = Uri.parse(streamUrl).getLastPathSegment();
                        MediaSource mediaSource;
                        // HLS is chosen when the last segment contains any of the strings from ids
                        // 5340 to 5343, and DASH when it contains the one from 5344 or 5360. A
                        // progressive source is used otherwise.
                        if (!lastPathSegment.contains(VMPPBridge.decryptString(5340))
                                && !lastPathSegment.contains(VMPPBridge.decryptString(5341))
                                && !lastPathSegment.contains(VMPPBridge.decryptString(5342))
                                && !lastPathSegment.contains(VMPPBridge.decryptString(5343))) {
                            if (!lastPathSegment.contains(VMPPBridge.decryptString(5344))
                                    && !lastPathSegment.contains(VMPPBridge.decryptString(5360))) {
                                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                                DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                                Uri uri = Uri.parse(streamUrl);
                                // Progressive loading checks whether to continue every 1,048,576
                                // bytes (1 MiB).
                                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(uri);
                            } else {
                                mediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(streamUrl));
                            }
                        } else {
                            DefaultHlsPlaylistParserFactory extractorFactory = new DefaultHlsPlaylistParserFactory();
                            HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                            factory.setPlaylistParserFactory(extractorFactory);
                            mediaSource = factory.createMediaSource(Uri.parse(streamUrl));
                        }
                        // While the activity is not resumed, the player is left stopped and
                        // without a source.
                        if (player.isResumed) {
                            player.exoPlayer.prepare(mediaSource);
                            player.exoPlayer.setPlayWhenReady(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Writes the categories back to playlistStore off the main thread. Visible categories go into
     * the AppConfig.lastCategory table after createTable, then hidden ones are added to the same
     * table, so initLists later separates them again through hiddenCategoryNames. An empty visible
     * list skips createTable, yet hidden entries are still inserted. The task returns null, and
     * onPostExecute does nothing.
     */
    public final class CacheSyncTask extends AsyncTask<String, Integer, String> {
        @Override
        public final String doInBackground(String... strings) {
            try {
                if (TvBoxExoTvPlayerActivity.this.playlistStore != null) {
                    Vector<CategoryResult> categories = AppData.categories;
                    if (categories != null && !categories.isEmpty()) {
                        TvBoxExoTvPlayerActivity.this.playlistStore.createTable(AppConfig.lastCategory);
                        TvBoxExoTvPlayerActivity.this.playlistStore.insertEntries(AppData.categories, AppConfig.lastCategory);
                    }
                }
                TvBoxExoTvPlayerActivity activity = TvBoxExoTvPlayerActivity.this;
                if (activity.playlistStore != null) {
                    Vector<CategoryResult> hidden = activity.hiddenCategories;
                    if (hidden != null && !hidden.isEmpty()) {
                        activity.playlistStore.insertEntries(activity.hiddenCategories, AppConfig.lastCategory);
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
     * Rewrites the channel table for the selected category in channelList's current order, off the
     * main thread. It needs a channelDatabase, a non-empty channelList, a selectedCategoryKey and
     * a matching category with a name; if any is missing nothing is written. The table name is
     * kept in lastSavedKey.
     */
    public final class FavouriteSaveTask extends AsyncTask<String, Integer, String> {
        public String lastSavedKey = "";

        @Override
        public final String doInBackground(String... strings) {
            try {
                TvBoxExoTvPlayerActivity activity = TvBoxExoTvPlayerActivity.this;
                if (activity.channelDatabase != null) {
                    Vector<StreamRecord> channels = activity.channelList;
                    if (channels != null && !channels.isEmpty()) {
                        String categoryKey = TvBoxExoTvPlayerActivity.this.selectedCategoryKey;
                        if (categoryKey != null) {
                            CategoryResult category = AppData.findCategory(categoryKey);
                            if (category != null) {
                                String name = category.name;
                                if (name != null) {
                                    StringBuilder builder;
                                    // The name from id 4149, which selectChannelByName shows as
                                    // its favourites label, maps to _Favourite, and the name from
                                    // id 4701 maps to _History. Any other category maps to an
                                    // underscore plus its key with spaces removed: with the prefix
                                    // pl1 and the key News HD, the table is pl1_NewsHD.
                                    if (name.equals(VMPPBridge.decryptString(4149))) {
                                        builder = new StringBuilder();
                                        builder.append(AppConfig.lastCategory);
                                        builder.append("_Favourite");
                                    } else if (category.name.equals(VMPPBridge.decryptString(4701))) {
                                        builder = new StringBuilder();
                                        builder.append(AppConfig.lastCategory);
                                        builder.append("_History");
                                    } else {
                                        builder = new StringBuilder();
                                        builder.append(AppConfig.lastCategory);
                                        builder.append("_");
                                        builder.append(category.key.replace(" ", "").trim());
                                    }
                                    String table = lastSavedKey = builder.toString();
                                    // The old table is dropped before the insert, so the stored
                                    // rows are exactly channelList, in its order.
                                    TvBoxExoTvPlayerActivity.this.channelDatabase.dropTable(table);
                                    TvBoxExoTvPlayerActivity owner = TvBoxExoTvPlayerActivity.this;
                                    owner.channelDatabase.insertChannels(owner.channelList, lastSavedKey);
                                    // Records the stripped key under prefix_key in the preferences
                                    // file from id 4731; apply writes it asynchronously.
                                    SharedPreferences.Editor editor = TvBoxExoTvPlayerActivity.this.getSharedPreferences(VMPPBridge.decryptString(4731),
                                            0).edit();
                                    editor.putString(AppConfig.lastCategory + "_" + category.key.replace(" ", "").trim(),
                                            category.key.replace(" ", "").trim());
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
