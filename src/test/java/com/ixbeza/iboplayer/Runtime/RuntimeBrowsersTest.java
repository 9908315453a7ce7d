/*
 * Robolectric tests for the runtime movie and series browsers. These read categories from static
 * lists on MovieCategory, CategoryItem and AppData, and items from static maps on LiveChannel and
 * ChannelItem. start() empties all of these and opens a LocalServer that replies with whatever
 * answer holds when a request arrives. Tests build categories and items in memory and call the
 * load methods, or queue Volley requests at the local server and wait for the grids to fill.
 * Others cover ordering by last_modified, the adult-category gate, side-panel and back-key flags,
 * and, through Robolectric shadows, which methods the click and key listeners call.
 */
package com.ixbeza.iboplayer.Runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.iptv.model.CategoryItem;
import app.iptv.model.ChannelItem;
import app.iptv.model.LiveChannel;
import app.iptv.model.MovieCategory;
import app.listeners.AppData;
import listeners.CategoryClickListener;
import noxid.fox.sckit.VMPPBridge;

import testsupport.LocalServer;
import ui.listeners.ListKeyListener;
import ui.listeners.SeriesItemClickListener;
import ui.listeners.SeriesListKeyListener;

/**
 * The runtime browsers fill their grids from categories already in memory and from a list the
 * panel answers. Their onCreate is hidden, so each load runs until the first unset view.
 */
@RunWith(RobolectricTestRunner.class)
public class RuntimeBrowsersTest {
    private LocalServer server;
    /**
     * Body of the next reply; a test sets it before queuing each request.
     */
    private String answer;

    @Before
    public void start() throws Exception {
        AppData.clearAll();
        MovieCategory.categories.clear();
        CategoryItem.categories.clear();
        LiveChannel.channelsById.clear();
        ChannelItem.itemsByKey.clear();
        // The handler reads the field on every call, so changing answer later changes the reply
        // without restarting the server.
        server = new LocalServer(request -> answer);
    }

    @After
    public void stop() {
        // Runs even when a test fails, so each test's server is shut before the next opens its
        // own.
        server.close();
    }

    private String url() {
        // Every request in these tests goes to player_api.php on the local server.
        return server.url() + "/player_api.php";
    }

    /**
     * Registers the category in both static lists that start() clears, and returns it for later
     * use.
     */
    private static MovieCategory movieCategory(String id, String name) {
        MovieCategory category = new MovieCategory();
        category.id = id;
        category.name = name;
        MovieCategory.categories.add(category);
        AppData.movieCategories.add(category);
        return category;
    }

    /**
     * A movie row with stream_id, category_id and two more fields under VMPPBridge keys; the last
     * is "17000000" followed by the stream id, so stream 11 gives "1700000011".
     */
    private static JSONObject movie(String name, String streamId, String categoryId) throws Exception {
        return new JSONObject().put(VMPPBridge.decryptString(2720), name).put("stream_id", streamId)
                .put("category_id", categoryId).put(VMPPBridge.decryptString(4071), "17000000" + streamId);
    }

    /**
     * The id doubles as the key; the category goes into both static lists like the movie
     * categories above.
     */
    private static CategoryItem seriesCategory(String id, String name) {
        CategoryItem category = new CategoryItem();
        category.id = category.key = id;
        category.name = name;
        CategoryItem.categories.add(category);
        AppData.categories.add(category);
        return category;
    }

    private static JSONObject series(String name, String id, String categoryId) throws Exception {
        return new JSONObject().put("name", name).put("series_id", id).put("category_id", categoryId);
    }

    @Test
    public void categoriesFillTheGridsFromMemory() throws Exception {
        movieCategory("5", "Drama");
        // The parsed objects are kept so the grids' entries can be checked by identity.
        LiveChannel first = LiveChannel.fromJson(movie("First", "11", "5"));
        seriesCategory("3", "Crime");
        ChannelItem one = ChannelItem.fromJson(series("One", "21", "3"));
        XRuntimeM3uMoviesActivity movies = Robolectric.buildActivity(XRuntimeM3uMoviesActivity.class).setup().get();
        XRuntimeM3uSeriesActivity shows = Robolectric.buildActivity(XRuntimeM3uSeriesActivity.class).setup().get();

        // The movies browser is pointed at its category by name and the series browser by id
        // before each load.
        movies.categoryName = "Drama";
        movies.contentType = 2;
        movies.loadMoviesFromSource();
        shows.categoryId = "3";
        shows.listMode = 2;
        shows.reloadList();

        // The first item of the loaded list also becomes the selected one.
        assertEquals(Collections.singletonList(first), movies.currentMovies);
        assertSame(first, movies.currentMovie);
        assertEquals(Collections.singletonList(one), shows.seriesItems);
        assertSame(one, shows.selectedSeries);
    }

    @Test
    public void panelListsFillTheGridsOfTheirCategory() throws Exception {
        movieCategory("7", "Action");
        seriesCategory("8", "Comedy");
        XRuntimeM3uMoviesActivity movies = Robolectric.buildActivity(XRuntimeM3uMoviesActivity.class).setup().get();
        XRuntimeM3uSeriesActivity shows = Robolectric.buildActivity(XRuntimeM3uSeriesActivity.class).setup().get();

        // Only the movie filed under category 7 should reach the grid; the one under 6 is dropped
        // by the listener.
        answer = new JSONArray().put(movie("Fast", "41", "7")).put(movie("Elsewhere", "42", "6")).toString();
        // One queue serves both requests; each wait ends before answer is swapped, so the second
        // reply cannot reach the first request.
        RequestQueue queue = Volley.newRequestQueue(movies);
        queue.add(new FormRequestWithParams(movies, url(), new MoviesListResponseListener(movies, "7"),
                new HideOverlayErrorListener(movies)));
        // The grid filling is the sign that the first reply has been handled.
        LocalServer.idleUntil(() -> !movies.currentMovies.isEmpty());
        answer = new JSONArray().put(series("Funny", "51", "8")).put(series("Sad", "52", "9")).toString();
        queue.add(new ParamsRequest(shows, url(), new EpisodeListResponseListener(shows, "8"),
                new ListErrorListener(shows)));
        LocalServer.idleUntil(() -> !shows.seriesItems.isEmpty());

        assertEquals(1, movies.currentMovies.size());
        assertEquals("41", movies.currentMovies.get(0).streamId);
        assertEquals("Fast", movies.currentMovies.get(0).name);
        assertEquals(1, shows.seriesItems.size());
        assertEquals("Funny", shows.seriesItems.get(0).title);
    }

    @Test
    public void seriesOfACategoryComeNewestChangeFirst() throws Exception {
        seriesCategory("8", "Comedy");
        XRuntimeM3uSeriesActivity shows = Robolectric.buildActivity(XRuntimeM3uSeriesActivity.class).setup().get();
        // last_modified values are strings. The expected order is New (1700009000), Old
        // (1700000300), Mid (999999999), which is descending by number. A descending string order
        // would put "999999999" first, so the values are compared as numbers.
        JSONArray reply = new JSONArray().put(series("Old", "61", "8").put("last_modified", "1700000300"))
                .put(series("New", "62", "8").put("last_modified", "1700009000"))
                .put(series("Mid", "63", "8").put("last_modified", "999999999"));
        // The listener is called directly with the reply text, so no request or server is
        // involved.
        new EpisodeListResponseListener(shows, "8").onResponse(reply.toString());
        List<String> titles = new ArrayList<>();
        shows.seriesItems.forEach(item -> titles.add(item.title));
        assertEquals(Arrays.asList("New", "Old", "Mid"), titles);
    }

    @Test
    public void anAdultCategoryWaitsForItsPinAndEmptyFavouritesKeepTheSidebar() throws Exception {
        // The name carries "18+", the category this test treats as adult.
        movieCategory("9", "Late 18+");
        LiveChannel.fromJson(movie("Late", "31", "9"));
        XRuntimeM3uMoviesActivity movies = Robolectric.buildActivity(XRuntimeM3uMoviesActivity.class).setup().get();
        XRuntimeM3uSeriesActivity shows = Robolectric.buildActivity(XRuntimeM3uSeriesActivity.class).setup().get();

        movies.categoryName = "Late 18+";
        // Loading the adult category puts nothing in the grid.
        movies.loadCategoryMovies(true);
        assertTrue(movies.currentMovies.isEmpty());

        // Outside favourites mode the movie panel does not slide out. With favourites on the movie
        // side and recent on the series side, both calls return true even though those lists are
        // empty.
        assertFalse(XRuntimeM3uMoviesActivity.slidePanelOut(movies));
        movies.isFavouritesMode = true;
        shows.showingRecent = true;
        assertTrue(XRuntimeM3uMoviesActivity.slidePanelOut(movies));
        assertTrue(XRuntimeM3uSeriesActivity.hideSidePanel(shows));
        // While busy, BACK is reported as handled by both screens.
        movies.isBusy = true;
        shows.isBusy = true;
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(movies.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(shows.onKeyDown(KeyEvent.KEYCODE_BACK, back));
    }

    /** Records what reaches the runtime browsers' select and slide-out methods. */
    private static final List<String> reached = new ArrayList<>();

    /**
     * Replaces the movies browser's static handleSelection and slidePanelOut with versions that
     * only record the call, the slide-out answering false.
     */
    @Implements(XRuntimeM3uMoviesActivity.class)
    public static class MoviesProbe extends ShadowActivity {
        @Implementation
        protected static void handleSelection(XRuntimeM3uMoviesActivity activity, int position) {
            reached.add("movies select " + position);
        }

        @Implementation
        protected static boolean slidePanelOut(XRuntimeM3uMoviesActivity activity) {
            reached.add("movies slide out");
            return false;
        }
    }

    /**
     * Same for the series browser's selectCategory and hideSidePanel.
     */
    @Implements(XRuntimeM3uSeriesActivity.class)
    public static class SeriesProbe extends ShadowActivity {
        @Implementation
        protected static void selectCategory(XRuntimeM3uSeriesActivity activity, int position) {
            reached.add("series select " + position);
        }

        @Implementation
        protected static boolean hideSidePanel(XRuntimeM3uSeriesActivity activity) {
            reached.add("series slide out");
            return false;
        }
    }

    @Test
    @Config(shadows = {MoviesProbe.class, SeriesProbe.class})
    public void categoryClicksReachTheSelectMethodAndRightSlidesThePanelOut() {
        // Built, not created: the probes change these classes, and the stand-in for the hidden
        // onCreate would no longer find the method it calls through to.
        XRuntimeM3uMoviesActivity movies = Robolectric.buildActivity(XRuntimeM3uMoviesActivity.class).get();
        XRuntimeM3uSeriesActivity shows = Robolectric.buildActivity(XRuntimeM3uSeriesActivity.class).get();
        KeyEvent right = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Cleared after building, since the static list outlives earlier tests.
        reached.clear();

        // Position 3 on the movie list and 2 on the series list must reach the select methods
        // unchanged.
        new CategoryClickListener(movies).onItemClick(null, null, 3, 3);
        new SeriesItemClickListener(shows).onItemClick(null, null, 2, 2);
        // RIGHT is not consumed, so the list still hands focus on to the grid.
        assertFalse(new ListKeyListener(movies).onKey(null, KeyEvent.KEYCODE_DPAD_RIGHT, right));
        assertFalse(new SeriesListKeyListener(shows).onKey(null, KeyEvent.KEYCODE_DPAD_RIGHT, right));

        // The order shows each listener calls straight through: the two selects from the clicks,
        // then one slide-out for each RIGHT key.
        assertEquals(Arrays.asList("movies select 3", "series select 2", "movies slide out", "series slide out"), reached);
    }
}
