/*
 * Plays series episodes in an ExoPlayer with an on-screen controls overlay, D-pad and media-key
 * handling, audio and subtitle track switching, and saving of watch progress. initPlayer builds
 * the player on the track selector that selectTrack later rewrites. The player's state listener
 * calls playNextEpisode when playback ends, if the content type and a boolean intent extra allow
 * it. Touch, key and user-interaction events show the controls and restart the hide timer, and
 * mHideControls hides them again through mHideHandler. releasePlayer stops and clears the player,
 * and the null checks on player elsewhere rely on it being null after that.
 */
package com.ixbeza.iboplayer;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapters.TrackBoxAdapter;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoListener;
import com.ixbeza.km4kpro.R;
import com.warkiz.widget.IndicatorSeekBar;

import app.listeners.AppConfig;
import app.listeners.ChannelInfo;
import app.listeners.LocaleWrapper;
import app.listeners.PortalClient;
import app.listeners.SessionHolder;

import app.db.SeriesCategoryDatabase;
import app.db.SeriesStore;


import util.AppLogger;

import app.iptv.model.SeriesEpisode;
import app.iptv.model.SeasonInfo;

import noxid.fox.sckit.VMPPBridge;

import util.ProgressCalculator;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Its fields are public and are read and written directly by the listener classes of this package,
 * such as FocusChangeListener, SeekTimeListener and the item click listeners.
 */
public class ExoMoviesMobilePlayerActivity extends Activity {
    public LinearLayout infoLayout;
    public Vector<SeasonInfo> seasons = new Vector<>();
    public SurfaceView surfaceView;
    public SubtitleView subtitleView;
    public GridView episodeGrid;
    /**
     * Set in initPlayer and required by selectTrack, so track selection must only run after the
     * player is built.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Null before initPlayer and after releasePlayer; togglePlayPause and the play and pause keys
     * check for null before using it.
     */
    public SimpleExoPlayer player;
    /**
     * Set when the player becomes ready, to the current video format's width and height joined by
     * " x ", for example "1920 x 1080", and shown in resolutionLabel.
     */
    public String resolution;
    public ProgressCalculator timeFormatter;
    public SeriesStore seriesStore;
    public int currentSeasonId;
    public SeriesCategoryDatabase dbHelper = null;
    public TrackBoxAdapter seriesTrackAdapter;
    public TrackBoxAdapter trackAdapter;
    /**
     * Runs mHideControls; onUserInteraction removes any pending run from it before resetHideTimer
     * is called.
     */
    public Handler mHideHandler = new Handler();
    public ArrayList seriesNo = new ArrayList<>();
    public TextView episodeLabel;
    public String streamUrl;
    public String seriesUrl;
    public ImageView seriesImage;
    /**
     * Logged together with the player duration when the player goes idle.
     */
    public long startTime = 0L;
    public TextView seasonLabel;
    public String baseUrl;
    public String streamFormat;
    /**
     * Index into seasonEpisodes; playNextEpisode raises it by one and steps it back again when
     * that passes the last episode, so it stays inside the list.
     */
    public int currentEpisodeIndex;
    /**
     * Episodes that playNextEpisode walks through; a null or empty vector makes that method return
     * without changing anything.
     */
    public Vector<SeriesEpisode> seasonEpisodes = new Vector<>();
    public Vector<SeriesEpisode> extraEpisodes = new Vector<>();
    public int vWidth;
    public int vHeight;
    /**
     * Its body is a VMPPBridge.invoke call whose only argument is this runnable.
     */
    public Runnable mUpdateResults = new Runnable() {
        @Override // java.lang.Runnable
        public final void run() {
            VMPPBridge.invoke(4419, new Object[]{this});
        }
    };
    public boolean hasStarted;
    public ImageView settingsLauncher;
    public String lastStream;
    public long lastTimestamp;

    public static int seriesPos;
    public static int seriesespos;
    public String oname = "";
    public String oepname = "";
    /**
     * Like mUpdateResults, it hands only itself to VMPPBridge.invoke.
     */
    public Runnable runnableSeek = new Runnable() {
        @Override // java.lang.Runnable
        public final void run() {
            VMPPBridge.invoke(4434, new Object[]{this});
        }
    };
    public int durationLong = 0;
    /**
     * Entries of the audio track list; TrackItemClickListener reads the entry at the clicked
     * position and marks it as selected.
     */
    public ArrayList<ChannelInfo> audioTracks;
    public LinearLayout controlsLayout;
    /**
     * Entries of the second track list; SeriesItemClickListener selects from it, and choosing
     * position 0 hides subtitleView.
     */
    public ArrayList<ChannelInfo> seriesList;
    public ArrayList<ChannelInfo> subtitleConfigs;
    public LinearLayout seekbarLayout;
    public boolean addedBb;
    public TextView timeTextView;
    /**
     * Hides the controls overlay (visibility 8 is View.GONE); onUserInteraction cancels it on
     * mHideHandler before the hide timer is reset.
     */
    public Runnable mHideControls = new Runnable() {
        @Override // java.lang.Runnable
        public final void run() {
            ExoMoviesMobilePlayerActivity.this.controlsLayout.setVisibility(8);
        }
    };
    public int retryCount = 0;
    /**
     * Set at the start of onDestroy, before the player is released.
     */
    public boolean isDestroyed;
    /**
     * Also hands only itself to VMPPBridge.invoke.
     */
    public Runnable runnableretry = new Runnable() {
        @Override // java.lang.Runnable
        public final void run() {
            VMPPBridge.invoke(4424, new Object[]{this});
        }
    };
    public RelativeLayout bigPlayLayout;
    public ImageView bigPlayImage;
    public boolean playWhenReady = false;
    public ImageView playPauseButton;
    public boolean isBg;
    /**
     * Also hands only itself to VMPPBridge.invoke.
     */
    public Runnable mUpdateTimeTask = new Runnable() {
        @Override // java.lang.Runnable
        public final void run() {
            VMPPBridge.invoke(4394, new Object[]{this});
        }
    };
    public String contentType;
    public boolean resumePlayback;
    /**
     * Static text taken from VMPPBridge.decryptString when the class is loaded.
     */
    public static String labelText = VMPPBridge.decryptString(5228);
    public IndicatorSeekBar seekBar;
    public TextView resolutionLabel;
    public TextView currentTimeText;
    public TextView durationText;
    /**
     * Set by FocusChangeListener: true while the episode area holds focus, false once it loses it.
     */
    public boolean focusInEpisodes;

    /**
     * View-taking wrapper around togglePlayPause; any exception is printed and not rethrown.
     */
    public void bigPlayButton(View view) {
        try {
            togglePlayPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the player with an adaptive DefaultTrackSelector and a DefaultLoadControl, sends
     * video to surfaceView and text cues to subtitleView, and attaches the state and video
     * listeners, so surfaceView and subtitleView must be set before it runs.
     */
    public final void initPlayer() {
        AdaptiveTrackSelection.Factory buildUpon = new AdaptiveTrackSelection.Factory();
        // Kept in a field so that selectTrack can override track choices after the player is
        // built.
        this.trackSelector = new DefaultTrackSelector(buildUpon);
        DefaultLoadControl builder = new DefaultLoadControl();
        SimpleExoPlayer build = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this)).setTrackSelector(this.trackSelector).setLoadControl(builder).build();
        this.player = build;
        this.player.setVideoSurfaceView(this.surfaceView);
        this.player.addTextOutput(this.subtitleView);
        this.player.addListener(new Player.EventListener() {
            @Override
            public final void onLoadingChanged(boolean z) {
            }

            @Override
            public final void onTimelineChanged(Timeline timeline, int i) {
            }

            @Override
            public final void onSeekProcessed() {
            }

            @Override
            public final void onPlayerStateChanged(boolean z, int i) {
                String decryptString = VMPPBridge.decryptString(5252);
                String decryptString2 = VMPPBridge.decryptString(4245);
                String decryptString3 = VMPPBridge.decryptString(5274);
                String decryptString4 = VMPPBridge.decryptString(3993);
                // States follow ExoPlayer's constants: 1 is idle, 3 is ready and 4 is ended; state
                // 2, buffering, matches no branch.
                if (i == 1) {
                    Log.d(decryptString4, AppLogger.newBuilder(VMPPBridge.decryptString(4397)).append(ExoMoviesMobilePlayerActivity.this.startTime).append(" ").append(ExoMoviesMobilePlayerActivity.this.player.getDuration()).toString());
                } else if (i == 3) {
                    ExoMoviesMobilePlayerActivity exoMoviesMobilePlayerActivity = ExoMoviesMobilePlayerActivity.this;
                    // Returns early when the player has been released or the resolution label is
                    // not set up.
                    if (exoMoviesMobilePlayerActivity.player == null || exoMoviesMobilePlayerActivity.resolutionLabel == null) {
                        return;
                    }
                    // getVideoFormat can be null, for example for audio-only media; the resulting
                    // exception is caught and printed, and resolution keeps its old value.
                    try {
                        Log.d(decryptString4, decryptString2 + ExoMoviesMobilePlayerActivity.this.player.getVideoFormat().width);
                        Log.d(decryptString4, decryptString2 + ExoMoviesMobilePlayerActivity.this.player.getVideoFormat().height);
                        // For example, a width of 1280 and a height of 720 give the text "1280 x
                        // 720".
                        ExoMoviesMobilePlayerActivity.this.resolution = ExoMoviesMobilePlayerActivity.this.player.getVideoFormat().width + " x " + ExoMoviesMobilePlayerActivity.this.player.getVideoFormat().height;
                        ExoMoviesMobilePlayerActivity exoMoviesMobilePlayerActivity2 = ExoMoviesMobilePlayerActivity.this;
                        exoMoviesMobilePlayerActivity2.resolutionLabel.setText(exoMoviesMobilePlayerActivity2.resolution);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (i == 4) {
                    Log.d(decryptString4, VMPPBridge.decryptString(4282));
                    try {
                        // Auto-advance needs both a matching contentType and a true boolean extra;
                        // a missing extras bundle or a null contentType throws, and the exception
                        // is caught below.
                        if (ExoMoviesMobilePlayerActivity.this.contentType.equalsIgnoreCase(decryptString3)) {
                            if (ExoMoviesMobilePlayerActivity.this.getIntent().getExtras().containsKey(decryptString)) {
                                ExoMoviesMobilePlayerActivity.this.resumePlayback = ExoMoviesMobilePlayerActivity.this.getIntent().getExtras().getBoolean(decryptString);
                                if (ExoMoviesMobilePlayerActivity.this.resumePlayback) {
                                    String label = ExoMoviesMobilePlayerActivity.labelText;
                                    ExoMoviesMobilePlayerActivity.playNextEpisode(ExoMoviesMobilePlayerActivity.this);
                                }
                            }
                            ExoMoviesMobilePlayerActivity.this.getIntent().getExtras().containsKey(decryptString3);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            @Override
            public final void onShuffleModeEnabledChanged(boolean z) {
            }

            @Override
            public final void onRepeatModeChanged(int i) {
            }

            @Override
            public final void onPositionDiscontinuity(int i) {
            }

            @Override
            public final void onPlaybackParametersChanged(PlaybackParameters playbackParams) {
            }

            @Override
            public final void onPlayerError(ExoPlaybackException error) {
                // Player errors are handled by VMPPBridge.invoke, which receives the listener and
                // the error.
                VMPPBridge.invoke(4663, new Object[]{this, error});
            }

            @Override
            public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }
        });
        this.player.addVideoListener(new VideoListener() {
            @Override
            public final void onSurfaceSizeChanged(int first, int second) {
            }

            @Override
            public final void onVideoSizeChanged(int first, int second, int third, float value) {
            }

            @Override
            public final void onRenderedFirstFrame() {
                // The first rendered frame is reported to VMPPBridge.invoke, with the video
                // listener as the only argument.
                VMPPBridge.invoke(4577, new Object[]{this});
            }
        });
    }

    /**
     * ArrayAdapter of episode names that uses a view holder: each row is inflated once, and later
     * recycled with its holder kept in the view tag.
     */
    public final class EpisodeListAdapter extends ArrayAdapter<String> {
        public List<String> items;
        public LayoutInflater inflater;

        public EpisodeListAdapter(Context context, List<String> list) {
            super(context, R.layout.series_player_listitems, list);
            this.items = list;
            this.inflater = LayoutInflater.from(context);
        }

        @Override // android.widget.ArrayAdapter
        public final View getView(int i, View view, ViewGroup viewGroup) {
            EpisodeViewHolder episodeViewHolder;
            if (view == null) {
                episodeViewHolder = new EpisodeViewHolder();
                // Inflated with a null parent, so the inflater does not apply the root layout
                // parameters from the XML.
                view = this.inflater.inflate(R.layout.series_player_listitems, (ViewGroup) null);
                episodeViewHolder.episodeName = (TextView) view.findViewById(R.id.episode_tv);
                view.setTag(episodeViewHolder);
            } else {
                episodeViewHolder = (EpisodeViewHolder) view.getTag();
            }
            // The row text is the toString() of the item at the given position.
            episodeViewHolder.episodeName.setText(AppLogger.newBuilder("").append(this.items.get(i).toString()).toString());
            return view;
        }
    }

    public void playPause(View view) {
        try {
            togglePlayPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the player is playing, this pauses it, shows the play icons and makes both overlays
     * visible (0); otherwise it resumes, shows the pause icons and hides both overlays (8). With a
     * null player, the else branch returns at its null check and nothing changes.
     */
    public final void togglePlayPause() {
        int visibility;
        View findViewById;
        if (this.player != null && this.player.getPlayWhenReady()) {
            SimpleExoPlayer playerController = this.player;
            if (playerController == null) {
                return;
            }
            visibility = 0;
            playerController.setPlayWhenReady(false);
            this.playPauseButton.setImageResource(R.drawable.startplay);
            this.bigPlayImage.setBackgroundResource(R.drawable.startplay);
            findViewById = this.bigPlayLayout;
        } else {
            SimpleExoPlayer playerController2 = this.player;
            if (playerController2 == null) {
                return;
            }
            playerController2.setPlayWhenReady(true);
            this.playPauseButton.setImageResource(R.drawable.pauseplay);
            this.bigPlayImage.setBackgroundResource(R.drawable.pauseplay);
            findViewById = this.bigPlayLayout;
            visibility = 8;
        }
        // Both views get the same visibility here, so the big play layout and the controls are
        // shown or hidden as a pair.
        findViewById.setVisibility(visibility);
        this.controlsLayout.setVisibility(visibility);
    }

    public final void loadSeason(int i) {
        VMPPBridge.invoke(4088, new Object[]{this, Integer.valueOf(i)});
    }

    // Moves on to the next episode of the current season, if there is one.
    public static void playNextEpisode(ExoMoviesMobilePlayerActivity exoMoviesMobilePlayerActivity) {
        // Example: with 5 episodes and index 3, it plays index 4; with index 4, it goes to 5,
        // finds that out of range and steps back to 4, leaving playback unchanged.
        String decryptString = VMPPBridge.decryptString(5321);
        String decryptString2 = VMPPBridge.decryptString(3993);
        try {
            if (exoMoviesMobilePlayerActivity.seasonEpisodes == null || exoMoviesMobilePlayerActivity.seasonEpisodes.isEmpty()) {
                return;
            }
            exoMoviesMobilePlayerActivity.currentEpisodeIndex++;
            if (exoMoviesMobilePlayerActivity.currentEpisodeIndex < exoMoviesMobilePlayerActivity.seasonEpisodes.size()) {
                // seriesUrl joins the cached token, "series", and the last series and movie values
                // from AppConfig with slashes, then adds the episode id, a dot and the container
                // extension.
                exoMoviesMobilePlayerActivity.seriesUrl = AppConfig.cachedToken + "/series/" + AppConfig.lastSeries + "/" + AppConfig.lastMovie + "/" + exoMoviesMobilePlayerActivity.seasonEpisodes.get(exoMoviesMobilePlayerActivity.currentEpisodeIndex).episodeId + "." + exoMoviesMobilePlayerActivity.seasonEpisodes.get(exoMoviesMobilePlayerActivity.currentEpisodeIndex).containerExtension;
                // This streamUrl is baseUrl, episode id and streamFormat joined together, and it
                // is the value in place while preparePlayback runs.
                exoMoviesMobilePlayerActivity.streamUrl = exoMoviesMobilePlayerActivity.baseUrl + exoMoviesMobilePlayerActivity.seasonEpisodes.get(exoMoviesMobilePlayerActivity.currentEpisodeIndex).episodeId + exoMoviesMobilePlayerActivity.streamFormat;
                Log.d(decryptString2, decryptString + exoMoviesMobilePlayerActivity.streamUrl);
                try {
                    // An exception during preparation is printed, and the season is still reloaded
                    // below.
                    exoMoviesMobilePlayerActivity.preparePlayback();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After preparation, streamUrl is rebuilt from baseUrl, currentSeasonId and the
                // episode number, and then loadSeason is called for the same season.
                exoMoviesMobilePlayerActivity.streamUrl = exoMoviesMobilePlayerActivity.baseUrl + exoMoviesMobilePlayerActivity.currentSeasonId + exoMoviesMobilePlayerActivity.seasonEpisodes.get(exoMoviesMobilePlayerActivity.currentEpisodeIndex).episodeNum;
                Log.d(decryptString2, decryptString + exoMoviesMobilePlayerActivity.streamUrl);
                exoMoviesMobilePlayerActivity.loadSeason(exoMoviesMobilePlayerActivity.currentSeasonId);
            } else {
                exoMoviesMobilePlayerActivity.currentEpisodeIndex--;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void showLanguageOptions() {
        VMPPBridge.invoke(4090, new Object[]{this});
    }

    /**
     * Background task that sends its first two string arguments to the portal through
     * PortalClient.sendPortalCommand with the shared session; fewer than two arguments throw
     * inside the try, and the exception is only printed.
     */
    public final class SaveWatchHistoryTask extends AsyncTask<String, String, String> {
        @Override // android.os.AsyncTask
        public final String doInBackground(String... strArr) {
            try {
                PortalClient.sendPortalCommand(SessionHolder.session, strArr[0], strArr[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Background task that pings the portal with the shared session, ignores its integer arguments
     * and returns an empty string.
     */
    public final class ClearWatchHistoryTask extends AsyncTask<Integer, Integer, String> {
        @Override // android.os.AsyncTask
        public final String doInBackground(Integer... numArr) {
            try {
                PortalClient.pingPortal(SessionHolder.session);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Stops and releases the player, then sets the field to null, so a second call does nothing
     * and the null checks elsewhere treat the player as gone.
     */
    public final void releasePlayer() {
        SimpleExoPlayer playerController = this.player;
        if (playerController != null) {
            playerController.stop();
            this.player.release();
            this.player = null;
        }
    }

    public final void preparePlayback() {
        VMPPBridge.invoke(4094, new Object[]{this});
    }

    public final void showEpisodes() {
        VMPPBridge.invoke(4096, new Object[]{this});
    }

    /**
     * Acts only when the controls are gone (8): it makes them visible and moves focus to the seek
     * bar, so repeated touches do not keep pulling focus back.
     */
    public final void showControls() {
        if (this.controlsLayout.getVisibility() == 8) {
            this.controlsLayout.setVisibility(0);
            this.seekBar.requestFocus();
        }
    }

    public void languageOptions(View view) {
        try {
            showLanguageOptions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showMenu() {
        VMPPBridge.invoke(4098, new Object[]{this});
    }

    public final void showSettings() {
        VMPPBridge.invoke(4101, new Object[]{this});
    }

    public final void seekForward() {
        VMPPBridge.invoke(4086, new Object[]{this});
    }

    public final void seekBackward() {
        VMPPBridge.invoke(4087, new Object[]{this});
    }

    public final void resetHideTimer() {
        VMPPBridge.invoke(3058, new Object[]{this});
    }

    /**
     * The activity runs on the context returned by LocaleWrapper.wrap instead of the base context
     * it is handed.
     */
    @Override // android.app.Activity
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(4103, new Object[]{this, savedInstanceState});
    }

    /**
     * Marks the activity as destroyed, then releases the player before super.onDestroy runs.
     */
    @Override // android.app.Activity
    public final void onDestroy() {
        this.isDestroyed = true;
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Key codes are Android KeyEvent constants: 4 is BACK, 23 is DPAD_CENTER, 21 and 22 are
     * DPAD_LEFT and DPAD_RIGHT, 85 is MEDIA_PLAY_PAUSE, 86 is MEDIA_STOP, 89 is MEDIA_REWIND, 90
     * is MEDIA_FAST_FORWARD, 126 is MEDIA_PLAY and 127 is MEDIA_PAUSE.
     */
    @Override // android.app.Activity
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back is consumed in both cases: it first closes a visible controls overlay along with
        // the sample image, and opens the menu only when the controls are already hidden.
        if (i == 4) {
            if (this.controlsLayout.getVisibility() == 0) {
                ((ImageView) findViewById(R.id.sample100_img)).setVisibility(8);
                this.controlsLayout.setVisibility(8);
                return true;
            }
            showMenu();
            return true;
        }
        if (i != 23) {
            if (i != 21) {
                if (i == 22 || i == 90) {
                    seekForward();
                } else if (i != 89) {
                    if (i == 85) {
                        togglePlayPause();
                    } else if (i == 126) {
                        SimpleExoPlayer playerController = this.player;
                        if (playerController != null) {
                            playerController.setPlayWhenReady(true);
                            this.playPauseButton.setImageResource(R.drawable.pauseplay);
                            this.bigPlayImage.setBackgroundResource(R.drawable.pauseplay);
                            this.bigPlayLayout.setVisibility(8);
                            this.controlsLayout.setVisibility(8);
                        }
                    } else if (i == 127) {
                        SimpleExoPlayer playerController = this.player;
                        // Pause acts only while playback is requested, so pressing it when already
                        // paused changes nothing.
                        if (playerController != null && playerController.getPlayWhenReady()) {
                            this.player.setPlayWhenReady(false);
                            this.playPauseButton.setImageResource(R.drawable.startplay);
                            this.bigPlayImage.setBackgroundResource(R.drawable.startplay);
                            this.bigPlayLayout.setVisibility(0);
                            this.controlsLayout.setVisibility(0);
                        }
                    } else if (i == 86) {
                        showMenu();
                    }
                } else {
                    seekBackward();
                }
            } else {
                seekBackward();
            }
        } else {
            togglePlayPause();
        }
        // Every key other than Back still reaches super.onKeyDown after the action above, so the
        // key is not marked as handled here.
        return super.onKeyDown(i, keyEvent);
    }

    @Override // android.app.Activity
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        // Consumes the release of the center key; its press is handled in onKeyDown.
        if (i == 23) {
            Log.d(VMPPBridge.decryptString(3993), "center button is pressed");
            return true;
        }
        return super.onKeyUp(i, keyEvent);
    }

    @Override // android.app.Activity
    public final void onPause() {
        VMPPBridge.invoke(4115, new Object[]{this});
    }

    @Override // android.app.Activity
    public final boolean onTouchEvent(MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a touch shows the controls and
        // restarts the hide timer.
        if (event.getAction() == 0) {
            try {
                showControls();
                resetHideTimer();
            } catch (Exception e) {
                e.printStackTrace();
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override // android.app.Activity
    public final void onUserInteraction() {
        super.onUserInteraction();
        // A pending hide is cancelled before resetHideTimer runs, so a hide scheduled earlier does
        // not fire in the middle of an interaction.
        this.mHideHandler.removeCallbacks(this.mHideControls);
        resetHideTimer();
    }

    // Updates the stored record when the series is already known, otherwise adds it.
    public final void saveWatchProgress(String seriesName, String episodeName, String episodeId) {
        // Does nothing when there is no seriesStore; any exception from the store is printed and
        // not rethrown.
        try {
            if (this.seriesStore == null) {
                return;
            }
            boolean hasSeries = this.seriesStore.hasSeries(seriesName);
            String decryptString = VMPPBridge.decryptString(3993);
            if (hasSeries) {
                Log.d(decryptString, "update please..." + seriesName + " " + episodeName + " " + episodeId);
                this.seriesStore.updateSeries(seriesName, episodeName, episodeId);
                return;
            }
            Log.d(decryptString, "add please..." + seriesName + " " + episodeName + " " + episodeId);
            this.seriesStore.storeSeries(seriesName, episodeName, episodeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the row's episode TextView, so getView looks it up only once for each inflated row.
     */
    public final class EpisodeViewHolder {
        public TextView episodeName;
    }

    // Applies a track override on the selector, or the other branch when the first index is -1.
    public static void selectTrack(ExoMoviesMobilePlayerActivity exoMoviesMobilePlayerActivity, int i, TrackGroupArray trackGroups, int trackIndex) {
        // Example: i = 2 and trackIndex = 1 force renderer 1 to play track 0 of group 2 in
        // trackGroups; i = -1 removes any override on renderer trackIndex, and the selector
        // chooses freely again.
        DefaultTrackSelector selector;
        DefaultTrackSelector.ParametersBuilder buildUponParameters;
        if (i == -1) {
            selector = exoMoviesMobilePlayerActivity.trackSelector;
            buildUponParameters = selector.buildUponParameters();
            buildUponParameters.clearSelectionOverrides(trackIndex);
        } else {
            DefaultTrackSelector.SelectionOverride defaultOverride = new DefaultTrackSelector.SelectionOverride(i, 0);
            selector = exoMoviesMobilePlayerActivity.trackSelector;
            buildUponParameters = selector.buildUponParameters();
            buildUponParameters.setSelectionOverride(trackIndex, trackGroups, defaultOverride);
        }
        // Both branches end here, because the new parameters take effect only once they are set
        // back on the selector.
        selector.setParameters(buildUponParameters);
    }
}
