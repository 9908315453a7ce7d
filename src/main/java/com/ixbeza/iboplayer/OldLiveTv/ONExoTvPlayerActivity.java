/*
 * Live-TV player screen whose category list, channel list and ExoPlayer surface share one channels
 * vector, the currentChannel and selectedChannel fields, and mode flags that this package's
 * listeners read and write. The list loaders rebuild channels, install a new ChannelAdapter,
 * select a row and start it through playChannel, falling back to the first live category when
 * nothing matches. StreamLoader may resolve one redirect on the thread that runs it, then on the
 * UI thread prepares an HLS, DASH or progressive source, building the player with initPlayer when
 * it is null. onPause and onDestroy release the player, and isActive gates preparing.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixbeza.iboplayer.CategoryAdapter;
import app.adapters.EpgAdapter;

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

import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.ChannelInfo;
import app.listeners.LocaleWrapper;

import app.db.ChannelDatabase2;
import app.db.HistoryStore;
import db.LastChannelStore;


import com.android.volley.Request;
import app.net2.StringRequest;



import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import app.listeners.VolleyErrorListener;
import listeners.CategorySuccessListener;
import listeners.HttpEventListener;
import listeners.PlaylistSuccessListener;

import app.iptv.model.ChannelCategory;
import app.iptv.model.EpgProgram;
import app.iptv.model.LiveStream;
import app.iptv.model.StreamRecord;

import noxid.fox.sckit.VMPPBridge;

import okhttp3.OkHttpClient;

import util.ProgressCalculator;

public class ONExoTvPlayerActivity extends AppCompatActivity {
    public static int lastSeekValue;
    public static int bufferTimeoutMs;
    /**
     * Favourite keys, each the cachedPlaylist prefix followed by a channel name; read by
     * CategoryClickListener, loadFavouriteChannels and refreshFavourites. The static initializer
     * leaves it null, and while it is null loadFavouriteChannels falls back to loadFirstCategory.
     */
    public static HistoryStore savedStore;
    public static String presetValue;
    /**
     * HH:mm pattern shared by displayFormat and parseFormat; the constructor reads it, which is
     * why it is set during static initialisation.
     */
    public static String timeFormatPattern;
    public ImageView backgroundImage;
    public long lastKeyPressTime;
    public ImageView channelLogo;
    public boolean isNumberEntry;
    public long lastClickTime;
    /**
     * Last clicked category row: 0 is favourites, 1 is recent, and row k + 2 is
     * AppData.liveCategories.get(k).
     */
    public int categoryPosition;
    public boolean isInfoVisible;
    /**
     * Zeroed when the player renders its first frame.
     */
    public int retryCount;
    public TextView programTitle;
    /**
     * Set by ChannelClickListener on every accepted click; DeferredPlayTask replays currentChannel
     * only while it is true.
     */
    public boolean playRequested;
    public SeekBar programProgress;
    /**
     * StreamLoader resolves redirects only when this equals VMPPBridge.decryptString(4050);
     * refreshFavourites compares its own argument against the same string.
     */
    public String savedState;
    public TextView programTime;
    public String currentStatus;
    public TextView nextProgramTitle;
    public String currentTitle;
    public TextView nextProgramTime;
    public String pendingUrl;
    public TextView channelNumber;
    /**
     * While true, ChannelClickListener ignores clicks.
     */
    public boolean isLocked;
    public ListView categoryList;
    public ListView channelList;
    /**
     * Set first thing in onDestroy; once it is true, the UI step of StreamLoader returns without
     * touching the player.
     */
    public boolean isDestroyed;
    /**
     * Replaced by each list loader with an adapter over channels; CategoryClickListener keeps the
     * current one and calls notifyDataSetChanged after refilling channels.
     */
    public ChannelAdapter channelAdapter;
    public long lastUpdateTime;
    public TextView selectedChannelName;
    public ImageView playIcon;
    public TextView dateText;
    /**
     * StreamLoader calls prepare only while this is true. onPause clears it, and onResume,
     * onRestart and onActivityResult set it.
     */
    public boolean isActive;
    public TextView clockText;
    /**
     * Null after onPause or onDestroy; when StreamLoader finds it null, it rebuilds it through
     * initPlayer.
     */
    public SimpleExoPlayer player;
    public View infoPanel;
    public SurfaceView surfaceView;
    public SeekBar overlayProgress;
    public DefaultTrackSelector trackSelector;
    public LinearLayout controlsLayout;
    /**
     * audioTracks, videoTracks and subtitleTracks are replaced with fresh lists each time a first
     * frame is rendered.
     */
    public ArrayList<ChannelInfo> audioTracks;
    public TextView resolutionText;
    public ArrayList<ChannelInfo> subtitleTracks;
    public int screenWidth;
    public ArrayList<ChannelInfo> videoTracks;
    public int screenHeight;
    public ListView trackList;
    public boolean tracksLoaded;
    public CategoryAdapter categoryAdapter;
    public ProgressCalculator progressCalculator;
    public EpgAdapter epgAdapter;
    public TextView categoryTitle;
    public TextView epgTitle;
    /**
     * Created on first use by loadShortEpg or loadFullEpg and shared by both.
     */
    public RequestQueue requestQueue;
    public ZoneId sourceZone;
    public ZoneId targetZone;
    public RelativeLayout playerContainer;
    public SimpleDateFormat dateFormat;
    /**
     * While set, CategoryClickListener ignores clicks and ChannelClickListener and
     * ToggleLayoutClickListener call applyLayoutSize, which clears it.
     */
    public boolean isCompactLayout;
    public SimpleDateFormat timeFormat;
    public Calendar calendar;
    /**
     * Channel being played; ChannelClickListener compares clicks against it, and DeferredPlayTask,
     * onRestart and onActivityResult replay it.
     */
    public LiveStream currentChannel;
    /**
     * Row highlighted in the channel list, set by ChannelSelectedListener and, after a category
     * click, to the first channel of the rebuilt list; it need not be the playing channel.
     */
    public LiveStream selectedChannel;
    public String lastChannelName;
    public String nowTitle;
    public String streamUrl;
    public String nowStart;
    public String nowEnd;
    public String nextTitle;
    /**
     * Source of the saved category id, category name and channel name that restoreLastChannel
     * reads.
     */
    public LastChannelStore lastChannelStore;
    public String nextStart;
    /**
     * "0" for favourites, "1" for recent, otherwise the id of the live category shown.
     */
    public String categoryId;
    public String nextEnd;
    /**
     * Also read by addToRecent and onRestart to decide whether a channel is recorded or replayed.
     */
    public String categoryName;
    public RelativeLayout backgroundLayout;
    /**
     * Recent keys in cachedPlaylist + name form; addToRecent appends to it, and readers walk it
     * from the end so the newest comes first.
     */
    public HistoryStore recentStore;
    public boolean isLoading;
    /**
     * Shows "(position / count)", with the position 1-based for a highlighted row and 0 right
     * after a category click.
     */
    public TextView counterText;
    public String startTimeText;
    public UiModeManager uiModeManager;
    public String currentTimeText;
    public ImageView favouriteIcon;
    /**
     * Size of channels when the counter was last written.
     */
    public int channelCount;
    public String endTimeText;
    public ImageView lockIcon;
    public String lastCategoryId;
    public String epgText;
    public long startTime;
    public TextView statusText;
    public boolean isPaused;
    public DisplayMetrics displayMetrics;
    public Button focusButton;
    public boolean isPlaying;
    /**
     * Opened lazily by setFavourite.
     */
    public ChannelDatabase2 favouriteDatabase;
    public int hideDelay = 9000;
    public String storedName = VMPPBridge.decryptString(3948);
    public String storedText = VMPPBridge.decryptString(3964);
    public RefreshTask refreshTask = new RefreshTask();
    public OverlayTask overlayTask = new OverlayTask();
    /**
     * The vector behind channelAdapter; loaders clear and refill it in place, so the adapter must
     * be notified after each change.
     */
    public Vector<LiveStream> channels = new Vector<>();
    /**
     * Bound to the Looper of the thread that constructs the activity; the first rendered frame
     * removes pending deferredPlayTask runs from it.
     */
    public Handler handler = new Handler();
    public DeferredPlayTask deferredPlayTask = new DeferredPlayTask();
    /**
     * -1 until a channel is picked; otherwise an index into channels that applyLayoutSize
     * reselects.
     */
    public int channelIndex = -1;
    /**
     * ChannelClickListener drops clicks while this is set; ClearBusyFlagTask clears it.
     */
    public boolean busy = false;
    /**
     * Wherever isFavouriteMode and isRecentMode are set, both are set together and never both
     * true.
     */
    public boolean isFavouriteMode = false;
    public boolean isRecentMode = false;
    public String numberInput = "";
    /**
     * 1-based position written into the counter; 0 after a category click.
     */
    public int selectedPosition = 0;
    public RestartTask restartTask = new RestartTask();
    public DismissTask dismissTask = new DismissTask();
    public boolean isRetrying = false;
    public UpdateTask updateTask = new UpdateTask();
    public HideTask hideTask = new HideTask();
    public Vector<EpgProgram> epgPrograms = new Vector<>();
    public String shortEpgTitle = null;
    public String shortEpgTime = null;
    public SimpleDateFormat displayFormat;
    public SimpleDateFormat parseFormat;
    public HideControlsTask hideControlsTask;

    static {
        new LinkedList<>();
        savedStore = null;
        presetValue = VMPPBridge.decryptString(3947);
        timeFormatPattern = "HH:mm";
    }

    /**
     * Both formats use HH:mm in English. Parsing such a string yields a time on 1 January 1970, so
     * the EPG arithmetic below works purely on time-of-day differences.
     */
    public ONExoTvPlayerActivity() {
        Locale locale;
        displayFormat = new SimpleDateFormat(timeFormatPattern, locale = Locale.ENGLISH);
        parseFormat = new SimpleDateFormat(timeFormatPattern, locale);
        hideControlsTask = new HideControlsTask();
    }

    /**
     * RefreshTask, OverlayTask, RestartTask, DismissTask, UpdateTask and HideTask are each made
     * once per activity in field initializers, and each only passes itself to VMPPBridge.invoke
     * under its own id.
     */
    public final class RefreshTask implements Runnable {
        @Override
        public final void run() {
            VMPPBridge.invoke(4377, new Object[]{this});
        }
    }

    public final class OverlayTask implements Runnable {
        @Override
        public final void run() {
            VMPPBridge.invoke(4329, new Object[]{this});
        }
    }

    /**
     * When run, replays currentChannel through playChannel, but only if playRequested is set; the
     * first rendered frame cancels pending runs of it on handler.
     */
    public final class DeferredPlayTask implements Runnable {
        @Override
        public final void run() {
            ONExoTvPlayerActivity activity = ONExoTvPlayerActivity.this;
            if (!activity.playRequested) {
                return;
            }
            activity.playChannel(activity.currentChannel);
        }
    }

    public final class RestartTask implements Runnable {
        @Override
        public final void run() {
            VMPPBridge.invoke(4124, new Object[]{this});
        }
    }

    public final class DismissTask implements Runnable {
        @Override
        public final void run() {
            VMPPBridge.invoke(4207, new Object[]{this});
        }
    }

    public final class UpdateTask implements Runnable {
        @Override
        public final void run() {
            VMPPBridge.invoke(4175, new Object[]{this});
        }
    }

    public final class HideTask implements Runnable {
        @Override
        public final void run() {
            VMPPBridge.invoke(4149, new Object[]{this});
        }
    }

    /**
     * Built in the constructor instead of a field initializer; like the tasks above, it forwards
     * itself to VMPPBridge.invoke.
     */
    public final class HideControlsTask implements Runnable {
        @Override
        public final void run() {
            VMPPBridge.invoke(4386, new Object[]{this});
        }
    }

    /**
     * Requests the short EPG for channel from url and leaves parsing to CategorySuccessListener.
     * Synchronizing on the activity serialises the calendar update, queue creation and field
     * resets with loadFullEpg, but the response arrives later, outside the lock.
     */
    public static void loadShortEpg(ONExoTvPlayerActivity activity, String url, LiveStream channel) {
        synchronized (activity) {
            try {
                Locale locale = Locale.ENGLISH;
                Calendar.getInstance(locale);
                // Of these steps, only the Calendar is kept, in the activity's calendar field.
                Calendar now = activity.calendar = Calendar.getInstance(locale);
                activity.dateFormat.format(now.getTime());
                activity.timeFormat.format(activity.calendar.getTime());
                // The queue is created on the first EPG load and reused afterwards.
                if (activity.requestQueue == null) {
                    activity.requestQueue = Volley.newRequestQueue(activity);
                }
                // Cleared before the request, so if the request fails these stay null and epgText
                // stays empty, rather than keeping the previous channel's data.
                activity.shortEpgTitle = null;
                activity.shortEpgTime = null;
                activity.epgText = "";
                // Method 0 is Volley's GET.
                Request<?> request = new StringRequest(0, url, new CategorySuccessListener(activity, channel), new VolleyErrorListener());
                // A 4000 ms timeout with zero retries, so a slow EPG server fails after one
                // attempt.
                request.setRetryPolicy(new DefaultRetryPolicy(4000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Responses are not cached, so each call goes to the server.
                request.setShouldCache(false);
                activity.requestQueue.add(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Like loadShortEpg, but it clears the now and next programme fields and hands the response to
     * PlaylistSuccessListener.
     */
    public static void loadFullEpg(ONExoTvPlayerActivity activity, String url, LiveStream channel) {
        synchronized (activity) {
            try {
                Locale locale = Locale.ENGLISH;
                Calendar.getInstance(locale);
                Calendar now = activity.calendar = Calendar.getInstance(locale);
                activity.dateFormat.format(now.getTime());
                activity.timeFormat.format(activity.calendar.getTime());
                if (activity.requestQueue == null) {
                    activity.requestQueue = Volley.newRequestQueue(activity);
                }
                activity.nowTitle = null;
                activity.nowStart = null;
                activity.nowEnd = null;
                activity.nextTitle = null;
                activity.nextStart = null;
                activity.nextEnd = null;
                activity.epgText = "";
                Request<?> request = new StringRequest(0, url, new PlaylistSuccessListener(activity, channel), new VolleyErrorListener());
                request.setRetryPolicy(new DefaultRetryPolicy(4000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                request.setShouldCache(false);
                activity.requestQueue.add(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets programProgress for a programme from its HH:mm start and end. A null channel does
     * nothing, and any parse failure is printed and leaves the bar as it was. As in the short EPG
     * rows, an EpgProgram holds its start time in title and its end time in start.
     */
    public static void updateProgress(ONExoTvPlayerActivity activity, EpgProgram program, LiveStream channel) {
        if (channel != null) {
            try {
                Calendar now = Calendar.getInstance(Locale.ENGLISH);
                activity.startTimeText = String.valueOf(program.title);
                // The current time is cut to HH:mm before parsing, so seconds are dropped and
                // elapsed time moves in whole minutes.
                activity.currentTimeText = activity.parseFormat.format(now.getTime());
                activity.endTimeText = String.valueOf(program.start);
                Date start = activity.parseFormat.parse(activity.startTimeText);
                Date current = activity.parseFormat.parse(activity.currentTimeText);
                Date end = activity.parseFormat.parse(activity.endTimeText);
                // The second branch runs only when startTimeText contains one of the first two
                // markers and currentTimeText contains one of the other two; every other case uses
                // the elapsed-over-duration path.
                if (!activity.startTimeText.contains(VMPPBridge.decryptString(3996))
                        && !activity.startTimeText.contains(VMPPBridge.decryptString(3997))
                        || !activity.currentTimeText.contains(VMPPBridge.decryptString(3999))
                        && !activity.currentTimeText.contains(VMPPBridge.decryptString(4001))) {
                    // Elapsed time is split into hours, minutes and seconds and summed back to
                    // seconds: a 20:00 start with now at 21:30 gives 5,400,000 ms, then 1 h + 30
                    // min + 0 s = 5400 s.
                    long elapsedMs = current.getTime() - start.getTime();
                    int elapsedHours = (int) (elapsedMs / 3600000L);
                    int elapsedMinutes = (int) (elapsedMs / 60000L) % 60;
                    long elapsedSeconds = (int) (elapsedMs / 1000L) % 60;
                    TimeUnit hoursUnit = TimeUnit.HOURS;
                    long hourSeconds = hoursUnit.toSeconds(elapsedHours);
                    TimeUnit minutesUnit = TimeUnit.MINUTES;
                    long elapsedTotal = hourSeconds + minutesUnit.toSeconds(elapsedMinutes) + elapsedSeconds;
                    // Duration is rebuilt the same way: 20:00 to 22:00 gives 7200 s, so
                    // calculateProgress receives 5,400,000 and 7,200,000 ms.
                    long durationMs = end.getTime() - start.getTime();
                    int durationHours = (int) (durationMs / 3600000L);
                    int durationMinutes = (int) (durationMs / 60000L) % 60;
                    long durationSeconds = (int) (durationMs / 1000L) % 60;
                    long durationTotalMs = (hoursUnit.toSeconds(durationHours) + minutesUnit.toSeconds(durationMinutes) + durationSeconds) * 1000L;
                    long elapsedTotalMs = elapsedTotal * 1000L;
                    int progress;
                    // An end past midnight parses to an earlier time than the start: 23:00 to
                    // 01:00 gives −22 h, which selects the branch below.
                    if (durationTotalMs < 0L) {
                        // the programme runs past midnight
                        Date endOfDay = activity.parseFormat.parse("24:00");
                        Date startOfDay = activity.parseFormat.parse("00:00");
                        long beforeMidnight = endOfDay.getTime() - start.getTime();
                        long wrappedDuration = end.getTime() - startOfDay.getTime() + beforeMidnight;
                        progress = activity.progressCalculator.calculateProgress(elapsedTotalMs, wrappedDuration);
                    } else {
                        progress = activity.progressCalculator.calculateProgress(elapsedTotalMs, durationTotalMs);
                    }
                    // channel.progress is written only on this path, not in the else branch.
                    activity.programProgress.setProgress(progress);
                    channel.progress = progress;
                } else {
                    // Time until the start is subtracted from a day of 86,400 s, and the duration
                    // gets a day added. With a 23:00 start, now at 00:30 and a 01:00 end, this
                    // gives 86400 − 81000 = 5400 s elapsed and 86400 + (−79200) = 7200 s duration.
                    long untilStartMs = start.getTime() - current.getTime();
                    int untilStartHours = (int) (untilStartMs / 3600000L);
                    int untilStartMinutes = (int) (untilStartMs / 60000L) % 60;
                    long untilStartSeconds = (int) (untilStartMs / 1000L) % 60;
                    TimeUnit hoursUnit = TimeUnit.HOURS;
                    long hourSeconds = hoursUnit.toSeconds(untilStartHours);
                    TimeUnit minutesUnit = TimeUnit.MINUTES;
                    long elapsedTotal = 86400L - (hourSeconds + minutesUnit.toSeconds(untilStartMinutes) + untilStartSeconds);
                    long durationMs = end.getTime() - start.getTime();
                    int durationHours = (int) (durationMs / 3600000L);
                    int durationMinutes = (int) (durationMs / 60000L) % 60;
                    long durationSeconds = (int) (durationMs / 1000L) % 60;
                    long durationTotalMs = (86400L + (hoursUnit.toSeconds(durationHours) + minutesUnit.toSeconds(durationMinutes) + durationSeconds)) * 1000L;
                    int progress = activity.progressCalculator.calculateProgress(elapsedTotal * 1000L, durationTotalMs);
                    activity.programProgress.setProgress(progress);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same progress calculation as updateProgress, but with no channel argument and no
     * channel.progress write; the value goes to both programProgress and overlayProgress. On a
     * parse failure the exception is printed and both bars keep their old values.
     */
    public static void updateOverlayProgress(ONExoTvPlayerActivity activity, EpgProgram program) {
        try {
            Calendar now = Calendar.getInstance(Locale.ENGLISH);
            activity.startTimeText = String.valueOf(program.title);
            activity.currentTimeText = activity.parseFormat.format(now.getTime());
            activity.endTimeText = String.valueOf(program.start);
            Date start = activity.parseFormat.parse(activity.startTimeText);
            Date current = activity.parseFormat.parse(activity.currentTimeText);
            Date end = activity.parseFormat.parse(activity.endTimeText);
            int progress;
            ProgressBar bar;
            if (!activity.startTimeText.contains(VMPPBridge.decryptString(3996))
                    && !activity.startTimeText.contains(VMPPBridge.decryptString(3997))
                    || !activity.currentTimeText.contains(VMPPBridge.decryptString(3999))
                    && !activity.currentTimeText.contains(VMPPBridge.decryptString(4001))) {
                long elapsedMs = current.getTime() - start.getTime();
                int elapsedHours = (int) (elapsedMs / 3600000L);
                int elapsedMinutes = (int) (elapsedMs / 60000L) % 60;
                long elapsedSeconds = (int) (elapsedMs / 1000L) % 60;
                TimeUnit hoursUnit = TimeUnit.HOURS;
                long hourSeconds = hoursUnit.toSeconds(elapsedHours);
                TimeUnit minutesUnit = TimeUnit.MINUTES;
                long elapsedTotal = hourSeconds + minutesUnit.toSeconds(elapsedMinutes) + elapsedSeconds;
                long durationMs = end.getTime() - start.getTime();
                int durationHours = (int) (durationMs / 3600000L);
                int durationMinutes = (int) (durationMs / 60000L) % 60;
                long durationSeconds = (int) (durationMs / 1000L) % 60;
                long durationTotalMs = (hoursUnit.toSeconds(durationHours) + minutesUnit.toSeconds(durationMinutes) + durationSeconds) * 1000L;
                long elapsedTotalMs = elapsedTotal * 1000L;
                if (durationTotalMs < 0L) {
                    // the programme runs past midnight
                    Date endOfDay = activity.parseFormat.parse("24:00");
                    Date startOfDay = activity.parseFormat.parse("00:00");
                    long beforeMidnight = endOfDay.getTime() - start.getTime();
                    long wrappedDuration = end.getTime() - startOfDay.getTime() + beforeMidnight;
                    progress = activity.progressCalculator.calculateProgress(elapsedTotalMs, wrappedDuration);
                    bar = activity.programProgress;
                } else {
                    progress = activity.progressCalculator.calculateProgress(elapsedTotalMs, durationTotalMs);
                    bar = activity.programProgress;
                }
            } else {
                long untilStartMs = start.getTime() - current.getTime();
                int untilStartHours = (int) (untilStartMs / 3600000L);
                int untilStartMinutes = (int) (untilStartMs / 60000L) % 60;
                long untilStartSeconds = (int) (untilStartMs / 1000L) % 60;
                TimeUnit hoursUnit = TimeUnit.HOURS;
                long hourSeconds = hoursUnit.toSeconds(untilStartHours);
                TimeUnit minutesUnit = TimeUnit.MINUTES;
                long elapsedTotal = 86400L - (hourSeconds + minutesUnit.toSeconds(untilStartMinutes) + untilStartSeconds);
                long durationMs = end.getTime() - start.getTime();
                int durationHours = (int) (durationMs / 3600000L);
                int durationMinutes = (int) (durationMs / 60000L) % 60;
                long durationSeconds = (int) (durationMs / 1000L) % 60;
                long durationTotalMs = (86400L + (hoursUnit.toSeconds(durationHours) + minutesUnit.toSeconds(durationMinutes) + durationSeconds)) * 1000L;
                progress = activity.progressCalculator.calculateProgress(elapsedTotal * 1000L, durationTotalMs);
                bar = activity.programProgress;
            }
            // bar is programProgress on every path, so both bars end up with the same value.
            bar.setProgress(progress);
            activity.overlayProgress.setProgress(progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds channel to, or removes it from, the current playlist's favourites table, matching by
     * name; adding a name already listed, or removing one that is absent, does nothing.
     */
    public static void setFavourite(ONExoTvPlayerActivity activity, boolean add, LiveStream channel) {
        try {
            // The database is opened on first use and kept for later calls.
            if (activity.favouriteDatabase == null) {
                activity.favouriteDatabase = new ChannelDatabase2(activity);
            }
            // One table per playlist, named lastCategory + "_Favourite", so switching playlists
            // shows a separate set.
            String table = AppConfig.lastCategory + "_Favourite";
            // Membership is decided by name, so two channels that share a name count as one
            // favourite.
            boolean contains = activity.favouriteDatabase.loadChannelNames(table).contains(channel.name);
            if (add) {
                if (!contains) {
                    // In the constructor's order; title takes the epg channel id, as
                    // StreamRecord.fromJson fills it.
                    StreamRecord record = new StreamRecord(channel.num, channel.name, channel.streamId, channel.streamIcon,
                            channel.categoryId, channel.tvArchive, channel.epgChannelId, "", "", "0");
                    activity.favouriteDatabase.insertChannel(record, table);
                }
            } else if (contains) {
                activity.favouriteDatabase.deleteChannelByName(channel.name, table);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static wrapper that passes the activity to VMPPBridge.invoke.
     */
    public static void refreshInfo(ONExoTvPlayerActivity activity) {
        VMPPBridge.invoke(4150, new Object[]{activity});
    }

    /**
     * Records channelName as a recent key unless recentStore is null, the current categoryName
     * matches an excluded label, or the same key is already stored, so this method never adds a
     * duplicate key. Most labels are matched case-sensitively with contains; "FOR ADULTS" and
     * excludedName are also compared whole, ignoring case. A null categoryName throws inside the
     * try and is printed, and nothing is stored.
     */
    public final void addToRecent(String channelName) {
        String excludedName = VMPPBridge.decryptString(6504);
        try {
            if (recentStore != null && !categoryName.contains(VMPPBridge.decryptString(4005))
                    && !categoryName.contains(VMPPBridge.decryptString(4027))
                    && !categoryName.contains(VMPPBridge.decryptString(6551)) && !categoryName.contains(excludedName)
                    && !categoryName.contains(VMPPBridge.decryptString(4041))
                    && !categoryName.contains(VMPPBridge.decryptString(6641))
                    && !categoryName.contains(VMPPBridge.decryptString(4043))
                    && !categoryName.contains(VMPPBridge.decryptString(6644))
                    && !categoryName.contains("18+") && !categoryName.equalsIgnoreCase("FOR ADULTS")
                    && !categoryName.equalsIgnoreCase(excludedName)
                    && !recentStore.getRecents().contains(AppConfig.cachedPlaylist + channelName)) {
                // Keys carry the cachedPlaylist prefix; loadRecentChannels strips it again to look
                // the channel up in streamsByName.
                recentStore.addRecent(AppConfig.cachedPlaylist + channelName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lower-cases name and returns true if it contains any of four looked-up markers or "18+"; a
     * null name throws, the exception is printed, and the result is false.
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

    /**
     * Passes the activity to VMPPBridge.invoke. ChannelClickListener calls it on a ready
     * same-channel click, the list loaders call it before playChannel, and
     * ToggleLayoutClickListener calls it outside compact layout.
     */
    public final void stopPlayback() {
        VMPPBridge.invoke(4241, new Object[]{this});
    }

    /**
     * Leaves compact layout: it reselects the last played row, sizes the surface and its
     * container, hides infoPanel, makes both lists focusable again, clears isCompactLayout,
     * focuses the channel list and hides the system UI.
     */
    public final void applyLayoutSize() {
        try {
            // The last played row is reselected only when channelIndex is below the list size; an
            // exception here is printed, and the resize still runs.
            if (channelIndex < channels.size()) {
                channelList.setSelection(channelIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        UiModeManager modeManager = (UiModeManager) getSystemService(VMPPBridge.decryptString(3833));
        RelativeLayout.LayoutParams surfaceParams;
        float surfaceHeight;
        // Sizes are in dp: 515 × 290 when isRemoteKeyOnTv is true, otherwise 622 × 350. At density
        // 2.0 that is 1030 × 580 px or 1244 × 700 px.
        if (HomeActivity.isRemoteKeyOnTv(modeManager, displayMetrics.densityDpi)) {
            // The surface size uses metrics read fresh from the window, while the container below
            // uses the displayMetrics field.
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            surfaceParams = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
            float density = metrics.density;
            surfaceParams.width = (int) (density * 515.0F);
            surfaceHeight = density * 290.0F;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            surfaceParams = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
            float density = metrics.density;
            surfaceParams.width = (int) (density * 622.0F);
            surfaceHeight = density * 350.0F;
        }
        surfaceParams.height = (int) surfaceHeight;
        // infoPanel is hidden (8 is View.GONE) before the surface is resized.
        infoPanel.setVisibility(8);
        surfaceView.setLayoutParams(surfaceParams);
        // The surface gives up focus and cannot take it back, so the requestFocus on channelList
        // at the end takes effect.
        surfaceView.clearFocus();
        surfaceView.setFocusable(false);
        RelativeLayout.LayoutParams containerParams;
        float containerHeight;
        if (HomeActivity.isRemoteKeyOnTv(modeManager, displayMetrics.densityDpi)) {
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
        // Clearing isCompactLayout here lets CategoryClickListener handle clicks again.
        categoryList.setFocusable(true);
        channelList.setFocusable(true);
        isCompactLayout = false;
        channelList.requestFocus();
        HomeActivity.hideSystemUi(this);
    }

    /**
     * Builds a SimpleExoPlayer with an adaptive DefaultTrackSelector and default load control,
     * renders it into surfaceView, and registers a player listener and a video listener.
     * StreamLoader calls this when player is null, and trackSelector is replaced along with
     * player, so later track queries read the new selector.
     */
    public final void initPlayer() {
        AdaptiveTrackSelection.Factory selectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(selectionFactory);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this)).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
        player.setVideoSurfaceView(surfaceView);
        // Only state changes and errors are forwarded to VMPPBridge.invoke, with the listener and
        // its arguments; the other callbacks are empty.
        player.addListener(new Player.EventListener() {
            @Override
            public final void onLoadingChanged(boolean flag) {}

            @Override
            public final void onTimelineChanged(Timeline timeline, int reason) {}

            @Override
            public final void onSeekProcessed() {}

            @Override
            public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                VMPPBridge.invoke(4348, new Object[]{this, playWhenReady, playbackState});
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
                VMPPBridge.invoke(4349, new Object[]{this, error});
            }

            @Override
            public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray selections) {}
        });
        player.addVideoListener(new VideoListener() {
            @Override
            public final void onSurfaceSizeChanged(int width, int height) {}

            @Override
            public final void onVideoSizeChanged(int width, int height, int rotation, float ratio) {}

            // The first frame marks a successful start: retryCount is reset, any pending
            // deferredPlayTask is cancelled, and playerContainer is hidden.
            @Override
            public final void onRenderedFirstFrame() {
                Log.e(VMPPBridge.decryptString(5149), VMPPBridge.decryptString(4451));
                ONExoTvPlayerActivity activity = ONExoTvPlayerActivity.this;
                activity.retryCount = 0;
                activity.handler.removeCallbacks(activity.deferredPlayTask);
                View container = ONExoTvPlayerActivity.this.playerContainer;
                if (container != null) {
                    container.setVisibility(8);
                }
                // collect the audio, video and text tracks of the new stream
                MappingTrackSelector.MappedTrackInfo mappedInfo = activity.trackSelector.getCurrentMappedTrackInfo();
                activity.subtitleTracks = new ArrayList<>();
                activity.audioTracks = new ArrayList<>();
                activity.videoTracks = new ArrayList<>();
                // getCurrentMappedTrackInfo can return null, and then all three lists stay empty.
                if (mappedInfo != null) {
                    for (int renderer = 0; renderer < mappedInfo.getRendererCount(); renderer++) {
                        TrackGroupArray trackGroups = mappedInfo.getTrackGroups(renderer);
                        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                            TrackGroup group = trackGroups.get(groupIndex);
                            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                                Format format = group.getFormat(trackIndex);
                                int rendererType = activity.player.getRendererType(renderer);
                                ArrayList<ChannelInfo> list;
                                ChannelInfo info;
                                // Renderer types follow ExoPlayer's C constants: 1 is audio, 2 is
                                // video and 3 is text, and any other type is skipped by the
                                // continue. Audio and text entries are labelled by language, video
                                // entries by bitrate as a string.
                                if (rendererType != 1) {
                                    if (rendererType != 2) {
                                        // Text tracks whose format.sampleMimeType equals this marker are left
                                        // out.
                                        if (rendererType != 3 || format.sampleMimeType.equals(VMPPBridge.decryptString(3933))) {
                                            continue;
                                        }
                                        list = activity.subtitleTracks;
                                        info = new ChannelInfo(groupIndex, trackGroups, renderer, format.language);
                                    } else {
                                        list = activity.videoTracks;
                                        info = new ChannelInfo(groupIndex, trackGroups, renderer, String.valueOf(format.bitrate));
                                    }
                                } else {
                                    list = activity.audioTracks;
                                    info = new ChannelInfo(groupIndex, trackGroups, renderer, format.language);
                                }
                                list.add(info);
                            }
                        }
                    }
                    if (activity.subtitleTracks.size() > 0) {
                        // An extra entry with group −1, no groups and renderer −1 is inserted at
                        // index 0, but only when text tracks exist, so real subtitle tracks then
                        // start at position 1.
                        activity.subtitleTracks.add(0, new ChannelInfo(-1, null, -1, VMPPBridge.decryptString(4472)));
                    }
                }
            }
        });
    }

    /**
     * Shows live category 0 and plays its first channel; the loaders below fall back to it.
     * Category row 2 is selected because rows 0 and 1 are favourites and recent. An empty
     * liveCategories makes get(0) throw, which is printed and leaves channels cleared.
     */
    public final void loadFirstCategory() {
        try {
            channels.clear();
            categoryList.requestFocus();
            categoryList.setSelection(2);
            ChannelCategory category = AppData.liveCategories.get(0);
            channels.addAll(category.channels);
            channelCount = category.channels.size();
            categoryId = category.categoryId;
            categoryName = category.categoryName;
            // The row layout is text_item_androidtv when isRemoteKeyOnTv is true and text_item7
            // otherwise. The adapter wraps channels itself, so later in-place edits show after
            // notifyDataSetChanged.
            channelAdapter = HomeActivity.isRemoteKeyOnTv((UiModeManager) getSystemService(VMPPBridge.decryptString(3833)), displayMetrics.densityDpi)
                    ? new ChannelAdapter(this, com.ixbeza.km4kpro.R.layout.text_item_androidtv, channels)
                    : new ChannelAdapter(this, com.ixbeza.km4kpro.R.layout.text_item7, channels);
            channelAdapter.notifyDataSetChanged();
            channelList.setAdapter(channelAdapter);
            Vector<LiveStream> categoryChannels = category.channels;
            // A category with no channels is listed, but nothing is played and channelIndex is
            // left as it was.
            if (categoryChannels != null && !categoryChannels.isEmpty()) {
                channelIndex = 0;
                playChannel(category.channels.get(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the activity, the chosen row and the dialog to VMPPBridge.invoke.
     */
    public final void selectTrack(int position, Dialog dialog) {
        VMPPBridge.invoke(4242, new Object[]{this, position, dialog});
    }

    /**
     * Passes the activity and channel to VMPPBridge.invoke; the list loaders, DeferredPlayTask,
     * onRestart, onActivityResult and ChannelClickListener all start channels through it.
     */
    public final void playChannel(LiveStream channel) {
        VMPPBridge.invoke(4243, new Object[]{this, channel});
    }

    /**
     * Rebuilds channels from savedStore favourites and plays the first one whose name equals
     * channelName. On a match it selects category row 0 and the channel row, stops and restarts
     * playback, and writes the counter. A null store, no resolvable favourites or no matching name
     * each log a message and fall back to loadFirstCategory.
     */
    public final void loadFavouriteChannels(String channelName) {
        String favouritesLabel = VMPPBridge.decryptString(4149);
        try {
            isFavouriteMode = true;
            isRecentMode = false;
            channels.clear();
            // favouriteNames is rebuilt in step with channels and holds the same names in the same
            // order.
            AppData.favouriteNames.clear();
            categoryId = "0";
            categoryName = favouritesLabel;
            categoryTitle.setText(favouritesLabel);
            HistoryStore store = savedStore;
            String tag = VMPPBridge.decryptString(5149);
            if (store == null) {
                Log.d(tag, VMPPBridge.decryptString(4179));
                loadFirstCategory();
                return;
            }
            for (String key : store.getFavourites()) {
                try {
                    // Keys without the cachedPlaylist prefix, or whose channel is not in
                    // streamsByName, are skipped.
                    if (key.startsWith(AppConfig.cachedPlaylist)
                            && LiveStream.streamsByName.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                        channels.add((LiveStream) LiveStream.streamsByName.get(key.substring(AppConfig.cachedPlaylist.length())));
                        AppData.favouriteNames.add(((LiveStream) LiveStream.streamsByName.get(key.substring(AppConfig.cachedPlaylist.length()))).name);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Vector<LiveStream> list = channels;
            String emptyMessage = VMPPBridge.decryptString(4152);
            if (list != null && !list.isEmpty()) {
                ChannelAdapter adapter;
                if (HomeActivity.isRemoteKeyOnTv((UiModeManager) getSystemService(VMPPBridge.decryptString(3833)),
                        displayMetrics.densityDpi)) {
                    adapter = new ChannelAdapter(this, com.ixbeza.km4kpro.R.layout.text_item_androidtv, channels);
                } else {
                    adapter = new ChannelAdapter(this, com.ixbeza.km4kpro.R.layout.text_item7, channels);
                }
                channelAdapter = adapter;
                adapter.notifyDataSetChanged();
                channelList.setAdapter(channelAdapter);
                // The search uses exact, case-sensitive equality; with duplicate names, the first
                // one wins.
                int index = -1;
                for (int i = 0; i < channels.size(); i++) {
                    if (channels.get(i).name.equals(channelName)) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    channelIndex = index;
                    categoryList.setSelection(0);
                    LiveStream channel = channels.get(index);
                    if (channel != null) {
                        channelList.setSelection(index);
                        // The current stream is stopped before playChannel starts the saved one.
                        stopPlayback();
                        playChannel(channel);
                        // The counter is 1-based: a match at index 2 of 5 favourites writes "(3 /
                        // 5)".
                        int number = index + 1;
                        try {
                            selectedPosition = number;
                            channelCount = channels.size();
                            TextView counter = this.counterText;
                            if (counter != null) {
                                counter.setText("(" + selectedPosition + " / " + channelCount + ")");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    Log.d(tag, VMPPBridge.decryptString(4178));
                    loadFirstCategory();
                    return;
                }
            }
            Log.d(tag, emptyMessage);
            loadFirstCategory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadFavouriteChannels, but over recentStore: keys are walked from newest to
     * oldest, favouriteNames is left alone, and category row 1 is selected on a match.
     */
    public final void loadRecentChannels(String channelName) {
        String recentLabel = VMPPBridge.decryptString(4701);
        try {
            isFavouriteMode = false;
            isRecentMode = true;
            channels.clear();
            categoryId = "1";
            categoryName = recentLabel;
            categoryTitle.setText(recentLabel);
            HistoryStore store = recentStore;
            String tag = VMPPBridge.decryptString(5149);
            if (store == null) {
                Log.d(tag, VMPPBridge.decryptString(6909));
                loadFirstCategory();
                return;
            }
            Vector<String> keys = store.getRecents();
            // With stored keys [A, B, C] the list becomes C, B, A, so the most recently added
            // channel is row 0.
            for (int i = keys.size() - 1; i >= 0; i--) {
                String key = keys.get(i);
                if (key.startsWith(AppConfig.cachedPlaylist)
                        && LiveStream.streamsByName.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                    channels.add((LiveStream) LiveStream.streamsByName.get(key.substring(AppConfig.cachedPlaylist.length())));
                }
            }
            Vector<LiveStream> list = channels;
            String emptyMessage = VMPPBridge.decryptString(6871);
            if (list != null && !list.isEmpty()) {
                ChannelAdapter adapter;
                if (HomeActivity.isRemoteKeyOnTv((UiModeManager) getSystemService(VMPPBridge.decryptString(3833)),
                        displayMetrics.densityDpi)) {
                    adapter = new ChannelAdapter(this, com.ixbeza.km4kpro.R.layout.text_item_androidtv, channels);
                } else {
                    adapter = new ChannelAdapter(this, com.ixbeza.km4kpro.R.layout.text_item7, channels);
                }
                channelAdapter = adapter;
                adapter.notifyDataSetChanged();
                channelList.setAdapter(channelAdapter);
                int index = -1;
                for (int i = 0; i < channels.size(); i++) {
                    if (channels.get(i).name.equals(channelName)) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    channelIndex = index;
                    categoryList.setSelection(1);
                    LiveStream channel = channels.get(index);
                    if (channel != null) {
                        channelList.setSelection(index);
                        stopPlayback();
                        playChannel(channel);
                        int number = index + 1;
                        try {
                            selectedPosition = number;
                            channelCount = channels.size();
                            TextView counter = this.counterText;
                            if (counter != null) {
                                counter.setText("(" + selectedPosition + " / " + channelCount + ")");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    Log.d(tag, VMPPBridge.decryptString(6897));
                    loadFirstCategory();
                    return;
                }
            }
            Log.d(tag, emptyMessage);
            loadFirstCategory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the activity and category to VMPPBridge.invoke; CategoryClickListener sends a
     * category here instead of listing it when its name matches the markers it checks.
     */
    public final void openLockedCategory(ChannelCategory category) {
        VMPPBridge.invoke(4125, new Object[]{this, category});
    }

    /**
     * Passes the activity to VMPPBridge.invoke.
     */
    public final void setupViews() {
        VMPPBridge.invoke(4248, new Object[]{this});
    }

    /**
     * Reopens the category and channel saved in lastChannelStore. A saved name equal to the
     * favourites or recent label goes to that loader; any other category is found by id, shown,
     * and its channel with the saved name is selected and played. Each failing step logs its own
     * message and ends in loadFirstCategory.
     */
    public final void restoreLastChannel() {
        try {
            channels.clear();
            String storedCategoryId = lastChannelStore.getCategoryId();
            String tag = VMPPBridge.decryptString(5149);
            String message;
            // A null or empty stored id means nothing was saved.
            if (storedCategoryId != null && !storedCategoryId.isEmpty()) {
                Log.d(tag, "onCreate: reload...");
                String savedCategoryId = lastChannelStore.getCategoryId();
                String savedCategoryName = lastChannelStore.getCategoryName();
                String savedChannelName = lastChannelStore.getChannelName();
                if (savedCategoryId == null || savedCategoryId.isEmpty() || savedCategoryName == null
                        || savedCategoryName.isEmpty() || savedChannelName == null || savedChannelName.isEmpty()) {
                    // Falls back to the first category when the id is set but any of the three
                    // saved values is blank.
                    loadFirstCategory();
                    return;
                }
                Log.d(tag, "onCreate: " + savedCategoryId);
                Log.d(tag, "onCreate: " + savedCategoryName);
                Log.d(tag, "onCreate: " + savedChannelName);
                // These are the same label strings the favourites and recent loaders assign to
                // categoryName, here compared ignoring case.
                if (savedCategoryName.equalsIgnoreCase(VMPPBridge.decryptString(4149))) {
                    loadFavouriteChannels(savedChannelName);
                    return;
                }
                if (savedCategoryName.equalsIgnoreCase(VMPPBridge.decryptString(4701))) {
                    loadRecentChannels(savedChannelName);
                    return;
                }
                ChannelCategory category = ChannelCategory.findById(savedCategoryId);
                if (category != null) {
                    channels.addAll(category.channels);
                    channelCount = category.channels.size();
                    categoryId = category.categoryId;
                    categoryName = category.categoryName;
                    ChannelAdapter adapter;
                    if (HomeActivity.isRemoteKeyOnTv((UiModeManager) getSystemService(VMPPBridge.decryptString(3833)), displayMetrics.densityDpi)) {
                        adapter = new ChannelAdapter(this, com.ixbeza.km4kpro.R.layout.text_item_androidtv, channels);
                    } else {
                        adapter = new ChannelAdapter(this, com.ixbeza.km4kpro.R.layout.text_item7, channels);
                    }
                    channelAdapter = adapter;
                    adapter.notifyDataSetChanged();
                    channelList.setAdapter(channelAdapter);
                    // Finds the first channel whose name equals the saved one exactly; index ends
                    // at −1 when none does.
                    if (channels != null) {
                        int index = 0;
                        while (true) {
                            if (index >= channels.size()) {
                                index = -1;
                                break;
                            }
                            if (channels.get(index).name.equals(savedChannelName)) {
                                break;
                            }
                            index++;
                        }
                        if (index != -1) {
                            Log.d(tag, VMPPBridge.decryptString(6954) + index);
                            channelIndex = index;
                            categoryTitle.setText("" + category.categoryName);
                            // Same 1-based counter as elsewhere: index 0 of 40 writes "(1 / 40)".
                            int number = index + 1;
                            try {
                                selectedPosition = number;
                                channelCount = channels.size();
                                TextView counter = this.counterText;
                                if (counter != null) {
                                    counter.setText("(" + selectedPosition + " / " + channelCount + ")");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Live category k is row k + 2 of the category list (rows 0 and 1
                            // are favourites and recent); a name that is not found leaves the
                            // category selection untouched.
                            int categoryIndex = AppData.getLiveCategoryNames().indexOf(savedCategoryName);
                            Log.d(tag, VMPPBridge.decryptString(6957) + categoryIndex);
                            if (categoryIndex != -1) {
                                categoryList.setSelection(categoryIndex + 2);
                            }
                            LiveStream channel = channels.get(index);
                            if (channel != null) {
                                channelList.setSelection(index);
                                stopPlayback();
                                playChannel(channel);
                                return;
                            }
                            message = VMPPBridge.decryptString(6966);
                        } else {
                            message = VMPPBridge.decryptString(6967);
                        }
                    } else {
                        message = VMPPBridge.decryptString(6968);
                    }
                } else {
                    message = VMPPBridge.decryptString(6969);
                }
            } else {
                message = VMPPBridge.decryptString(6970);
            }
            Log.d(tag, message);
            loadFirstCategory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds AppData.favouriteNames from savedStore without touching channels, then redraws the
     * channel list only when state equals the id-4050 string that StreamLoader also checks
     * savedState against. A null savedStore leaves favouriteNames unchanged, and a null state
     * throws and is printed.
     */
    public final void refreshFavourites(String state) {
        try {
            HistoryStore store = savedStore;
            String tag = VMPPBridge.decryptString(5149);
            if (store != null) {
                AppData.favouriteNames.clear();
                Log.d(tag, VMPPBridge.decryptString(4048));
                for (String key : savedStore.getFavourites()) {
                    try {
                        // Uses the same prefix check and streamsByName lookup as the loaders, so
                        // names from other playlists, or channels no longer loaded, are left out.
                        if (key.startsWith(AppConfig.cachedPlaylist)
                                && LiveStream.streamsByName.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                            AppData.favouriteNames.add(((LiveStream) LiveStream.streamsByName.get(key.substring(AppConfig.cachedPlaylist.length()))).name);
                            Log.d(tag, VMPPBridge.decryptString(4049));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (state.equalsIgnoreCase(VMPPBridge.decryptString(4050))) {
                Log.d(tag, VMPPBridge.decryptString(4057) + AppData.favouriteNames.size());
                channelAdapter.notifyDataSetChanged();
                channelList.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The base context is wrapped by LocaleWrapper before the activity uses it, so resources
        // load through the wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        util.AppLogger.log(VMPPBridge.decryptString(3837), requestCode, ", res=", resultCode, VMPPBridge.decryptString(5149));
        // Only request code 12219 is acted on: isActive is set first so that StreamLoader will
        // prepare, then currentChannel is played again.
        if (requestCode == 12219) {
            isActive = true;
            playChannel(currentChannel);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Passes the activity and the saved state bundle to VMPPBridge.invoke.
        VMPPBridge.invoke(4251, new Object[]{this, bundle});
    }

    @Override
    public final void onDestroy() {
        // Set before the release, so any StreamLoader UI step still queued returns early.
        isDestroyed = true;
        SimpleExoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            currentPlayer.stop();
            player.release();
            // StreamLoader sees isDestroyed and builds no new player through initPlayer.
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is unboxed from VMPPBridge.invoke, so it must be a non-null Boolean.
        return (Boolean) VMPPBridge.invoke(4266, new Object[]{this, keyCode, event});
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // The player is released on every pause, so returning needs a new one; isActive is
            // cleared first, so a StreamLoader that finishes in the meantime does not call
            // prepare.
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

    @Override
    public final void onRestart() {
        // After a stop, replays currentChannel with isActive set, unless categoryName equals "FOR
        // ADULTS" or the excluded label, ignoring case; in that case the first category is loaded
        // instead. With no current channel nothing is played.
        super.onRestart();
        try {
            LiveStream channel = this.currentChannel;
            if (channel != null) {
                String name = categoryName;
                if (name != null) {
                    if (name.equalsIgnoreCase("FOR ADULTS") || categoryName.equalsIgnoreCase(VMPPBridge.decryptString(6504))) {
                        loadFirstCategory();
                        return;
                    }
                    isActive = true;
                    channel = this.currentChannel;
                } else {
                    isActive = true;
                }
                playChannel(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only marks the activity active; playback is restarted by onRestart or onActivityResult,
        // not here.
        isActive = true;
    }

    /**
     * Runnable that takes a stream url, may resolve one redirect on the thread that runs it, and
     * then posts a UI-thread step that builds a media source and starts the player. The network
     * part can block for up to 5 s to connect and 5 s to read.
     */
    public final class StreamLoader implements Runnable {
        public ONExoTvPlayerActivity activity;
        public String url;

        public StreamLoader(ONExoTvPlayerActivity activity, String url) {
            this.activity = activity;
            this.url = url;
        }

        @Override
        public final void run() {
            // Redirects are resolved only when savedState equals the id-4050 string; otherwise url
            // reaches the player unchanged.
            if (ONExoTvPlayerActivity.this.savedState.equals(VMPPBridge.decryptString(4050))) {
                String streamUrl = url;
                String tag = VMPPBridge.decryptString(5149);
                HttpURLConnection connection = null;
                try {
                    // resolve a single redirect before handing the url to the player
                    URL target = new URL(streamUrl);
                    connection = (HttpURLConnection) target.openConnection();
                    String headerName = VMPPBridge.decryptString(4370);
                    int connectionMode = AppConfig.connectionMode;
                    connection.setRequestProperty(headerName, VMPPBridge.decryptString(4666));
                    // Redirects are not followed automatically, so the 30x status and its target
                    // header can be read here.
                    connection.setInstanceFollowRedirects(false);
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    Log.v(tag, " - Status: " + responseCode);
                    String location;
                    // Only 301, 302 and 303 switch to the header's target; 200 and any other
                    // status, 307 included, keep the original url.
                    if (responseCode != 200) {
                        switch (responseCode) {
                            case 301:
                            case 302:
                            case 303:
                                // If the header is missing, startsWith throws, the catch prints
                                // it, and url is left unchanged.
                                location = connection.getHeaderField(VMPPBridge.decryptString(3974));
                                // A relative target such as "/live/1.ts" is joined to the
                                // request's protocol and authority, with the port kept as part of
                                // the authority.
                                if (location.startsWith("/")) {
                                    location = target.getProtocol() + "://" + target.getAuthority() + location;
                                }
                                break;
                            default:
                                {
                                    Log.d(tag, "- default call...");
                                    location = streamUrl;
                                    break;
                                }
                        }
                    } else {
                        location = streamUrl;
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
                // url is written back so that the UI-thread step reads the resolved address.
                url = streamUrl;
            }
            // All player work is posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    StreamLoader loader = StreamLoader.this;
                    ONExoTvPlayerActivity owner = loader.getOuter();
                    String streamUrl = loader.url;
                    if (owner.isDestroyed) {
                        return;
                    }
                    try {
                        if (owner.player == null) {
                            owner.initPlayer();
                        }
                        // Stopping first drops whatever the player was loading before the new
                        // source is prepared.
                        owner.player.stop();
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        builder.hostnameVerifier(new HttpEventListener());
                        OkHttpClient client = builder.build();
                        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                        int connectionMode = AppConfig.connectionMode;
                        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
                        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(owner, bandwidthMeter, httpFactory);
                        new DefaultExtractorsFactory().createExtractors();
                        // The source type is chosen from the last path segment alone; a url with
                        // no path gives null, the contains check throws, and the catch ends the
                        // step without playback.
                        String lastPathSegment = Uri.parse(streamUrl).getLastPathSegment();
                        MediaSource mediaSource;
                        // Segments with any of the first four markers use HLS and the next two use
                        // DASH. Anything else goes through ProgressiveMediaSource with the extractor factory.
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
                        // A paused activity gets no prepare, and the source built above is
                        // dropped.
                        if (owner.isActive) {
                            owner.player.prepare(mediaSource);
                            owner.player.setPlayWhenReady(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * The UI step uses this enclosing activity for every player call, while runOnUiThread is
         * called on the activity field passed to the constructor.
         */
        final ONExoTvPlayerActivity getOuter() {
            return ONExoTvPlayerActivity.this;
        }
    }
}
