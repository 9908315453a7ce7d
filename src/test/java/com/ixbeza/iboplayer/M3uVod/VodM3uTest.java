/*
 * Checks that the M3U movie and series load tasks, on both the TV and the phone activities, list
 * the groups that M3uParser builds from a five-entry playlist. Each task is run twice, and the
 * lists must end up equal to the group's items, not doubled. setUp empties every static store the
 * parser and the activities share, then parses the playlist. Each test then waits for a task's
 * background part with get() and idles the main looper so the posted result is applied before the
 * assertions.
 */
package com.ixbeza.iboplayer.M3uVod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.iptv.model.Channel;
import app.iptv.model.ItemGroup;
import app.iptv.model.MovieListResult;
import app.listeners.AppData;
import app.listeners.M3uParser;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The M3U movie and series screens (TV and phone) list the groups of a parsed playlist. */
@RunWith(RobolectricTestRunner.class)
public class VodM3uTest {
    /**
     * The first movie group the parser puts in AppData.movieGroups; the movie activities' lists
     * are compared against its items and movies.
     */
    private MovieListResult movies;
    /**
     * The first item group in AppData.itemGroups, which the test expects to hold the two series
     * entries.
     */
    private ItemGroup shows;

    private static String entry(String name, String url) {
        return "#EXTINF:-1 tvg-name=\"" + name + "\" tvg-logo=\"http://img/" + name.length() + ".png\"," + name + "\n" + url + "\n";
    }

    @Before
    public void setUp() throws Exception {
        // These stores are static and outlive a single test in the same runner, so they are
        // emptied first; otherwise groups parsed for an earlier test would still be counted.
        AppData.clearAll();
        MovieListResult.byName.clear();
        ItemGroup.byName.clear();
        Channel.byId.clear();
        M3uMoviesActivity.sharedMovies.clear();
        M3uTvSeriesActivity.items.clear();
        // Two /movie/ URLs, two /series/ URLs and one /live/ URL, so the movie and series groups
        // each get two entries.
        String playlist = "#EXTM3U\n" + entry("Film A", "http://h/movie/u/p/1.mp4") + entry("Film B", "http://h/movie/u/p/2.mp4")
                + entry("Show E1", "http://h/series/u/p/3.mkv") + entry("Show E2", "http://h/series/u/p/4.mkv")
                + entry("News", "http://h/live/u/p/5.ts");
        new M3uParser().parse(new ByteArrayInputStream(playlist.getBytes(StandardCharsets.UTF_8)));
        // Index 0 exists only if the parse above put at least one movie group in AppData;
        // otherwise setUp throws.
        movies = AppData.movieGroups.get(0);
        shows = AppData.itemGroups.get(0);
    }

    @Test
    public void movieLoadTasksListTheGroupOnceEachTimeTheyRun() throws Exception {
        M3uMoviesActivity tv = Robolectric.buildActivity(M3uMoviesActivity.class).setup().get();
        M3uMoviesMobileActivity phone = Robolectric.buildActivity(M3uMoviesMobileActivity.class).setup().get();
        // The second run checks that reloading replaces the lists rather than appending, which the
        // size check of 2 below proves.
        for (int run = 0; run < 2; run++) {
            // get() blocks until the background part finishes; the part posted to the main thread
            // runs only at the idle call below.
            tv.new MoviesLoadTask(movies).execute(new String[0]).get();
            phone.new LoadMoviesTask(movies).execute().get();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Two entries after two runs of each task, so neither run added the movies a second time.
        assertEquals(2, movies.items.size());
        assertEquals(movies.items, M3uMoviesActivity.sharedMovies);
        assertEquals(movies.items, tv.visibleMovies);
        assertEquals(movies.movies, phone.movies);
        assertEquals(movies.movies, phone.filtered);
    }

    @Test
    public void seriesLoadTasksListTheChosenGroupAndKeepTheListsForARowThatIsNoGroup() throws Exception {
        M3uTvSeriesActivity tv = Robolectric.buildActivity(M3uTvSeriesActivity.class).setup().get();
        M3uTvSeriesMobileActivity phone = Robolectric.buildActivity(M3uTvSeriesMobileActivity.class).setup().get();
        // Rows 0 and 1 of the group list are fixed ones, so row 2 is the first group.
        tv.groupIndex = 2;
        // Both tasks run twice for the same reason as in the movie test.
        for (int run = 0; run < 2; run++) {
            tv.new LoadSeriesTask().execute().get();
            // The phone task takes the row number directly; 2 is the same first-group row the TV
            // activity is given.
            phone.new LoadEpisodesTask(2).execute().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The names keep the playlist's order, "Show E1" before "Show E2".
        assertEquals(Arrays.asList("Show E1", "Show E2"), Arrays.asList(M3uTvSeriesActivity.items.get(0).name, M3uTvSeriesActivity.items.get(1).name));
        assertEquals(shows.items, M3uTvSeriesActivity.items);
        assertEquals(shows.items, tv.filteredItems);
        assertEquals(shows.items, phone.episodes);
        assertEquals(shows.items, phone.allEpisodes);

        // Row 3 would be the second group, but the playlist yields only one series group, so both
        // tasks must leave the lists from the run before untouched.
        tv.groupIndex = 3;
        tv.new LoadSeriesTask().execute().get();
        phone.new LoadEpisodesTask(3).execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shows.items, M3uTvSeriesActivity.items);
        assertEquals(shows.items, phone.episodes);
    }
}
