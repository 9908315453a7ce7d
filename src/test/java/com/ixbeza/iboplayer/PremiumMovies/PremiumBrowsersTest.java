/*
 * Tests the premium movie and series browsers. Their grids are filled by tab or sort mode from
 * catalogs the test puts straight into AppData, and the tests also cover the adult lock, the side
 * menu slide, BACK while busy, and the limit on details lookups. In the tab lists, rows 0 to 3 are
 * fixed entries, row 4 is the test's category, and row 5 lists the whole catalog. No view, adapter
 * or store is set in these tests, so each load is checked only for the lists it fills first. The
 * two comparators are checked directly on small lists.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.iptv.model.CategoryItem;
import app.iptv.model.ChannelItem;
import app.iptv.model.LiveChannel;
import app.iptv.model.MovieCategory;
import app.listeners.AppData;
import noxid.fox.sckit.VMPPBridge;

/**
 * The premium movie and series browsers fill their grids from the parsed catalog. Their onCreate is
 * hidden, so no view, adapter or store is set: each load runs until the first of those.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumBrowsersTest {

    @Before
    public void clearCatalog() {
        // The category and item stores are static maps and lists, so all of them are cleared
        // before each test.
        AppData.clearAll();
        MovieCategory.categories.clear();
        CategoryItem.categories.clear();
        LiveChannel.channelsById.clear();
        ChannelItem.itemsByKey.clear();
    }

    /**
     * Adds the category both to MovieCategory.categories and to AppData.movieCategories, since the
     * test needs it in both places.
     */
    static MovieCategory movieCategory(String id, String name) {
        MovieCategory category = new MovieCategory();
        category.id = id;
        category.name = name;
        MovieCategory.categories.add(category);
        AppData.movieCategories.add(category);
        return category;
    }

    static LiveChannel movie(String name, String streamId, String categoryId) throws Exception {
        // The field under key 4071 is "17000000" plus the stream id, so stream "11" gives
        // "1700000011".
        return LiveChannel.fromJson(new JSONObject().put(VMPPBridge.decryptString(2720), name)
                .put("stream_id", streamId).put("category_id", categoryId)
                .put(VMPPBridge.decryptString(4071), "17000000" + streamId));
    }

    static CategoryItem seriesCategory(String id, String name) {
        CategoryItem category = new CategoryItem();
        // The id and key are set to the same value.
        category.id = category.key = id;
        category.name = name;
        CategoryItem.categories.add(category);
        AppData.categories.add(category);
        return category;
    }

    static ChannelItem series(String name, String id, String categoryId) throws Exception {
        return ChannelItem.fromJson(new JSONObject().put("name", name).put("series_id", id)
                .put("category_id", categoryId));
    }

    @Test
    public void moviesAndSeriesFillTheirGridsFromACategoryAndFromTheWholeCatalog() throws Exception {
        movieCategory("5", "Drama");
        LiveChannel first = movie("First", "11", "5");
        LiveChannel second = movie("Second", "12", "5");
        LiveChannel other = movie("Other", "13", "6");
        for (LiveChannel channel : Arrays.asList(first, second, other)) {
            // The catalog is keyed by stream id.
            AppData.movieCatalog.put(channel.streamId, channel);
        }
        XPremiumM3uMoviesActivity movies = Robolectric.buildActivity(XPremiumM3uMoviesActivity.class).setup().get();
        // Row 4 is "Drama" and row 5 is the whole-catalog tab.
        movies.tabs.addAll(
                Arrays.asList("recent", "sorted", "favourites", "history", "Drama", movies.allTabLabel));

        // Tab 4 lists only category 5, so "Other" in category 6 is left out, and the first entry
        // becomes the selected channel.
        movies.currentTab = 4;
        movies.loadCurrentTab();
        // A catalog gives the newest key first.
        assertEquals(Arrays.asList(second, first), movies.movieList);
        assertSame(second, movies.selectedChannel);

        // Tab 5 lists all three streams, ordered by descending key from 13 to 11.
        movies.currentTab = 5;
        movies.loadCurrentTab();
        assertEquals(Arrays.asList(other, second, first), movies.movieList);

        seriesCategory("3", "Crime");
        ChannelItem one = series("One", "21", "3");
        ChannelItem two = series("Two", "22", "4");
        AppData.allItems.put(one.id, one);
        AppData.allItems.put(two.id, two);
        XPremiumM3uSeriesActivity shows =
                Robolectric.buildActivity(XPremiumM3uSeriesActivity.class).setup().get();
        shows.categoryNames.addAll(
                Arrays.asList("recent", "all", "custom", "favourites", "Crime", shows.mainCategoryName));

        // Mode 4 is the "Crime" row, which holds only "One"; "Two" belongs to category 4.
        shows.sortMode = 4;
        shows.refreshList();
        assertEquals(Collections.singletonList(one), shows.episodes);
        assertSame(one, shows.selectedEpisode);

        // Mode 5 lists the whole catalog, with id 22 before id 21.
        shows.sortMode = 5;
        shows.refreshList();
        assertEquals(Arrays.asList(two, one), shows.episodes);
    }

    @Test
    public void aLockedAdultCategoryListsNothingUntilItsPinIsGiven() throws Exception {
        // The category name ends in "18+", and opening it is expected to set adultLocked.
        movieCategory("9", "Late 18+");
        movie("Late", "31", "9");
        XPremiumM3uMoviesActivity movies = Robolectric.buildActivity(XPremiumM3uMoviesActivity.class).setup().get();
        movies.tabs.addAll(Arrays.asList("recent", "sorted", "favourites", "history", "Late 18+"));
        movies.currentTab = 4;

        movies.loadCurrentTab();

        // While locked, nothing is listed.
        assertTrue(movies.adultLocked);
        assertTrue(movies.movieList.isEmpty());
    }

    @Test
    public void emptyFavouritesKeepTheMenuOpenAndBusyScreensSwallowBack() {
        XPremiumM3uMoviesActivity movies = Robolectric.buildActivity(XPremiumM3uMoviesActivity.class).setup().get();
        XPremiumM3uSeriesActivity shows = Robolectric.buildActivity(XPremiumM3uSeriesActivity.class).setup().get();

        // The slide returns false in the default mode and true once favourites or the custom list
        // are being shown.
        assertFalse(XPremiumM3uMoviesActivity.slideMenuOut(movies));
        movies.showingFavorites = true;
        assertTrue(XPremiumM3uMoviesActivity.slideMenuOut(movies));
        shows.customListMode = true;
        assertTrue(XPremiumM3uSeriesActivity.slideSideMenu(shows));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With isBusy set, onKeyDown claims BACK and returns true, and the activity does not
        // finish.
        movies.isBusy = true;
        shows.isBusy = true;
        assertTrue(movies.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(shows.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(movies.isFinishing());
    }

    @Test
    public void detailsOpenAfterAtMostThreeIdLookups() throws Exception {
        XPremiumM3uMoviesActivity movies = Robolectric.buildActivity(XPremiumM3uMoviesActivity.class).setup().get();
        // A channel with no fields has no id, so each run of the task needs another lookup.
        movies.selectedChannel = new LiveChannel();

        for (int run = 0; run < 5; run++) {
            movies.detailsLoadTask.run();
        }

        // Five runs stop at three lookups; the counter goes no higher.
        assertEquals(3, movies.detailsRetryCount);
    }

    @Test
    public void sortedListsGoByNameIgnoringCaseWithUnnamedEntriesLast() throws Exception {
        // loadSortedMovies and loadAllEpisodes stop at a view only the hidden onCreate sets before
        // they sort, so the lists are sorted here as those methods sort them.
        List<LiveChannel> movies = new ArrayList<>(Arrays.asList(
                movie("Charlie", "1", "5"), movie("alpha", "2", "5"), movie("Bravo", "3", "5")));
        // MovieComparator ignores case, so "alpha" sorts before "Bravo".
        Collections.sort(movies, new MovieComparator());
        List<ChannelItem> shows = new ArrayList<>(Arrays.asList(
                series("", "21", "3"), series("beta", "22", "3"), series("Alpha", "23", "3")));
        // EntryComparator puts the empty name after "Alpha" and "beta".
        Collections.sort(shows, new EntryComparator());

        assertEquals(Arrays.asList("alpha", "Bravo", "Charlie"),
                Arrays.asList(movies.get(0).name, movies.get(1).name, movies.get(2).name));
        assertEquals(Arrays.asList("Alpha", "beta", ""),
                Arrays.asList(shows.get(0).name, shows.get(1).name, shows.get(2).name));
    }
}
