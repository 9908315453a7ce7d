/*
 * Runs the mobile live-TV screen, with category, channel and EPG lists beside a SimpleExoPlayer
 * surface and controls that can be shown over it. The listener classes read and write its public
 * fields directly, so this activity is the shared state for the whole screen. The main fields are
 * channelItems (the rows behind channelAdapter), selectedIndex, currentChannel and the
 * controlsVisible flag. fetchPlaylist queues a Volley request answered by
 * PlaylistResponseListener, and updateProgress turns an EPG entry's HH:mm start and end into a
 * progress bar value. The player is stopped, released and dropped in both onPause and onDestroy.
 */
package com.ixbeza.iboplayer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import app.adapters.ChannelAdapter2;
import app.adapters.EpgManager;
import app.db.HistoryStore;
import app.iptv.model.ChannelCategory;
import app.iptv.model.EpgEntry;
import app.iptv.model.LiveStream;
import app.listeners.AppConfig;
import app.listeners.ChannelInfo;
import app.listeners.VolleyErrorListener;
import app.listeners.LocaleWrapper;
import app.listeners.PlaylistResponseListener;
import util.ProgressCalculator;

import com.android.volley.Request;
import app.net2.StringRequest;



import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import noxid.fox.sckit.VMPPBridge;

public class ExoMobileChannelsActivity extends Activity {

    public static int categoryPosition;
    public static int channelPosition;
    /**
     * Static store shared by every instance; CategoryItemClickListener reads its favourites for
     * row 0. The per-instance favorites field holds the recents instead.
     */
    public static HistoryStore favoriteStore;
    public static String fullPattern;
    /**
     * The static block sets this to HH:mm before any instance initialiser runs, so timeFormatter
     * below is always built with it.
     */
    public static String timePattern;

    /**
     * While true, ChannelItemClickListener ignores channel taps unless the controls are visible.
     */
    public boolean busy = false;
    public Runnable updateRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(46, new Object[]{this});
        }
    };
    public long cacheTime;
    /**
     * adjustLayoutForDensity clears this flag. The listeners and onKeyDown branch on it to decide
     * whether input closes the controls or acts on the lists and channels.
     */
    public boolean controlsVisible;
    public Runnable hideBarsRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(3, new Object[]{this});
        }
    };

    /**
     * Animates and hides the arrows and controls bar only when controlsVisible is set. It does not
     * clear the flag itself.
     */
    public Runnable hideControlsTask = new Runnable() {
        @Override
        public final void run() {
            Log.d(VMPPBridge.decryptString(3803), VMPPBridge.decryptString(3804));
            if (controlsVisible) {
                leftArrow.startAnimation(slideInAnimation);
                rightArrow.startAnimation(slideInAnimation);
                controlsBar.startAnimation(slideInAnimation);

                leftArrow.setVisibility(View.GONE);
                rightArrow.setVisibility(View.GONE);
                controlsBar.setVisibility(View.GONE);
            }
        }
    };
    /**
     * onPause and onDestroy each stop and release the player, then set this field to null.
     */
    public SimpleExoPlayer player;
    /**
     * Set by onResume and by onActivityResult for request 12219; cleared by onPause.
     */
    public boolean resumed;
    public Runnable focusRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(17, new Object[]{this});
        }
    };

    public ListView categoryList;
    public ListView channelList;
    public ListView epgList;
    public RelativeLayout rootLayout;
    public View controlsOverlay;

    public SurfaceView surfaceView;
    public DefaultTrackSelector videoSurface;
    public Animation slideInAnimation = null;
    public Animation slideOutAnimation = null;
    public TextView channelNameView;
    public TextView descriptionView;
    public TextView durationView;
    public TextClock clockView;
    public ImageView leftArrow;
    public ImageView rightArrow;
    public ImageView logoImage;
    public TextView infoView;
    public ImageView channelLogo;
    public TextView subtitleView;
    public TextView titleView;
    public ImageView thumbnailView;
    public SeekBar progressBar;
    public RequestQueue requestQueue;
    public ChannelAdapter2 channelAdapter;

    public LiveStream selectedChannel;
    public ArrayList<ChannelInfo> filteredChannels;
    public LiveStream currentChannel;

    public boolean isLoading;
    public boolean destroyed;
    public String searchQuery;
    public TextView statusView;
    public long lastTimestamp;
    public ZoneId zoneId;
    public ArrayList<ChannelInfo> allChannels;
    public ArrayList<ChannelInfo> recentChannels;
    public LinearLayout controlsBar;
    public String lastStreamUrl;
    public EpgManager epgLoader;
    public String epgNowTitle;
    public String epgNowTime;
    public String epgNextTitle;
    public String endTimeText;
    public String currentUrl;
    public String startTimeText;
    public String currentTimeText;
    public ProgressCalculator progressCalculator;
    public ZoneId localZoneId;
    public String epgNextTime;
    public HistoryStore favorites;
    public boolean returnHomeOnExit;
    public String currentTitle;
    public String currentGroup;
    /**
     * CategoryItemClickListener sets this for row 0, sets showingRecent for row 1, and clears both
     * for every other row.
     */
    public boolean showingFavorites = false;
    public boolean showingRecent = false;
    public String filterText = "";

    public boolean playerReady = false;
    public Handler handler = new Handler();

    public Handler uiHandler = null;
    /**
     * Holds only hours and minutes, so the times parsed in updateProgress all fall on the same
     * day. A programme ending past midnight therefore parses to an end earlier than its start.
     */
    public SimpleDateFormat timeFormatter = new SimpleDateFormat(ExoMobileChannelsActivity.timePattern);

    /**
     * Positions delivered by the list listeners index straight into this vector. Its contents
     * change together with a channelAdapter.notifyDataSetChanged call.
     */
    public Vector<LiveStream> channelItems = new Vector<>();
    /**
     * Stays -1 until ChannelItemClickListener records a tapped position.
     */
    public int selectedIndex = -1;
    public DateTimeFormatter formatter;
    public Vector<EpgEntry> epgEntries = new Vector<>();
    /**
     * Plays whatever currentChannel holds when run, not when this runnable was created.
     */
    public Runnable playRunnable = new Runnable() {
        @Override
        public final void run() {
            playChannel(currentChannel);
        }
    };
    public DateTimeFormatter dateTimeFormatter;
    public SimpleDateFormat clockLabelFormatter;
    public SimpleDateFormat dateLabelFormatter;
    public Calendar nowCalendar;
    public Calendar startCalendar;
    public String clockLabelText;

    static {
        new LinkedList<>();
        fullPattern = VMPPBridge.decryptString(3947);
        timePattern = "HH:mm";
    }

    // Requests the given URL for the channel; the response is handled by PlaylistResponseListener.
    public static void fetchPlaylist(ExoMobileChannelsActivity activity, String url, LiveStream channel) {
        // Every synchronized block on the same activity waits for this one, so two fetches cannot
        // interleave their resets of the calendars and EPG fields.
        synchronized (activity) {
            try {
                activity.startCalendar = Calendar.getInstance();
                Calendar calendar = activity.nowCalendar = Calendar.getInstance();
                activity.clockLabelText = activity.clockLabelFormatter.format(calendar.getTime());
                activity.dateLabelFormatter.format(activity.nowCalendar.getTime());
                // The queue is created on the first fetch and reused by later ones.
                if (activity.requestQueue == null) {
                    activity.requestQueue = Volley.newRequestQueue(activity);
                }
                // Resets the now/next EPG titles and times and the search query before the new
                // request is queued.
                activity.epgNowTitle = null;
                activity.epgNextTitle = null;
                activity.epgNowTime = null;
                activity.epgNextTime = null;
                activity.searchQuery = "";
                // Method 0 is Volley's GET. Success goes to PlaylistResponseListener with this
                // activity and channel, and errors go to VolleyErrorListener.
                Request<?> request = new StringRequest(0, url, new PlaylistResponseListener(activity, channel), new VolleyErrorListener());
                // A 4000 ms timeout with 0 retries means a slow server fails once, after about
                // four seconds. Caching is off, so every fetch goes to the network.
                request.setRetryPolicy(new DefaultRetryPolicy(4000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                request.setShouldCache(false);
                activity.requestQueue.add(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Sets the progress bar from the programme's start and end times relative to the current time.
    public static void updateProgress(ExoMobileChannelsActivity activity, EpgEntry entry) {
        // A null activity throws here, outside the try, so the exception reaches the caller
        // instead of being printed.
        Objects.requireNonNull(activity);
        try {
            Calendar now = Calendar.getInstance();
            // Start and end must be HH:mm text that timeFormatter can parse. A ParseException
            // lands in the catch, and the bar keeps its old value.
            activity.startTimeText = String.valueOf(entry.startTime);
            activity.currentTimeText = activity.timeFormatter.format(now.getTime());
            activity.endTimeText = String.valueOf(entry.endTime);
            Date startDate = activity.timeFormatter.parse(activity.startTimeText);
            Date currentDate = activity.timeFormatter.parse(activity.currentTimeText);
            Date endDate = activity.timeFormatter.parse(activity.endTimeText);
            int progress;
            if (!activity.startTimeText.contains(VMPPBridge.decryptString(3996))
                    && !activity.startTimeText.contains(VMPPBridge.decryptString(3997))
                    || !activity.currentTimeText.contains(VMPPBridge.decryptString(3999))
                    && !activity.currentTimeText.contains(VMPPBridge.decryptString(4001))) {
                // Splitting into hours, minutes and seconds and summing back gives the span in
                // whole seconds. For example, start 20:00 and now 20:30 give 0 h, 30 min, 0 s,
                // which is 1800 s.
                long elapsedMillis = currentDate.getTime() - startDate.getTime();
                int elapsedHours = (int) (elapsedMillis / 3600000L);
                int elapsedMinutes = (int) (elapsedMillis / 60000L) % 60;
                long elapsedSeconds = (int) (elapsedMillis / 1000L) % 60;
                TimeUnit hours = TimeUnit.HOURS;
                long hourSeconds = hours.toSeconds(elapsedHours);
                TimeUnit minutes = TimeUnit.MINUTES;
                long elapsedTotal = hourSeconds + minutes.toSeconds(elapsedMinutes) + elapsedSeconds;
                long durationMillis = endDate.getTime() - startDate.getTime();
                int durationHours = (int) (durationMillis / 3600000L);
                int durationMinutes = (int) (durationMillis / 60000L) % 60;
                long durationSeconds = (int) (durationMillis / 1000L) % 60;
                // For start 20:00 and end 21:00 this is 3600 s, which is 3,600,000 ms. Progress
                // then comes from getProgress(1,800,000, 3,600,000).
                long totalDuration = (hours.toSeconds(durationHours) + minutes.toSeconds(durationMinutes) + durationSeconds) * 1000L;
                long currentDuration = elapsedTotal * 1000L;
                // A negative duration means the end parsed earlier than the start. For example,
                // 23:00 to 01:00 gives -79,200,000 ms.
                if (totalDuration < 0L) {
                    // programme runs past midnight
                    Date midnightEnd = activity.timeFormatter.parse("24:00");
                    Date midnightStart = activity.timeFormatter.parse("00:00");
                    long untilMidnight = midnightEnd.getTime() - startDate.getTime();
                    long overnightDuration = endDate.getTime() - midnightStart.getTime() + untilMidnight;
                    progress = activity.progressCalculator.getProgress(currentDuration, overnightDuration);
                } else {
                    progress = activity.progressCalculator.getProgress(currentDuration, totalDuration);
                }
            } else {
                // This branch measures how far the start lies after now, then subtracts that from
                // a full day. With start 23:00 and now 00:30, start minus now is 81,000 s, so
                // 86,400 minus 81,000 leaves 5,400 s elapsed.
                long elapsedMillis = startDate.getTime() - currentDate.getTime();
                int elapsedHours = (int) (elapsedMillis / 3600000L);
                int elapsedMinutes = (int) (elapsedMillis / 60000L) % 60;
                long elapsedSeconds = (int) (elapsedMillis / 1000L) % 60;
                TimeUnit hours = TimeUnit.HOURS;
                long hourSeconds = hours.toSeconds(elapsedHours);
                TimeUnit minutes = TimeUnit.MINUTES;
                long elapsedTotal = 86400L - (hourSeconds + minutes.toSeconds(elapsedMinutes) + elapsedSeconds);
                long durationMillis = endDate.getTime() - startDate.getTime();
                int durationHours = (int) (durationMillis / 3600000L);
                int durationMinutes = (int) (durationMillis / 60000L) % 60;
                long durationSeconds = (int) (durationMillis / 1000L) % 60;
                long durationTotal = hours.toSeconds(durationHours) + minutes.toSeconds(durationMinutes) + durationSeconds;
                // A negative span is wrapped by one day. For 23:00 to 01:00, -79,200 s becomes
                // 7,200 s, which is 7,200,000 ms.
                long totalDuration = (durationTotal < 0L ? 86400L + durationTotal : durationTotal) * 1000L;
                progress = activity.progressCalculator.getProgress(elapsedTotal * 1000L, totalDuration);
            }
            // Reached only when every parse and calculation above succeeded.
            activity.progressBar.setProgress(progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        VMPPBridge.invoke(575, new Object[]{this, bundle});
    }

    public final void openCategory(ChannelCategory category) {
        VMPPBridge.invoke(572, new Object[]{this, category});
    }

    public final void playChannel(LiveStream channel) {
        VMPPBridge.invoke(538, new Object[]{this, channel});
    }

    public final void selectPreviousChannel() {
        VMPPBridge.invoke(185, new Object[]{this});
    }

    public final void selectNextChannel() {
        VMPPBridge.invoke(187, new Object[]{this});
    }

    /**
     * Lowercases the name and returns true if it contains any of several markers, one of which is
     * "18+". A null name throws inside the try, is printed, and yields false.
     */
    public final boolean isAdultChannel(String category) {
        try {
            String catLower = category.toLowerCase();
            return catLower.contains(VMPPBridge.decryptString(4005)) ||
                    catLower.contains(VMPPBridge.decryptString(4027)) ||
                    catLower.contains(VMPPBridge.decryptString(4041)) ||
                    catLower.contains("18+") ||
                    category.toLowerCase().contains(VMPPBridge.decryptString(4043));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // Adds the stream to the recent list unless it is already there.
    public final void addToRecent(String streamId) {
        try {
            HistoryStore store = favorites;
            // Adds the key only once; the duplicate check uses the same AppConfig.cachedPlaylist key
            // that is stored. If there is no store, nothing is recorded.
            if (store != null && !store.getRecents().contains(AppConfig.cachedPlaylist + streamId)) {
                favorites.addRecent(AppConfig.cachedPlaylist + streamId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        util.AppLogger.log(VMPPBridge.decryptString(3837), requestCode, ", res=", resultCode, VMPPBridge.decryptString(4047));
        // Only request code 12219 marks the screen resumed and replays currentChannel. Every
        // result is logged first, and other codes do nothing more.
        if (requestCode == 12219) {
            resumed = true;
            playChannel(currentChannel);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            resumed = false;
            // Dropping the reference after release means onDestroy's null check skips a player
            // that was already released here.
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
    public final void onResume() {
        super.onResume();
        resumed = true;
    }

    public final void showControls() {
        VMPPBridge.invoke(27, new Object[]{this});
    }

    // Restores the channel-list layout for the screen density and hides the playback controls.
    public final void adjustLayoutForDensity() {

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        int densityDpi = metrics.densityDpi;

        try {

            // A selectedIndex left over from a longer list is skipped once it is no longer below
            // channelItems.size().
            if (selectedIndex < channelItems.size()) {

                channelList.setSelection(selectedIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        RelativeLayout.LayoutParams params;

        // Sizes are dp values multiplied by density. At 480 dpi the density is 3.0, so the 200 dp
        // channel list width becomes 600 px.
        if (densityDpi == 480) {
            ViewGroup.LayoutParams params2 = channelList.getLayoutParams();

            params2.width = (int) (200 * density);

            channelList.setLayoutParams(params2);
            params = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();

            params.width = (int) (200 * density);
            params.height = (int) (106 * density);
            params.leftMargin = (int) (395 * density);
            params.topMargin = (int) (50 * density);
            surfaceView.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) channelNameView.getLayoutParams();
            params.width = (int) (200 * density);
            params.leftMargin = (int) (395 * density);

            channelNameView.setLayoutParams(params);

        } else if (densityDpi == 560) {
            ViewGroup.LayoutParams params2 = categoryList.getLayoutParams();

            params2.width = (int) (190 * density);
            categoryList.setLayoutParams(params2);

            params2 = channelList.getLayoutParams();

            params2.width = (int) (275 * density);

            // This cast requires channelList's parent to be a RelativeLayout; any other layout
            // throws ClassCastException out of this method.
            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) params2;
            params3.leftMargin = (int) (215 * density);
            channelList.setLayoutParams(params3);

            params = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();

            params.width = (int) (270 * density);
            params.height = (int) (136 * density);
            params.leftMargin = (int) (500 * density);
            params.topMargin = (int) (50 * density);
            surfaceView.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) channelNameView.getLayoutParams();
            params.width = (int) (270 * density);
            params.leftMargin = (int) (500 * density);
            params.topMargin = (int) (190 * density);
            channelNameView.setLayoutParams(params);


        } else {

            // Every other density only resizes the surface and hides controlsOverlay; the lists
            // keep their current widths.
            params = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();

            params.width = (int) (230 * density);
            params.height = (int) (116 * density);
            params.leftMargin = (int) (430 * density);
            params.topMargin = (int) (50 * density);
            controlsOverlay.setVisibility(View.GONE);
            surfaceView.setLayoutParams(params);

        }
        // Takes focus off the video surface and gives it back to channelList, so D-pad input
        // reaches the lists again.
        surfaceView.clearFocus();
        surfaceView.setFocusable(false);
        categoryList.setFocusable(true);
        channelList.setFocusable(true);
        // Clearing this flag is what lets later category and channel taps act on the lists again.
        controlsVisible = false;
        channelList.requestFocus();
        // Checks for null arrows and bar before hiding them; hideControlsTask does not check.
        if (leftArrow != null && rightArrow != null && controlsBar != null) {
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
            controlsBar.setVisibility(View.GONE);
        }
        openHomeIfNeeded();
    }

    public final void openHomeIfNeeded() {
        // Calls HomeActivity.hideSystemUi only when returnHomeOnExit is set.
        if (returnHomeOnExit) {

            HomeActivity.hideSystemUi(this);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {

        // Up and down change channel only while controls are visible. Otherwise they fall through
        // to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (controlsVisible) {
                selectPreviousChannel();
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (controlsVisible) {
                selectNextChannel();
            }
        }
        // Back closes controlsOverlay first if it is visible, and a later Back restores the list
        // layout; both consume the key. With no controls visible, Back finishes the activity and
        // still passes the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (controlsVisible) {//=====controls visible- close it
                if (controlsOverlay.getVisibility() == View.VISIBLE)
                    controlsOverlay.setVisibility(View.GONE);
                else
                    adjustLayoutForDensity();
                return true;
            } else {//=====no controls visible- escape from activity

                finish();
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final void onDestroy() {
        // Marks the activity destroyed first, then releases any player that onPause has not
        // already released.
        destroyed = true;

        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        super.onDestroy();
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The base context is wrapped with LocaleWrapper before the activity uses it, so resources
        // resolve through the wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

}
