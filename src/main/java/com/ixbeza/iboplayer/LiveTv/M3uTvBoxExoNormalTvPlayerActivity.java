/*
 * Plays live channels from the playlist groups in AppData, with a video surface that switches
 * between a preview box and a full view. loadCategories fills displayedChannels and allChannels
 * from the first group, builds channelAdapter over displayedChannels and plays that group's first
 * channel. playChannel, onCreate, onKeyDown and the timed Runnables pass work to
 * VMPPBridge.invoke, and the listener classes read and write the public fields directly.
 * RedirectResolver resolves one redirect. It then switches to the UI thread, builds or reuses the
 * SimpleExoPlayer, and plays an HLS, DASH or progressive source while isActive is true.
 */
package com.ixbeza.iboplayer.LiveTv;

import androidx.appcompat.app.AppCompatActivity;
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
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.ChannelInfo;
import app.listeners.LocaleWrapper;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.ixbeza.iboplayer.HomeActivity;


import app.db.HistoryStore;


import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Vector;

import app.iptv.model.Channel;
import app.iptv.model.ChannelGroup;
import app.iptv.model.EpgProgram;

import noxid.fox.sckit.VMPPBridge;

import okhttp3.OkHttpClient;

public class M3uTvBoxExoNormalTvPlayerActivity extends AppCompatActivity {
    public static int savedIndex;
    public static int savedCount;
    public String baseUrl = VMPPBridge.decryptString(3948);
    public String referer = VMPPBridge.decryptString(3964);
    public String currentTitle = "";
    public ArrayList<ChannelInfo> searchItems;
    public ArrayList<ChannelInfo>  groupItems;
    public int channelIndex;
    public int groupIndex;
    public String selectedLabel;
    public ArrayList<ChannelInfo> favoriteItems;
    public String currentLogo, currentName, currentUrl;

    public TextView titleText;

    public TextView timeText;

    public ImageView iconImage;

    public ImageView backImage;

    public ImageView forwardImage;

    public Button favoriteButton;

    public Button sortButton;

    public TextView channelNameText;

    public TextView positionText;
    public static String TAG = VMPPBridge.decryptString(3947);

    public TextView groupText;

    public TextView epgText;

    public TextView counterText;

    public ImageView logoImage;

    public HistoryStore favoritesRepo;

    public SeekBar seekBar;
    public SeekBar progressSeekBar;
    public LinearLayout infoLayout;
    public ListView categoryList;
    public ListView channelList;
    public ListView programListView;
    public RelativeLayout listContainer;
    public View controlsView;
    /**
     * Static, so it is shared by every instance of this activity. refreshFavorites skips its name
     * rebuild while this is null.
     */
    public static HistoryStore favoritesStore = null;
    public RelativeLayout playerContainer;
    public SurfaceView surfaceView;

    /**
     * When true, category clicks are ignored and channel clicks call showListLayout, which resets
     * this to false.
     */
    public boolean isListMode;

    public DisplayMetrics displayMetrics;

    public UiModeManager uiModeManager;

    public Channel currentChannel;
    public SimpleExoPlayer player;

    /**
     * channelAdapter is built over this Vector. loadCategories and the listeners clear and refill
     * it in place, then call notifyDataSetChanged.
     */
    public Vector<Channel> displayedChannels = new Vector<Channel>();
    public Channel selectedChannel;
    /**
     * Cleared and refilled together with displayedChannels in every path shown here.
     */
    public Vector<Channel> allChannels = new Vector<Channel>();
    public ChannelAdapter2 channelAdapter;

    public Handler handler = new Handler();
    /**
     * currentPosition is the one-based row shown in the position label, and totalChannels is the
     * count after the slash, as in (3 / 40).
     */
    public int currentPosition = 0, totalChannels;

    public boolean isPrepared = false;
    public boolean isPlaying;
    public boolean isLoading;
    public boolean isDestroyed;
    public boolean isBuffering = false;

    public int lastCategoryPosition;

    public long positionMs;
    public long lastClickTime=0;
    public long lastBackPressTime;
    public long lastUpdateTime;

    public DefaultTrackSelector trackSelector;

    public static String timeFormat = "HH:mm";
    /**
     * Built once from the static pattern, a 24-hour clock with two-digit hours and minutes such as
     * 09:05. Changing timeFormat later does not affect this formatter.
     */
    public SimpleDateFormat timeFormatter = new SimpleDateFormat(timeFormat);

    public ZoneId localZone;

    public ZoneId displayZone;
    public boolean isActive;


    /**
     * This and the other Runnable fields pass only themselves, not the activity, to
     * VMPPBridge.invoke under their own ids.
     */
    public Runnable hideControlsTask = new Runnable() {
        public final void run() {
            VMPPBridge.invoke(4376, new Object[]{this});
        }
    };

    public boolean playbackStarted = false;

    public boolean isSeeking = false;
    public Runnable delayedUpdateTask = new Runnable() {


        public final void run() {
            VMPPBridge.invoke(4139, new Object[]{this});
        }
    };
    public Runnable refreshTask = new Runnable() {


        public final void run() {
            // Replays whatever currentChannel is when the task runs, not when the task was
            // created.
            M3uTvBoxExoNormalTvPlayerActivity.this.playChannel(M3uTvBoxExoNormalTvPlayerActivity.this.currentChannel);
        }
    };

    /**
     * Stays -1 until a channel is chosen. loadCategories sets it to 0, the channel click listener
     * sets it to the clicked row, and showListLayout uses it to restore the list highlight.
     */
    public int currentIndex = -1;
    public boolean isFavoriteMode = false;


    /*
     * Loads the first group into the channel list and starts playing its first channel.
     */
    public final void loadCategories() {
        try {


            displayedChannels.clear();
            allChannels.clear();
            AnimationUtils.loadAnimation(getApplicationContext(), com.ixbeza.km4kpro.R.anim.tvlist_zoom_in);
            AnimationUtils.loadAnimation(getApplicationContext(), com.ixbeza.km4kpro.R.anim.bottom_up);
            categoryList.requestFocus();
            // Row 2 is the first group row, because the category listener treats rows 0 and 1 as
            // favourites and recents. This matches groups.get(0) below.
            categoryList.setSelection(2);

            ChannelGroup group;
            // Throws when AppData.groups is empty. The catch below then leaves both lists empty
            // and no adapter set on channelList.
            group = AppData.groups.get(0);

            displayedChannels.addAll(group.channels);
            allChannels.addAll(group.channels);
            totalChannels = group.channels.size();


            int layout = com.ixbeza.km4kpro.R.layout.text_item7;
            UiModeManager uiModeManager = (UiModeManager) getSystemService(VMPPBridge.decryptString(3833));

            // The TV check only chooses the row layout id. Both branches build the adapter over
            // the same displayedChannels.
            if (HomeActivity.isRemoteKeyOnTv(uiModeManager,displayMetrics.densityDpi)){

                layout = com.ixbeza.km4kpro.R.layout.text_item_androidtv;
                channelAdapter = new ChannelAdapter2(M3uTvBoxExoNormalTvPlayerActivity.this, layout, displayedChannels);
            } else {
                channelAdapter = new ChannelAdapter2(M3uTvBoxExoNormalTvPlayerActivity.this, layout, displayedChannels);
            }

            channelAdapter.notifyDataSetChanged();
            channelList.setAdapter(channelAdapter);

            // Plays only when the group has a channel. currentIndex 0 marks the first row as the
            // one playing.
            if (group.channels != null && !group.channels.isEmpty()) {
                currentIndex = 0;
                playChannel(group.channels.get(0));
            }


        }  catch (Exception e) {
                e.printStackTrace();
            }
    }



    /*--------------------------------------------------------------------------------------
     *
     * play channel
     *
     *
     */
    public final void playChannel(Channel channel) {
        // Delegates playback of the given channel to VMPPBridge.invoke under id 389. refreshTask,
        // onRestart, onActivityResult, loadCategories and the channel click listener all start
        // playback through here.
        VMPPBridge.invoke(389, new Object[]{this, channel});
    }

    public final void openCategory(ChannelGroup totalChannels) {
        ChannelGroup channelGroup = totalChannels;
        // The parameter named totalChannels is a ChannelGroup, not a count, and inside this method
        // it shadows the int field of the same name.
        VMPPBridge.invoke(397, new Object[]{this, channelGroup});
    }


    public Vector<EpgProgram> programList = new Vector<EpgProgram>();

    public Runnable refreshEpgTask = new Runnable() {

        public final void run() {
            VMPPBridge.invoke(4391, new Object[]{this});
        }

    };
    /*
     * Rebuilds the favourite channel names from favoritesStore.
     */
    public final void refreshFavorites(String status) {
        try {
            String str = status;
            String TAG = VMPPBridge.decryptString(4024);
            // Names are rebuilt only when favoritesStore exists. Otherwise the previous contents
            // of channelNames stay.
            if (null != favoritesStore) {
                AppData.channelNames.clear();
                Log.d(TAG, VMPPBridge.decryptString(4048));
                for (String key : favoritesStore.getFavourites()) {
                    try {
                        // Uses the same key rule as the category listener: the key must start with
                        // the cached playlist prefix, and the rest must be an id present in
                        // Channel.byId.
                        if (key.startsWith(AppConfig.cachedPlaylist) && Channel.byId.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                            AppData.channelNames.add(((Channel) Channel.byId.get(key.substring(AppConfig.cachedPlaylist.length()))).name);
                            Log.d(TAG, VMPPBridge.decryptString(4049));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The adapter is refreshed only when status matches one fixed value, ignoring case.
            // Other values just rebuild the names, and a null status throws here and is caught
            // below.
            if (str.equalsIgnoreCase(VMPPBridge.decryptString(4050))) {
                Log.d(TAG, VMPPBridge.decryptString(4057) + AppData.channelNames.size());
                channelAdapter.notifyDataSetChanged();
                channelList.invalidate();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    public final void startPlayback() {
        VMPPBridge.invoke(400, new Object[]{this});
    }


    /**
     * Static, taking the activity as an argument, and delegates to VMPPBridge.invoke under id 383.
     */
    public static void setupPlayer(M3uTvBoxExoNormalTvPlayerActivity mPlayerActivity) {
        VMPPBridge.invoke(383, new Object[]{mPlayerActivity});
    }

    public final void addFavorite(String id) {
        try {
            // Stores the cached playlist prefix plus the id in favoritesRepo's recents, skipping
            // keys already present so each key appears once. With prefix P and id 42 the stored
            // key is P42.
            if (favoritesRepo != null && !favoritesRepo.getRecents().contains(AppConfig.cachedPlaylist + id)) {
                favoritesRepo.addRecent(AppConfig.cachedPlaylist + id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showFullPlayer() {
        VMPPBridge.invoke(385, new Object[]{this});
    }

    public final void showListLayout() {
        try {
            // The highlight is restored only for indices below the list size.
            if (currentIndex < displayedChannels.size()) {
                channelList.setSelection(currentIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RelativeLayout.LayoutParams params;
        UiModeManager uiModeManager = (UiModeManager) getSystemService(VMPPBridge.decryptString(3833));

        // Sizes are in dp scaled by screen density: 515 by 290 dp on a TV-remote device and 622 by
        // 350 dp elsewhere. At density 2.0, 622 by 350 becomes 1244 by 700 pixels.
        if (HomeActivity.isRemoteKeyOnTv(uiModeManager,displayMetrics.densityDpi)){


            DisplayMetrics dm = new DisplayMetrics();
            M3uTvBoxExoNormalTvPlayerActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            params = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
            params.width = (int) (515.0f * dm.density);
            params.height = (int) (290.0f * dm.density);

        } else {
            DisplayMetrics dm = new DisplayMetrics();
            M3uTvBoxExoNormalTvPlayerActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            params = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
            params.width = (int) (622.0f * dm.density);
            params.height = (int) (350.0f * dm.density);

        }



        // Hides the controls and takes focus off the surface, so remote keys reach the lists
        // instead of the video.
        controlsView.setVisibility(View.GONE);
        surfaceView.setLayoutParams(params);
        surfaceView.clearFocus();
        surfaceView.setFocusable(false);

        RelativeLayout.LayoutParams params2;
        // The container gets the same dp box as the surface but is scaled with the stored
        // displayMetrics density.
        if (HomeActivity.isRemoteKeyOnTv(uiModeManager,displayMetrics.densityDpi)){

            params2 = (RelativeLayout.LayoutParams) playerContainer.getLayoutParams();
            params2.width = (int) (515.0f * displayMetrics.density);
            params2.height = (int) (290.0f * displayMetrics.density);

        } else {
            params2 = (RelativeLayout.LayoutParams) playerContainer.getLayoutParams();
            params2.width = (int) (622.0f * displayMetrics.density);
            params2.height = (int) (350.0f * displayMetrics.density);
        }

        playerContainer.setLayoutParams(params2);
        categoryList.setFocusable(true);
        channelList.setFocusable(true);
        // Leaving list mode re-enables category clicks and makes channel clicks play channels
        // again.
        isListMode = false;
        channelList.requestFocus();
        HomeActivity.hideSystemUi(M3uTvBoxExoNormalTvPlayerActivity.this);

    }

    public util.ProgressCalculator playbackState;


    @Override
    public final void attachBaseContext(Context base)
    {
        // Wraps the base context with LocaleWrapper before the activity uses it, so resources
        // resolve through the wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(403, new Object[]{this, savedInstanceState});
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String TAG = VMPPBridge.decryptString(3837);
        util.AppLogger.log(TAG,requestCode,", res=",resultCode,VMPPBridge.decryptString(4024));
        // Only request code 12219 restarts currentChannel and sets isActive. Other results are
        // just logged.
        if (requestCode == 12219) {
            isActive = true;
            playChannel(currentChannel);
        }
    }

    @Override
    public final void onDestroy() {
        // Set first, so a RedirectResolver callback that runs later returns without touching the
        // player.
        isDestroyed = true;
        if (player != null) {
            player.stop();
            player.release();
            // Nulling the field makes the next RedirectResolver callback build a fresh player.
            player = null;
        }
        super.onDestroy();
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The bridge's result is unboxed, so it must be a non-null Boolean.
        return (Boolean) VMPPBridge.invoke(435, new Object[]{this, Integer.valueOf(keyCode), event});
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Clearing isActive stops a later RedirectResolver callback from preparing a source.
            // The player is also released and nulled, so a new one is built when playback resumes.
            isActive = false;
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        Channel channel = currentChannel;
        // Replays the last channel when the activity comes back from being stopped. With no
        // current channel, nothing plays.
        if (channel != null) {
            isActive = true;
            playChannel(channel);
        }
        Log.d(VMPPBridge.decryptString(4024), VMPPBridge.decryptString(4091));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only sets the flag and does not start playback itself.
        isActive = true;
    }


    /**
     * Like the earlier Runnables, each of these passes only itself to VMPPBridge.invoke under its
     * own id.
     */
    public Runnable updateTask = new Runnable() {
        public void run() {
            VMPPBridge.invoke(4227, new Object[]{this});
        }
    };
    public Runnable hideTask = new Runnable() {
        public void run() {
            VMPPBridge.invoke(4428, new Object[]{this});
        }
    };
    public Runnable statusTask = new Runnable() {
        public void run() {
            VMPPBridge.invoke(4323, new Object[]{this});
        }
    };
    public Runnable infoTask = new Runnable() {
        public void run() {
            VMPPBridge.invoke(4326, new Object[]{this});
        }
    };

    public boolean isCached = false;
    /**
     * Resolves redirects for the stream URL, then plays it.
     */
    public final class RedirectResolver implements Runnable {
        public M3uTvBoxExoNormalTvPlayerActivity activity;
        public String url;

        public RedirectResolver(M3uTvBoxExoNormalTvPlayerActivity mPlayerActivity, String url2) {
            this.activity = mPlayerActivity;
            this.url = url2;
        }

        public void run() {
            // str starts as the original URL and is replaced only when a redirect status supplies
            // a new location.
            String str = this.url;

            HttpURLConnection connection = null;
            try {
                URL URL2 = new URL(str);
                connection = (HttpURLConnection) URL2.openConnection();

                // Both the connect and the read time out after 5000 ms.
                int readTimeout = 5000;

                String TAG2 = VMPPBridge.decryptString(4024);
                String USER_AGENT = VMPPBridge.decryptString(4370);
                String DEFAULT_USER_AGENT = VMPPBridge.decryptString(4666);

                connection.setRequestProperty(USER_AGENT, DEFAULT_USER_AGENT);
                // Automatic redirects are off, so the Location header can be read here. Only one
                // hop is resolved.
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(readTimeout);
                connection.setReadTimeout(readTimeout);
                connection.connect();
                int status = connection.getResponseCode();
                Log.v(TAG2, " - Status: " + status);

                // 200 keeps the original URL, 302, 301 and 303 take the header value, and any
                // other code also keeps the original URL.
                if (status != HttpURLConnection.HTTP_OK) {
                    switch (status) {
                        case HttpURLConnection.HTTP_MOVED_TEMP:
                        case HttpURLConnection.HTTP_MOVED_PERM:
                        case HttpURLConnection.HTTP_SEE_OTHER:

                            String newUrl = connection.getHeaderField(VMPPBridge.decryptString(3974));

                            // a relative location is resolved against the original host and port
                            if(newUrl.startsWith("/")){
                                newUrl = URL2.getProtocol()+"://" +URL2.getAuthority()+newUrl;
                            }
                            str = newUrl;
                            break;
                        default:
                            Log.d(TAG2,"- default call...");
                            break;
                    }
                }
            }
            catch (Exception e) {
                // Any failure, including a timeout, is logged and the original URL is kept, so
                // playback is still attempted.
                e.printStackTrace();
            }
            finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // A final copy is needed so the UI-thread Runnable below can capture it.
            final String resolvedUrl = str;
                activity.runOnUiThread(new Runnable() {

                    public void run() {
                        // Returns once onDestroy has run, so a resolver finishing after the
                        // activity is gone does nothing.
                        if (isDestroyed) {
                            return;
                        }
                        // A player is built only when none exists, as on first use or after
                        // onPause or onDestroy nulled it. Its listeners are attached once for each
                        // new player.
                        if (player == null) {
                            AdaptiveTrackSelection.Factory trackFactory = new AdaptiveTrackSelection.Factory();
                            trackSelector = new DefaultTrackSelector(trackFactory);
                            DefaultLoadControl bandwidthMeter = new DefaultLoadControl();

                            player = new SimpleExoPlayer.Builder(M3uTvBoxExoNormalTvPlayerActivity.this, new DefaultRenderersFactory(M3uTvBoxExoNormalTvPlayerActivity.this)).setTrackSelector(trackSelector).setLoadControl(bandwidthMeter).build();
                            player.setVideoSurfaceView(surfaceView);
                            player.addListener(new app.livetv.listeners.PlayerEventListener(M3uTvBoxExoNormalTvPlayerActivity.this));
                            player.addVideoListener(new app.livetv.listeners.TrackListBuilder(M3uTvBoxExoNormalTvPlayerActivity.this));
                        }
                        // Stops any current playback before the new source is prepared.
                        player.stop();


                        OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
                        builder2.hostnameVerifier(new app.livetv.listeners.PlayerTrackListener());
                        OkHttpClient client = builder2.build();

                        DefaultBandwidthMeter loadControl = new DefaultBandwidthMeter();

                        int lastChannelId = AppConfig.lastChannelId;

                        DefaultHttpDataSource.Factory targetFactory = new DefaultHttpDataSource.Factory();
                        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(M3uTvBoxExoNormalTvPlayerActivity.this, loadControl, targetFactory);
                        MediaSource mediaSource2;
                        new DefaultExtractorsFactory().createExtractors();
                        Uri uriV = Uri.parse(resolvedUrl);
                        // The source type is chosen from the last path segment only. A URL with no
                        // path gives an empty segment and falls through to the progressive source.
                        String path = uriV.getLastPathSegment();
                        if (path == null) {
                            path = "";
                        }


                        // Any of four substrings selects HLS, either of two others selects DASH,
                        // and everything else is played as a progressive stream.
                        if(path.contains(VMPPBridge.decryptString(5340))||path.contains(VMPPBridge.decryptString(5341))||path.contains(VMPPBridge.decryptString(5342))||path.contains(VMPPBridge.decryptString(5343))){
                            DefaultHlsPlaylistParserFactory hlsFlags = new DefaultHlsPlaylistParserFactory();
                            HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                            factory.setPlaylistParserFactory(hlsFlags);
                            mediaSource2 = factory.createMediaSource(Uri.parse(resolvedUrl));
                        } else

                        if(path.contains(VMPPBridge.decryptString(5344))||path.contains(VMPPBridge.decryptString(5360))){

                            DashMediaSource.Factory factory = new DashMediaSource.Factory(dataSourceFactory);
                            mediaSource2 = factory.createMediaSource(Uri.parse(resolvedUrl));
                        } else {
                            DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
                            DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy();
                            Uri uriD = Uri.parse(resolvedUrl);

                            // The progressive source checks whether to keep loading every 1048576
                            // bytes, which is 1 MiB.
                            ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractors).setLoadErrorHandlingPolicy(errorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(uriD);
                            mediaSource2 = progressiveMediaSource;
                        }


                        MediaSource mediaSource = mediaSource2;
                        // Prepares and starts the source only while isActive. After onPause clears
                        // it, the source is built but not played.
                        if (isActive) {
                            player.prepare(mediaSource);
                            player.setPlayWhenReady(true);
                        }
                    }
                });
        }
    }

}
