/*
 * Tests the four Leanback browsers. First, the end of the slide started by a poster click clears
 * each screen's busy flag and starts one details load. Second, the season grouping drops an
 * episode that has no season number. slide() runs an animator straight to its end, so the
 * listener's end callback fires inside the call. The season tasks run in the background, and the
 * test waits with LocalServer.idleUntil until a season list is filled.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;
import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.listeners.AppData;
import app.tv.details.PosterClickAnimationListener;
import details.ContentSlideDownAnimationListener;
import listeners.PosterClickAnimListener;
import noxid.fox.sckit.VMPPBridge;
import testsupport.LocalServer;
import ui.listeners.SidebarAnimationListener;

/** The four Leanback browsers: the end of the slide after a poster click, and the season grouping. */
@RunWith(RobolectricTestRunner.class)
public class LeanbackBrowsersTest {

    @Before
    public void clear() {
        // AppData is static, so the seasons and catalog from earlier tests are cleared.
        AppData.clearAll();
    }

    /** Runs a slide to its end with the listener the poster click sets on it. */
    private static void slide(Animator.AnimatorListener listener) {
        // The 0 to 675 range matches the slide the poster click sets up; end() jumps to the last
        // value and calls the end callbacks at once, so no frames are needed.
        ValueAnimator slide = ValueAnimator.ofFloat(0.0F, 675.0F);
        slide.addListener(listener);
        slide.start();
        slide.end();
    }

    @Test
    public void theEndOfThePosterSlideLetsBackThroughAndStartsTheDetailsLoad() {
        XPremiumM3uMoviesActivity movies = Robolectric.buildActivity(XPremiumM3uMoviesActivity.class).setup().get();
        XPremiumM3uSeriesActivity shows = Robolectric.buildActivity(XPremiumM3uSeriesActivity.class).setup().get();
        XRuntimeM3uMoviesActivity runtimeMovies = Robolectric.buildActivity(XRuntimeM3uMoviesActivity.class).setup().get();
        XRuntimeM3uSeriesActivity runtimeShows = Robolectric.buildActivity(XRuntimeM3uSeriesActivity.class).setup().get();
        // The poster clicks set these before their slide, and onKeyDown swallows BACK while they hold.
        movies.isClickBusy = shows.itemClicked = runtimeMovies.isOpeningDetails = runtimeShows.isOpeningDetail = true;

        // Each screen is paired with the listener type that its own poster click attaches.
        slide(new ContentSlideDownAnimationListener(movies));
        slide(new PosterClickAnimationListener(shows));
        slide(new PosterClickAnimListener(runtimeMovies));
        slide(new SidebarAnimationListener(runtimeShows));

        // Every flag must be false after its slide ends, so BACK is no longer swallowed.
        assertFalse(movies.isClickBusy || shows.itemClicked || runtimeMovies.isOpeningDetails || runtimeShows.isOpeningDetail);
        // No id or info is known yet, so each details load has asked for it once.
        assertEquals(1, movies.detailsRetryCount);
        assertEquals(1, shows.retryCount);
        assertEquals(1, runtimeMovies.retryCount);
        assertEquals(1, runtimeShows.retryCount);
    }

    private static JSONObject episode(Integer season, String number) throws Exception {
        // The keys come from the same string table the browsers use; the values are the season,
        // "e" plus the number, the number itself, "t" plus the number, and "mp4".
        return new JSONObject().put(VMPPBridge.decryptString(4320), season)
                .put(VMPPBridge.decryptString(3928), "e" + number).put("episode_num", number)
                .put(VMPPBridge.decryptString(4186), "t" + number).put("container_extension", "mp4");
    }

    @Test
    public void anEpisodeWithoutASeasonNumberIsLeftOutOfTheSeasons() throws Exception {
        // JSONObject.put drops a null value, so the second episode has no season key.
        JSONArray episodes = new JSONArray().put(episode(1, "1")).put(episode(null, "9"))
                .put(episode(2, "1")).put(episode(1, "2"));
        XPremiumM3uSeriesActivity premium = Robolectric.buildActivity(XPremiumM3uSeriesActivity.class).setup().get();
        // The episodes are (season 1, #1), (no season, #9), (season 2, #1) and (season 1, #2), so
        // season 1 should get two episodes and season 2 one.
        premium.new SeasonParseTask(episodes).execute();
        // The task completes off the test thread, so the looper is idled until at least one season
        // has been published.
        LocalServer.idleUntil(() -> !premium.seasonList.isEmpty());

        assertEquals(2, premium.seasonList.size());
        // The groups are looked up by season numbers 1 and 2; the episode with no season appears
        // in neither.
        assertEquals(2, AppData.seasonGroups.get(1).episodes.size());
        assertEquals(1, AppData.seasonGroups.get(2).episodes.size());

        // The premium task filled the shared seasonGroups, so they are cleared before the runtime
        // task runs.
        AppData.clearAll();
        XRuntimeM3uSeriesActivity runtime = Robolectric.buildActivity(XRuntimeM3uSeriesActivity.class).setup().get();
        runtime.new LoadSeasonsTask(episodes).execute();
        LocalServer.idleUntil(() -> !runtime.seasons.isEmpty());

        assertEquals(2, runtime.seasons.size());
        // The first season row counts both season 1 episodes.
        assertEquals(2, runtime.seasons.get(0).count);
    }
}
