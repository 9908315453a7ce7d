package com.ixbeza.iboplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

/**
 * The ijk player. Its video view is set by the hidden onCreate and stays unset here, so the jobs
 * that use it stop there; the player's own callbacks get a stand-in player with three tracks.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayersIjkTest {

    /** A source with a video track and two audio tracks. */
    static final class TwoLanguagePlayer extends IjkMediaPlayer {
        @Override
        public IjkTrackInfo[] getTrackInfo() {
            return new IjkTrackInfo[] {new IjkTrackInfo(1, "und"), new IjkTrackInfo(2, "en"), new IjkTrackInfo(2, "de")};
        }
    }

    @Test
    public void playUrlPreparesTheLoadingDialogAndStopsAtTheUnsetVideoView() {
        IjkVideoPlayerActivity activity = Robolectric.buildActivity(IjkVideoPlayerActivity.class).setup().get();
        activity.hasError = true;
        // Without a video view the toggle does nothing.
        activity.togglePlayPause();

        activity.playUrl("http://127.0.0.1:8080/live/user/pass/1.ts");

        assertFalse(activity.hasError);
        assertNotNull(activity.loadingDialog);
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void preparedPlayerListsTheAudioLanguagesAndRestoresTheChosenTrack() {
        IjkVideoPlayerActivity activity = Robolectric.buildActivity(IjkVideoPlayerActivity.class).setup().get();
        TwoLanguagePlayer player = new TwoLanguagePlayer();

        // The info listener is registered; reading the unset video view's duration then fails.
        assertThrows(NullPointerException.class, () -> activity.onPrepared(player));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("en", "de"), activity.trackLanguages);
        assertEquals(Map.of("en", 1, "de", 2), activity.trackIndexByLanguage);
        assertEquals(-1, player.getSelectedTrack(2));

        // After a language change the stream is prepared again: the list is rebuilt, not doubled,
        // and the saved track is selected.
        activity.resumeFromSeek = true;
        activity.selectedTrackIndex = 2;
        assertThrows(NullPointerException.class, () -> activity.onPrepared(player));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("en", "de"), activity.trackLanguages);
        assertEquals(2, player.getSelectedTrack(2));
    }

    @Test
    public void languageRowClosesTheDialogEvenWhenTheSwitchStopsAtTheUnsetVideoView() {
        IjkVideoPlayerActivity activity = Robolectric.buildActivity(IjkVideoPlayerActivity.class).setup().get();
        activity.trackLanguages.addAll(Arrays.asList("en", "de"));
        activity.trackIndexByLanguage.put("en", 1);
        activity.trackIndexByLanguage.put("de", 2);
        Dialog dialog = new Dialog(activity);
        dialog.show();

        new TrackSelectListener(activity, dialog).onItemClick(null, null, 1, 1);

        assertFalse(dialog.isShowing());
        assertFalse(activity.resumeFromSeek);
    }

    @Test
    public void systemBarsAreHiddenAgainOnlyWhenOpenedFromHomeAndABarShows() {
        IjkVideoPlayerActivity activity = Robolectric.buildActivity(IjkVideoPlayerActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        int hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

        new SystemUiListener(activity).onSystemUiVisibilityChange(0);
        assertEquals(0, decor.getSystemUiVisibility());

        activity.fromHome = true;
        new FullscreenFlagListener(activity).onSystemUiVisibilityChange(hidden);
        assertEquals(0, decor.getSystemUiVisibility());
        new FullscreenFlagListener(activity).onSystemUiVisibilityChange(View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertEquals(hidden, decor.getSystemUiVisibility());
    }
}
