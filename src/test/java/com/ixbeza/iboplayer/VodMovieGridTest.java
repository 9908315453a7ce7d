/*
 * Robolectric tests for the TV movie grid (MoviesOneActivity) and the phone grid
 * (MoviesMobileActivity). Both are built over two movies that setUp places in AppData.allChannels
 * and AppData.allMovies after clearing AppData. setUp also starts a LocalServer that answers every
 * request with one detail object, and points AppConfig.cachedPlaylist at it. The tests check which
 * movies each mode or category click puts in the grid, and that a detail load fills the activity's
 * year, poster, rating and plot fields. They also check that category and page requests arrive as
 * POSTs to player_api.php with the expected header.
 */
package com.ixbeza.iboplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.iptv.model.LiveChannel;
import app.iptv.model.MovieCategory;
import app.listeners.AppConfig;
import app.listeners.AppData;

import java.util.Arrays;

import noxid.fox.sckit.VMPPBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.LocalServer;

/** The movie grids (TV and phone) over the parsed catalog, and their panel requests. */
@RunWith(RobolectricTestRunner.class)
public class VodMovieGridTest {
    /**
     * Field initialisers, so each test gets fresh movie objects.
     */
    private final LiveChannel alpha = channel("1", "Alpha");
    private final LiveChannel beta = channel("2", "Beta");
    private LocalServer panel;

    private static LiveChannel channel(String id, String name) {
        LiveChannel channel = new LiveChannel();
        channel.streamId = id;
        channel.name = name;
        return channel;
    }

    /**
     * Movies are keyed by streamId in the category's channel map, so a repeated id would replace
     * the earlier movie.
     */
    private static MovieCategory category(String name, LiveChannel... movies) {
        MovieCategory category = new MovieCategory();
        category.name = name;
        for (LiveChannel movie : movies) {
            category.channels.put(movie.streamId, movie);
        }
        return category;
    }

    @Before
    public void setUp() throws Exception {
        AppData.clearAll();
        for (LiveChannel movie : new LiveChannel[]{alpha, beta}) {
            AppData.allChannels.put(movie.streamId, movie);
            AppData.allMovies.put(movie.streamId, movie);
        }
        // A detail answer with three of its fields; the others are missing.
        String info = VMPPBridge.decryptString(3823);
        // Every request gets this one reply; the values "2020" and "7.4" are what the year and
        // rating checks expect.
        panel = new LocalServer(request -> "{\"" + info + "\":{\"movie_image\":\"http://img/p.jpg\",\""
                + VMPPBridge.decryptString(3822) + "\":\"2020\",\"" + VMPPBridge.decryptString(4016) + "\":\"7.4\"}}");
        // Requests reach the local server because the grids build their panel address from
        // AppConfig.cachedPlaylist.
        AppConfig.cachedPlaylist = panel.url();
    }

    @After
    public void tearDown() {
        panel.close();
    }

    @Test
    public void refreshListFillsTheGridForAllMoviesAndForACategoryButNotForAnAdultOne() {
        MoviesOneActivity activity = Robolectric.buildActivity(MoviesOneActivity.class).setup().get();
        AppData.movieCategories.add(category("Drama", beta));
        AppData.movieCategories.add(category("Late 18+", alpha));

        // items is static on MoviesOneActivity, so each refresh replaces the shared list that the
        // next assert reads.
        activity.mode = 0;
        MoviesOneActivity.refreshList(activity);
        // The catalog gives the newest key first.
        assertEquals(Arrays.asList(beta, alpha), MoviesOneActivity.items);

        // In mode 3 only Drama's single movie, beta, remains.
        activity.mode = 3;
        MoviesOneActivity.refreshList(activity);
        assertEquals(Arrays.asList(beta), MoviesOneActivity.items);

        // An adult category goes to the hidden sub-category screen and leaves the grid empty.
        activity.mode = 4;
        MoviesOneActivity.refreshList(activity);
        assertTrue(MoviesOneActivity.items.isEmpty());
    }

    @Test
    public void loadFavoritesFillsTheDetailFieldsFromThePanelAnswer() throws Exception {
        MoviesOneActivity activity = Robolectric.buildActivity(MoviesOneActivity.class).setup().get();

        // loadFavorites is static and takes the activity; the reply is handled asynchronously, so
        // the test waits for the year field.
        MoviesOneActivity.loadFavorites(activity);
        LocalServer.idleUntil(() -> "2020".equals(activity.movieYear));

        // panel.seen records requests in arrival order, and this test sends only one.
        LocalServer.Seen request = panel.seen.get(0);
        assertEquals("POST", request.method);
        assertEquals("/player_api.php", request.uri);
        // The header's name and value both come from VMPPBridge; the check is that the request
        // carries that exact pair.
        assertEquals(VMPPBridge.decryptString(3786), request.headers.getFirst(VMPPBridge.decryptString(3784)));
        assertEquals("2020", activity.movieYear);
        assertEquals("http://img/p.jpg", activity.moviePoster);
        assertEquals("7.4", activity.movieRating);
        // A key the answer lacks reads "n/a".
        assertEquals("n/a", activity.moviePlot);
    }

    @Test
    public void categoryAndPageRequestsReachThePanel() throws Exception {
        // Each static loader gets a freshly built activity and an index; the wait is for both
        // requests, which the loop below checks alike.
        MoviesOneActivity.loadCategory(Robolectric.buildActivity(MoviesOneActivity.class).setup().get(), 0);
        MoviesMobileActivity.loadPage(Robolectric.buildActivity(MoviesMobileActivity.class).setup().get(), 1);
        LocalServer.idleUntil(() -> panel.seen.size() == 2);

        for (LocalServer.Seen request : panel.seen) {
            assertEquals("POST", request.method);
            assertEquals("/player_api.php", request.uri);
            assertEquals(VMPPBridge.decryptString(3786), request.headers.getFirst(VMPPBridge.decryptString(3784)));
        }
    }

    @Test
    public void phoneCategoryClickShowsAllMoviesOrTheCategorysMovies() {
        MoviesMobileActivity activity = Robolectric.buildActivity(MoviesMobileActivity.class).setup().get();
        AppData.categories.add(category("Drama", beta));
        // Position 0 shows every movie in the same order as the TV grid's all-movies mode.
        MoviesMobileCategoryItemClickListener listener = new MoviesMobileCategoryItemClickListener(activity);

        listener.onItemClick(null, null, 0, 0);
        assertEquals(Arrays.asList(beta, alpha), activity.displayedItems);

        // Position 3 is kept as selectedCategory, and the grid narrows to beta, the one movie of
        // the category added above.
        listener.onItemClick(null, null, 3, 3);
        assertEquals(3, activity.selectedCategory);
        assertEquals(Arrays.asList(beta), activity.displayedItems);
    }
}
