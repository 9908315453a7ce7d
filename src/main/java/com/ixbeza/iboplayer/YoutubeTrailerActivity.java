/*
 * Full-screen activity that plays a YouTube trailer in a YouTubePlayerView. onCreate, onKeyDown
 * and trailerRunnable delegate to VMPPBridge.invoke. YoutubeTrailerPlaybackListener stores the
 * player and writes playback position, duration and isPlaying into the public fields. The
 * activity's own lifecycle keeps resumed current, pauses the player in onPause and releases the
 * view in onDestroy.
 */
package com.ixbeza.iboplayer;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import util.ProgressCalculator;

import noxid.fox.sckit.VMPPBridge;

public class YoutubeTrailerActivity extends AppCompatActivity {
    /**
     * Written by the playback listener from the player's reports, in seconds.
     */
    public float currentSecond, videoDuration;
    public YouTubePlayerView playerView;
    /**
     * Null until the playback listener's onReady stores the player here.
     */
    public YouTubePlayer youTubePlayer;

    public LinearLayout controlsLayout;
    public TextView titleView;
    public ImageView posterView;
    public boolean isLoading;
    /**
     * True between onResume and onPause; while it is false, the playback listener pauses the
     * player on every progress tick.
     */
    public boolean resumed;
    public ProgressCalculator playerConfig;

    public long startTime;
    public boolean isPlaying = false, pendingSeek;
    public boolean isCancelled = false;
    public float touchStartY, touchStartX;

    /**
     * Inside run, this is the Runnable itself, not the activity, and that is what
     * VMPPBridge.invoke receives.
     */
    public Runnable trailerRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(168, new Object[]{this});
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(2758, new Object[]{this, savedInstanceState});
    }



    @Override
    public final void onDestroy() {
        // A failing release is only logged, so super.onDestroy still runs.
        try {
            if (playerView != null) {
                playerView.release();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent event) {
        // The unboxing needs VMPPBridge.invoke to return a Boolean; a null result would throw
        // NullPointerException.
        return (Boolean) VMPPBridge.invoke(2763, new Object[]{this, i, event});
    }



    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (playerView != null) {
                if (youTubePlayer != null) {
                    youTubePlayer.pause();
                    Log.d(VMPPBridge.decryptString(3856), VMPPBridge.decryptString(5580));
                }
            }
            // Cleared even when no player is ready yet; if pause throws, this line is skipped and
            // resumed stays true.
            resumed = false;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
    }


}
