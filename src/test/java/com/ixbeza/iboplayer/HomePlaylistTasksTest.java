/*
 * Tests two loading paths. HomeActivity's category and channel save tasks turn Xtream-style JSON
 * arrays into named groups. SettingsActivity's cache load task downloads an M3U playlist from a
 * LocalServer and sorts its entries into the live, movie and series groups in AppData. Each test
 * first clears the static registries it reads, because those maps outlive a single test in the
 * same JVM. The finish helper drives every AsyncTask to completion before anything is asserted.
 */
package com.ixbeza.iboplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Vector;

import app.iptv.model.Channel;
import app.iptv.model.ChannelGroup;
import app.iptv.model.ItemGroup;
import app.iptv.model.MovieListResult;
import app.iptv.model.VodCategory;
import app.listeners.AppData;
import noxid.fox.sckit.VMPPBridge;

import testsupport.LocalServer;

/** Xtream categories and channels are grouped for saving; an M3U playlist is parsed into groups. */
@RunWith(RobolectricTestRunner.class)
public class HomePlaylistTasksTest {

    /**
     * Idles the looper until the task reports FINISHED, then asserts that status, so no later
     * assertion reads groups that a task is still building.
     */
    private static void finish(AsyncTask<?, ?, ?> task) throws InterruptedException {
        LocalServer.idleUntil(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(AsyncTask.Status.FINISHED, task.getStatus());
    }

    /**
     * The name is reused as the stream id and under two more keys, so each channel can be picked
     * out by one string; categoryId ties it to a saved category.
     */
    private static JSONObject channel(String name, String categoryId) throws Exception {
        return new JSONObject().put(VMPPBridge.decryptString(4013), "1").put(VMPPBridge.decryptString(2720), name)
                .put("stream_id", name).put("stream_icon", "").put("category_id", categoryId)
                .put("tv_archive", "0").put(VMPPBridge.decryptString(4039), name);
    }

    @Test
    public void liveCategoriesAndChannelsAreGroupedForSaving() throws Exception {
        // categoriesById is static, so categories saved by an earlier test would otherwise show up
        // among these groups.
        VodCategory.categoriesById.clear();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        JSONArray categories = new JSONArray()
                .put(new JSONObject().put("category_id", "11").put("category_name", "News").put("parent_id", "0"))
                .put(new JSONObject().put("category_id", "12").put("category_name", "Sport").put("parent_id", "0"));
        finish(home.new CategorySaveTask().execute(categories.toString()));

        // categoryNames starts with two fixed entries and then lists News and Sport in array
        // order, so News is at position 2 and its group carries index 3.
        Vector<String> names = new Vector<>(Arrays.asList(VMPPBridge.decryptString(4149), VMPPBridge.decryptString(4701),
                "News", "Sport"));
        assertEquals(names, home.categoryNames);
        assertEquals(3, home.channelGroups.get(2).index);

        // Channels a and c belong to category 11 (News) and b to category 12 (Sport), so the
        // groups at positions 2 and 3 receive them.
        JSONArray channels = new JSONArray().put(channel("a", "11")).put(channel("b", "12")).put(channel("c", "11"));
        finish(home.new ChannelSaveTask().execute(channels.toString()));

        assertEquals(4, home.totalCount);
        // News keeps its channels in input order; b, the second channel in the array, is recorded
        // in Sport with position 2.
        assertEquals(Arrays.asList("a", "c"), home.channelGroups.get(2).names);
        assertEquals("b", home.channelGroups.get(3).streams.get(0).idname);
        assertEquals(2, home.channelGroups.get(3).streams.get(0).position);
    }

    @Test
    public void servedM3uPlaylistEndsUpInItsGroups() throws Exception {
        // AppData and the four static maps are the stores the playlist parser fills, so they are
        // emptied first to make the counts below exact.
        AppData.clearAll();
        Channel.byId.clear();
        ChannelGroup.byName.clear();
        MovieListResult.byName.clear();
        ItemGroup.byName.clear();
        // Entries are sorted by the path segment of their URL: live, movie or series. "Lost" has
        // no URL line, because the next line is another EXTINF.
        String playlist = "#EXTM3U\n"
                + "#EXTINF:-1 tvg-name=\"One\" tvg-logo=\"http://l/1.png\",News One\nhttp://h/live/u/p/1.ts\n"
                + "#EXTINF:-1 tvg-name=\"Film\",Film\nhttp://h/movie/u/p/2.mp4\n"
                + "#EXTINF:-1,Show\nhttp://h/series/u/p/3.mp4\n"
                + "#EXTINF:-1 tvg-name=\"Lost\",Lost\n"
                + "#EXTINF:-1 tvg-name=\"Two\",News Two\nhttp://h/live/u/p/4.ts\n";
        // The server answers every request with the playlist; the try block closes it once the
        // task has finished.
        try (LocalServer server = new LocalServer(request -> playlist)) {
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            finish(settings.new CacheLoadTask().execute(server.url() + "/get.m3u"));
        }

        // Both live entries land in one group, in playlist order, and the logo comes from
        // tvg-logo.
        assertEquals(1, AppData.channelGroups.size());
        Vector<Channel> live = AppData.channelGroups.get(0).channels;
        assertEquals("News One", live.get(0).name);
        assertEquals("http://l/1.png", live.get(0).logo);
        assertEquals("News Two", live.get(1).name);
        assertEquals("Film", AppData.movieGroups.get(0).channels.get(0).name);
        assertEquals("http://h/series/u/p/3.mp4", AppData.seriesGroups.get(0).channels.get(0).url);
        // The entry without a URL is never registered, which leaves four channels by id.
        assertFalse(Channel.byId.containsKey("Lost"));
        assertEquals(4, Channel.byId.size());
    }
}
