/*
 * Connects a YouTube player to YoutubeTrailerActivity. When the player is ready it loads videoId
 * from 0 seconds and stores the player on the activity. Every later state change, progress tick
 * and duration report is logged and copied into the activity's isPlaying, currentSecond and
 * videoDuration fields, and one state finishes the activity. On each progress tick the activity's
 * resumed flag, kept by its onResume and onPause, decides whether playback is paused again.
 */
package com.ixbeza.iboplayer;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import noxid.fox.sckit.VMPPBridge;

public final class YoutubeTrailerPlaybackListener extends AbstractYouTubePlayerListener {
    public final YoutubeTrailerActivity activity;
    public final String videoId;

    public YoutubeTrailerPlaybackListener(YoutubeTrailerActivity activity, String videoId) {
        this.activity = activity;
        this.videoId = videoId;
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        // These checks throw on a null player or state before anything is logged or changed.
        Intrinsics.checkNotNullParameter(youTubePlayer, VMPPBridge.decryptString(3832));
        Intrinsics.checkNotNullParameter(state, VMPPBridge.decryptString(3853));


        // The state is matched by its string form against three fixed strings in separate checks,
        // so a state matching none leaves the activity unchanged.
        String str = String.valueOf(state);
        Log.d(VMPPBridge.decryptString(3856), "onStateChange: " + str);
        if (str.equals(VMPPBridge.decryptString(3858))) {
            Log.d(VMPPBridge.decryptString(3856), "onStateChange1: " + state);
            activity.isPlaying = true;
        }
        if (str.equals(VMPPBridge.decryptString(3859))) {
            Log.d(VMPPBridge.decryptString(3856), "onStateChange1: " + state);
            activity.isPlaying = false;
        }
        if (str.equals(VMPPBridge.decryptString(3885))) {
            Log.d(VMPPBridge.decryptString(3856), "onStateChange1: " + state);
            activity.isPlaying = false;
            // isPlaying is cleared before finish closes the trailer screen.
            activity.finish();

        }
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {

        // Playback of videoId starts at 0.0 seconds, and the player is stored only after that, so
        // activity.youTubePlayer stays null until the player is ready.
        youTubePlayer.loadVideo(videoId, 0.0F);
        activity.youTubePlayer = youTubePlayer;
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, VMPPBridge.decryptString(3832));
        String str = "onCurrentSecond: " + second;
        Log.d(VMPPBridge.decryptString(3856), str);
        activity.currentSecond = second;

        // Keep the trailer paused while the activity is not in the foreground
        if (!activity.resumed && activity.playerView != null) {
            if (activity.youTubePlayer != null) {
                activity.youTubePlayer.pause();
            }
        }
    }

    @Override
    public final void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        Intrinsics.checkNotNullParameter(youTubePlayer, VMPPBridge.decryptString(3832));
        String str = VMPPBridge.decryptString(3936) + duration;
        Log.d(VMPPBridge.decryptString(3856), str);
        // Stored as reported, in seconds, replacing any earlier value.
        activity.videoDuration = duration;
    }
}
