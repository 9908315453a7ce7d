/*
 * Robolectric tests for the premium series and detail screens, run against static state in AppData
 * that clear() empties before each test. The first test feeds three episodes through the premium
 * and runtime parse tasks and polls until each season list fills. It then checks that the season
 * screen builds its list from AppData.seasonMap. The second test attaches detail fragments to the
 * movie and series screens, gives each fragment an item, and checks that onActivityResult makes
 * that same object current in AppData.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Vector;

import app.iptv.model.ChannelItem;
import app.iptv.model.LiveChannel;
import app.iptv.model.SeasonInfo;
import app.listeners.AppData;
import app.tv.details.MovieDetailsFragment;
import app.tv.details.MovieDetailsFragment2;
import noxid.fox.sckit.VMPPBridge;

/** The detail screens around their fragments, and the season lists built from a series' episodes. */
@RunWith(RobolectricTestRunner.class)
public class PremiumDetailScreensTest {

    @Before
    public void clear() {
        // Season groups, the season map and the current movie and series are all static AppData
        // fields, so without this one test's results would reach the next.
        AppData.clearAll();
    }

    /**
     * Builds one episode with its season, its episode_num as a string and an mp4
     * container_extension, plus two more fields under keys from VMPPBridge; episode(1, "2") is the
     * second episode of season 1.
     */
    private static JSONObject episode(int season, String number) throws Exception {
        return new JSONObject().put(VMPPBridge.decryptString(4320), season)
                .put(VMPPBridge.decryptString(3928), "e" + number)
                .put("episode_num", number).put(VMPPBridge.decryptString(4186), "t").put("container_extension", "mp4");
    }

    /**
     * The parse tasks finish off the test thread, so this runs pending main-looper work and sleeps
     * in turns until the list is non-empty. It gives up after 200 rounds of 25 ms, about five
     * seconds, without failing; the asserts that follow report the miss.
     */
    private static void await(Vector<SeasonInfo> seasons) throws Exception {
        for (int i = 0; i < 200 && seasons.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void seasonTasksGroupTheEpisodesBySeasonAndTheSeasonScreenListsTheSeasons() throws Exception {
        // Out of order on purpose: season 1 gets episodes 1 and 2 with season 2's episode between
        // them, so two seasons with counts 2 and 1 are expected.
        JSONArray episodes = new JSONArray().put(episode(1, "1")).put(episode(2, "1")).put(episode(1, "2"));
        XPremiumM3uSeriesActivity premium = Robolectric.buildActivity(XPremiumM3uSeriesActivity.class).setup().get();

        // SeasonParseTask is an inner class, so it is created through this activity and fills that
        // activity's seasonList.
        premium.new SeasonParseTask(episodes).execute();
        await(premium.seasonList);

        assertEquals(2, AppData.seasonGroups.size());
        // Group 1 holds both season 1 episodes, and its second is "2", so the later season 1
        // episode is filed after the first despite the season 2 entry between them.
        assertEquals("2", AppData.seasonGroups.get(1).episodes.get(1).episodeNum);
        assertEquals(2, premium.seasonList.size());
        // Seasons come out in ascending number: season 1 with two episodes, then season 2 with
        // one.
        assertEquals(1, premium.seasonList.get(0).number);
        assertEquals(2, premium.seasonList.get(0).count);
        assertEquals(1, premium.seasonList.get(1).count);

        // The runtime screen's task gets the same input and must give the same two seasons.
        XRuntimeM3uSeriesActivity runtime = Robolectric.buildActivity(XRuntimeM3uSeriesActivity.class).setup().get();
        runtime.new LoadSeasonsTask(episodes).execute();
        await(runtime.seasons);
        assertEquals(2, runtime.seasons.size());
        assertEquals(2, runtime.seasons.get(0).count);

        // populateEpisodes builds the season screen's list from AppData.seasonMap, so a season put
        // there directly is what it shows.
        AppData.seasonMap.put(3, new SeasonInfo(3, "Season 3"));
        PM3uSeriesSeasonDetailActivity seasonScreen =
                Robolectric.buildActivity(PM3uSeriesSeasonDetailActivity.class).setup().get();
        seasonScreen.populateEpisodes();
        assertEquals(1, seasonScreen.seasons.size());
        assertEquals("Season 3", seasonScreen.seasons.get(0).name);
    }

    @Test
    public void detailScreensTakeTheItemTheirFragmentShowsAsCurrent() {
        // Placeholders that the assertSame checks below must see replaced by the fragments' own
        // objects.
        AppData.currentMovie = new LiveChannel();
        AppData.currentSeries = new ChannelItem();
        PM3uMoviesDetailActivity movieScreen = Robolectric.buildActivity(PM3uMoviesDetailActivity.class).setup().get();
        // Each fragment takes its activity in the constructor; commitNow attaches it at once,
        // before onActivityResult runs.
        MovieDetailsFragment2 movieDetails = new MovieDetailsFragment2(movieScreen);
        movieScreen.getSupportFragmentManager().beginTransaction()
                .add(movieDetails, VMPPBridge.decryptString(7273)).commitNow();
        PM3uSeriesDetailActivity seriesScreen = Robolectric.buildActivity(PM3uSeriesDetailActivity.class).setup().get();
        MovieDetailsFragment seriesDetails = new MovieDetailsFragment(seriesScreen);
        seriesScreen.getSupportFragmentManager().beginTransaction()
                .add(seriesDetails, VMPPBridge.decryptString(7329)).commitNow();
        // The items the fragments show (their hidden set-up fills these).
        movieDetails.movieItem = new LiveChannel();
        seriesDetails.contentProvider = new ChannelItem();

        // Request code 1 with RESULT_OK and no data intent is the path that copies each fragment's
        // item into AppData.
        movieScreen.onActivityResult(1, Activity.RESULT_OK, null);
        seriesScreen.onActivityResult(1, Activity.RESULT_OK, null);

        // assertSame, not assertEquals: the very object the fragment holds must become current.
        assertSame(movieDetails.movieItem, AppData.currentMovie);
        assertSame(seriesDetails.contentProvider, AppData.currentSeries);
    }
}
