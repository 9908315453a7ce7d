package com.ixbeza.iboplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import noxid.fox.sckit.VMPPBridge;

/** The YouTube trailer screen with its playback listener, and the neon spinner. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTrailerTest {

    @Test
    public void trailerScreenFromItsVideoIdExtraLoadsTheVideoWhenThePlayerIsReady() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubeTrailerActivity.class)
                .putExtra(VMPPBridge.decryptString(4364), "trailer42");
        ActivityController<YoutubeTrailerActivity> controller =
                Robolectric.buildActivity(YoutubeTrailerActivity.class, intent).setup();
        YoutubeTrailerActivity activity = controller.get();
        assertTrue(activity.resumed);
        String videoId = activity.getIntent().getStringExtra(VMPPBridge.decryptString(4364));

        // The hidden onCreate builds the listener for the player view; here it gets a recording player.
        List<String> calls = new ArrayList<>();
        YouTubePlayer player = (YouTubePlayer) Proxy.newProxyInstance(YouTubePlayer.class.getClassLoader(),
                new Class<?>[] {YouTubePlayer.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : " " + args[0] + " " + args[args.length - 1]));
                    return null;
                });
        YoutubeTrailerPlaybackListener listener = new YoutubeTrailerPlaybackListener(activity, videoId);
        listener.onReady(player);
        assertEquals(List.of("loadVideo trailer42 0.0"), calls);
        assertSame(player, activity.youTubePlayer);

        listener.onVideoDuration(player, 90f);
        listener.onStateChange(player, PlayerConstants.PlayerState.ENDED);
        controller.pause();
        assertFalse(activity.resumed);
        listener.onCurrentSecond(player, 12f);
        assertEquals(12f, activity.currentSecond, 0f);
        assertEquals(90f, activity.videoDuration, 0f);
        // The state names are hidden strings and the player view is unset: no state is matched and
        // the pause that needs the view is not reached.
        assertFalse(activity.isFinishing());
        assertEquals(1, calls.size());
        controller.stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void spinnerDrawsItsArcInTheNeonColour() {
        GradientCircularProgressBar spinner = new GradientCircularProgressBar(RuntimeEnvironment.getApplication(), null);
        spinner.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        spinner.layout(0, 0, 600, 600);
        Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        spinner.draw(new Canvas(bitmap));

        // The arc's left point (180 degrees, past the gradient's ramp) has the full body colour; the
        // centre stays empty.
        assertEquals(0xFF00E5FF, bitmap.getPixel((int) spinner.padding, 300));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(300, 300));
    }
}
