/*
 * Plays one stream full screen with IjkVideoView. playUrl passes the parsed URL and a two-entry
 * string map to videoView.e, and onPrepared starts playback and installs an info listener that
 * records per-language track indices. Remote keys, touches and on-screen buttons lead to
 * togglePlayPause, seekForward, seekBackward, showControls and scheduleHideControls, while
 * hideControlsTask hides bottomControls from the shared handler. A track switch is a round trip:
 * TrackSelectListener stores seekPosition, resumeFromSeek and selectedTrackIndex, and onPrepared
 * and the info listener read them back. Several lifecycle methods and Runnables pass this object
 * to VMPPBridge.invoke with a fixed id.
 */
package com.ixbeza.iboplayer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.LocaleWrapper;
import app.listeners.LoadingDialog;
import app.listeners.PortalClient;
import app.listeners.SessionHolder;

import com.ixbeza.km4kpro.R;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.ProgressCalculator;

import noxid.fox.sckit.VMPPBridge;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;
import tv.danmaku.ijk.media.widget.IjkVideoView;

public class IjkVideoPlayerActivity extends Activity implements IMediaPlayer.OnErrorListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnPreparedListener {
    /**
     * Set by onError and cleared by playUrl; onCompletion calls videoView.f() only while it is
     * false.
     */
    public boolean hasError;
    public LoadingDialog loadingDialog;
    public IjkVideoView videoView;
    public String videoUrl;
    public boolean isDestroyed;
    public int currentIndex = 0;
    /**
     * Taken from the info callback rather than created here, so it stays null until the first info
     * event with what == 3; it is then used to deselect and select tracks.
     */
    public IjkMediaPlayer mediaPlayer;
    public boolean isInitialized;
    /**
     * Rebuilt together in the info listener from getTrackInfo(), keeping only tracks of type 2.
     * The list keeps their order, duplicates included, for dialog rows, and the map gives each
     * language's index in the track array. Example: tracks [type 1, type 2 "eng", type 2 "fra"]
     * give the list [eng, fra] and the map {eng=1, fra=2}.
     */
    public ArrayList<String> trackLanguages = new ArrayList<>();
    public HashMap<String, Integer> trackIndexByLanguage = new HashMap<>();
    /**
     * Created with the no-argument constructor while the activity is being built, so it binds to
     * that thread's Looper and every Runnable posted to it runs on that thread.
     */
    public Handler handler = new Handler();
    // Runnable bodies run inside the protected VM bridge
    public Runnable playbackTickTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(3734, new Object[]{this});
        }
    };
    /**
     * Written by TrackSelectListener, together with resumeFromSeek and selectedTrackIndex, before
     * the stream is reopened; onPrepared and the info listener read it back to restore the
     * position.
     */
    public int seekPosition;
    public TextView infoText;
    public boolean resumeFromSeek;
    public int selectedTrackIndex;
    public String pendingUrl = "";
    public String pendingTitle = "";
    public Runnable resumeTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(3779, new Object[]{this});
        }
    };
    public LinearLayout controlsLayout;
    public boolean fromHome;
    public long startTime = 0;
    public int retryCount = 0;

    public Runnable progressTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(3798, new Object[]{this});
        }
    };

    public LinearLayout infoLayout;
    public TextView titleText;
    public TextView subtitleText;
    public TextView resolutionText;
    public LinearLayout topBar;
    public LinearLayout bottomControls;
    public IndicatorSeekBar progressSeekBar;
    public TextView currentTimeText;
    public TextView durationText;
    public ImageView playPauseButton;
    public RelativeLayout centerPlayLayout;
    public ImageView playPauseIcon;

    public ProgressCalculator progressCalculator;
    public boolean isSeeking = false;
    public boolean isFullscreen;
    public DisplayMetrics displayMetrics;
    public int videoWidth;
    public int videoHeight;
    public ImageView sampleImageView;
    public long lastInteractionTime;
    public ImageView forwardIcon;
    public long hideDelayMs = 500;
    public int seekSmallStep = 10;
    public int seekLargeStep = 10;
    public Runnable autoHideTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(3973, new Object[]{this});
        }
    };

    /**
     * attachBaseContext runs before onCreate, so every resource lookup in this activity goes
     * through the context returned by LocaleWrapper.wrap.
     */
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    /**
     * Clears hasError, builds a two-entry string map and passes it with the parsed URL to
     * videoView.e. The loading dialog is created only on the first call and is hidden at once. Any
     * exception, for example from a videoView that is still null, is printed and swallowed.
     */
    public final void playUrl(String url) {
        try {
            Log.d(VMPPBridge.decryptString(6571), VMPPBridge.decryptString(6894));
            hasError = false;
            HashMap<String, String> mapVar = new HashMap<>();
            mapVar.put(VMPPBridge.decryptString(4370), VMPPBridge.decryptString(6646));
            mapVar.put(VMPPBridge.decryptString(6686), VMPPBridge.decryptString(6688));

            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(IjkVideoPlayerActivity.this);
                loadingDialog.hide();
            }
            videoView.e(Uri.parse(url), mapVar);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * playPause, bigPlayButton and languageOptions take a View so they can serve as layout onClick
     * handlers; each one prints any exception and swallows it.
     */
    public void playPause(View view) {
        try {
            togglePlayPause();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void bigPlayButton(View view) {
        try {
            togglePlayPause();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void languageOptions(View view) {
        try {
            showLanguageDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // On Completed
    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        returnHomeIfNeeded();
        try {
            // Calls videoView.f() only when no onError came before the completion.
            if (!hasError) {
                hasError = false;
            if (videoView != null) videoView.f();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    // On Prepare
    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        returnHomeIfNeeded();
        try {
            if (resolutionText != null) {
                String size = iMediaPlayer.getVideoWidth() + " * " + iMediaPlayer.getVideoHeight();
                resolutionText.setText(size);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is set again on every prepare. On info code 3 it rebuilds both track tables
        // from scratch. If a track switch is pending, it deselects the currently selected type-2
        // track and selects selectedTrackIndex.
        iMediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                if (what == 3) {
                    mediaPlayer = (IjkMediaPlayer) mp;
                    IjkTrackInfo[] trackInfoArr = mediaPlayer.getTrackInfo();
                    trackLanguages.clear();
                    trackIndexByLanguage.clear();
                    Log.d(VMPPBridge.decryptString(6571), "onInfoooo: " + trackInfoArr.length);
                    for (int i = 0; i < trackInfoArr.length; i++) {
                        Log.d(VMPPBridge.decryptString(6571), "onInfo inside: " + trackInfoArr[i].getLanguage() + " " + trackInfoArr[i].getTrackType() + " " +trackInfoArr[i].getInfoInline() );
                        if (trackInfoArr[i].getTrackType() == 2) {
                            trackLanguages.add(trackInfoArr[i].getLanguage());
                            trackIndexByLanguage.put(trackInfoArr[i].getLanguage(), i);
                        }
                    }
                    if (resumeFromSeek) {
                        Log.d(VMPPBridge.decryptString(6571), "onPrepared: on info" + selectedTrackIndex + " " + mediaPlayer.getSelectedTrack(2));
                        mediaPlayer.deselectTrack(mediaPlayer.getSelectedTrack(2));
                        mediaPlayer.selectTrack(selectedTrackIndex);
                    }
                }
                return true;
            }
        });
        Log.d(VMPPBridge.decryptString(6571), "onPrepared: " + seekPosition + " " + videoView.getDuration());
        // Seeks back only when a track switch asked for it and the saved position lies within the
        // new duration. Example: seekPosition 90000 with a duration of 60000 just starts playback
        // without seeking.
        if (seekPosition <= videoView.getDuration() && resumeFromSeek) {
            videoView.start();
            videoView.seekTo(seekPosition);
        } else {
            videoView.start();
        }

        scheduleHideControls();

    }

    // Remote control and media keys
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Every case except a BACK that closes visible controls ends in super.onKeyDown, so the
        // default key handling still runs after the player has reacted.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // BACK first hides the visible controls and the sample image and consumes the key;
                // with the controls already hidden, the key goes on to super.
                if (bottomControls.getVisibility() == View.VISIBLE) {
                    ImageView sample100_img = findViewById(R.id.sample100_img);
                    sample100_img.setVisibility(View.GONE);
                    bottomControls.setVisibility(View.GONE);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                seekBackward();
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                togglePlayPause();
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                seekForward();
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN: case KeyEvent.KEYCODE_DPAD_UP:
                Log.d(VMPPBridge.decryptString(6571), VMPPBridge.decryptString(5560));
                showControls();
                scheduleHideControls();
                break;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                seekBackward();
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                togglePlayPause();
                break;
            // Unlike togglePlayPause, PLAY and PAUSE act one way only: PLAY always calls start and
            // resets the icons, while PAUSE does nothing unless the video is playing.
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                try {
                    // Play
                    if (videoView != null) {
                        videoView.start();
                        playPauseIcon.setImageResource(R.drawable.pauseplay);
                        playPauseButton.setBackgroundResource(R.drawable.pauseplay);
                        centerPlayLayout.setVisibility(View.GONE);
                        bottomControls.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                try {
                    // Pause
                    if (videoView != null && videoView.isPlaying()) {
                        videoView.pause();
                        playPauseIcon.setImageResource(R.drawable.startplay);
                        playPauseButton.setBackgroundResource(R.drawable.startplay);
                        centerPlayLayout.setVisibility(View.VISIBLE);
                        bottomControls.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            // Consumes the key-up of DPAD_CENTER so super does not see it; its key-down has
            // already toggled playback in onKeyDown.
            case KeyEvent.KEYCODE_DPAD_CENTER:
                Log.d(VMPPBridge.decryptString(6571), "center button is pressed");
                return true;
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        handler.removeCallbacks(hideControlsTask);
        scheduleHideControls();
    }

    // Body runs inside the protected VM bridge
    public final void scheduleHideControls() {
        VMPPBridge.invoke(3976, new Object[]{this});
    }

    // Body runs inside the protected VM bridge
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(4158, new Object[]{this, savedInstanceState});
    }

    /**
     * Hides only bottomControls and leaves centerPlayLayout and the sample image as they are.
     */
    public Runnable hideControlsTask = () -> bottomControls.setVisibility(View.GONE);

    /**
     * Called from the listeners and player callbacks. It does nothing unless fromHome is true, in
     * which case it passes this activity to HomeActivity.hideSystemUi.
     */
    public void returnHomeIfNeeded() {
        if (this.fromHome) {
            HomeActivity.hideSystemUi(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Activity.onTouchEvent only receives touches that no view consumed. Reacting only to
        // ACTION_DOWN shows the controls once per tap, not on every move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            try {
                showControls();
                scheduleHideControls();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void showControls() {
        // Acts only when the controls are GONE, so repeated calls do not pull focus back to the
        // seek bar after the user has moved it.
        if (bottomControls.getVisibility() == View.GONE) {
            bottomControls.setVisibility(View.VISIBLE);
            progressSeekBar.requestFocus();
        }
    }

    public final void togglePlayPause() {
        // Chooses by videoView.isPlaying(). Pausing shows the start icon, the center play layout
        // and the bottom controls; starting shows the pause icon and hides both layouts. A null
        // videoView takes the else branch and returns there without touching the icons.
        if (videoView != null && videoView.isPlaying()) {
            // true == Playing
            if (videoView == null) {
                return;
            }
            videoView.pause();
            playPauseIcon.setImageResource(R.drawable.startplay);
            playPauseButton.setBackgroundResource(R.drawable.startplay);
            centerPlayLayout.setVisibility(View.VISIBLE);
            bottomControls.setVisibility(View.VISIBLE);
        } else {
            // false == Paused
            if (videoView == null) {
                return;
            }
            videoView.start();
            playPauseIcon.setImageResource(R.drawable.pauseplay);
            playPauseButton.setBackgroundResource(R.drawable.pauseplay);
            centerPlayLayout.setVisibility(View.GONE);
            bottomControls.setVisibility(View.GONE);
        }
    }

    // OnPause, body runs inside the protected VM bridge
    @Override
    public void onPause() {
        VMPPBridge.invoke(4171, new Object[]{this});
    }

    // OnError
    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        Log.d(VMPPBridge.decryptString(6571), "onError: " + videoView.getCurrentPosition());

        // Marks the error so that a later onCompletion skips videoView.f(). Returning false means
        // this listener does not claim the error as handled.
        hasError = true;
        returnHomeIfNeeded();
        return false;
    }

    // OnDestroy
    @Override
    public void onDestroy() {
        isDestroyed = true;
        if (videoView != null) videoView.f();
        super.onDestroy();
    }

    // Body runs inside the protected VM bridge
    public final void seekForward() {
        VMPPBridge.invoke(4153, new Object[]{this});
    }

    // Body runs inside the protected VM bridge
    public final void seekBackward() {
        VMPPBridge.invoke(4154, new Object[]{this});
    }

    /**
     * Binds each string of the given list to the tvtext_item TextView of a
     * series_episode_listitems row and reuses recycled rows through the ViewHolder stored in the
     * view's tag.
     */
    public final class EpisodeListAdapter extends ArrayAdapter<String> {
        public LayoutInflater inflater;
        public List<String> langArray;

        public EpisodeListAdapter(Context context, List<String> languageArray) {
            super(context, R.layout.series_episode_listitems, languageArray);
            // Cache the LayoutInflate to avoid asking for a new one each time.
            this.langArray = languageArray;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unnecessary calls
            // to findViewById() on each row.
            ViewHolder holder;

            // When view is not null, we can reuse it directly, there is no need to re-inflate it.
            // We only inflate a new View when the view supplied by ListView is null.
            if (view == null) {
                // Inflated with a null parent, so the root's XML layout params are not applied and
                // the list view supplies its own defaults.
                view = inflater.inflate(R.layout.series_episode_listitems, null);
                holder = new ViewHolder();
                holder.title = view.findViewById(R.id.tvtext_item);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.title.setText(langArray.get(position).toString());
            return view;
        }
    }

    public final class ViewHolder {
        public TextView title;
    }

    /**
     * Calls PortalClient.pingPortal with the shared SessionHolder.session on a background thread
     * and prints any failure. This class defines no onPostExecute, so the empty result is not
     * used.
     */
    public final class PreloadTask extends AsyncTask<Integer, Void, String> {

        @Override
        protected String doInBackground(Integer... params) {

            try {
                PortalClient.pingPortal(SessionHolder.session);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return "";
        }
    }

    // Body runs inside the protected VM bridge
    public final void showLanguageDialog() {
        VMPPBridge.invoke(4155, new Object[]{this});
    }

}
