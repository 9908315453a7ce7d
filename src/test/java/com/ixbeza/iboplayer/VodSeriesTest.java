/*
 * Checks the series screens against one shared fixture: setUp empties the static stores, adds a
 * single category "Crime" (id 5) and two series, One (category 4) and Two (category 5), and starts
 * a LocalServer that gives every request the same series answer. That server's URL becomes both
 * AppConfig.cachedPlaylist and AppConfig.serverUrl. Tests drive Robolectric-built TV and phone
 * activities through their list and detail methods or their click listeners, then read the public
 * fields those calls fill. tearDown stops the server, so each test gets a new one on a new port.
 */
package com.ixbeza.iboplayer;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.TextView;

import app.iptv.model.CategoryItem;
import app.iptv.model.ChannelItem;
import app.iptv.model.MovieInfo;
import app.listeners.AppConfig;
import app.listeners.AppData;

import com.ixbeza.km4kpro.R;

import java.util.Arrays;

import model.Season;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.LocalServer;

/** The series grids (TV and phone), their detail requests and the season and episode clicks. */
@RunWith(RobolectricTestRunner.class)
public class VodSeriesTest {
    /**
     * Created in setUp and stopped in tearDown; panel.seen records each request in the order it
     * arrived.
     */
    private LocalServer panel;
    private ChannelItem first;
    private ChannelItem second;

    /**
     * Sets only title and url, which is all the season lists and the episode-click URL check read.
     */
    private static MovieInfo episode(String title, String url) {
        MovieInfo episode = new MovieInfo();
        episode.title = title;
        episode.url = url;
        return episode;
    }

    @Before
    public void setUp() throws Exception {
        // These stores are static, so they are emptied first; otherwise entries from an earlier
        // test in the same run would stay.
        AppData.clearAll();
        CategoryItem.categories.clear();
        CategoryItem crime = new CategoryItem();
        crime.id = "5";
        crime.name = "Crime";
        // Crime goes into both category stores; only Two (category_id 5) belongs to it, while
        // One's category 4 is not listed.
        CategoryItem.categories.add(crime);
        AppData.categories.add(crime);
        first = ChannelItem.fromJson(new JSONObject("{\"series_id\":\"11\",\"name\":\"One\",\"category_id\":\"4\"}"));
        second = ChannelItem.fromJson(new JSONObject("{\"series_id\":\"12\",\"name\":\"Two\",\"category_id\":\"5\"}"));
        AppData.allItems.put(first.id, first);
        AppData.allItems.put(second.id, second);
        // A series answer with its id and rating; the other keys are missing.
        panel = new LocalServer(request -> "{\"" + VMPPBridge.decryptString(3823) + "\":{\""
                + VMPPBridge.decryptString(2720) + "\":\"12\",\"" + VMPPBridge.decryptString(4016) + "\":\"7.6\"}}");
        // Both addresses point at the panel, so whichever one a screen uses, its request reaches
        // this server.
        AppConfig.cachedPlaylist = panel.url();
        AppConfig.serverUrl = panel.url();
    }

    @After
    public void tearDown() {
        panel.close();
    }

    @Test
    public void tvTabsAndPhoneCategoryClicksListAllSeriesOrACategorysSeries() {
        TvSeriesOneActivity tv = Robolectric.buildActivity(TvSeriesOneActivity.class).setup().get();
        tv.selectedTab = 0;
        TvSeriesOneActivity.refreshList(tv);
        // The catalog gives the newest key first.
        assertEquals(Arrays.asList(second, first), tv.items);
        // Tab 3 gives only Two, the single series in Crime.
        tv.selectedTab = 3;
        TvSeriesOneActivity.refreshList(tv);
        assertEquals(Arrays.asList(second), tv.items);

        TvSeriesMobileActivity phone = Robolectric.buildActivity(TvSeriesMobileActivity.class).setup().get();
        // On the phone the same choice arrives as a category click: position 0 lists every series,
        // as TV tab 0 does, and position 3 lists Crime's series and is kept as selectedIndex.
        ItemClickHandler click = new ItemClickHandler(phone);
        click.onItemClick(null, null, 0, 0);
        assertEquals(Arrays.asList(second, first), phone.items);
        click.onItemClick(null, null, 3, 3);
        assertEquals(3, phone.selectedIndex);
        assertEquals(Arrays.asList(second), phone.items);
    }

    @Test
    public void loadSeriesInfoFillsTheDetailFieldsFromThePanelAnswer() throws Exception {
        TvSeriesOneActivity activity = Robolectric.buildActivity(TvSeriesOneActivity.class).setup().get();

        TvSeriesOneActivity.loadSeriesInfo(activity);
        // The answer arrives asynchronously; idleUntil idles the main looper and sleeps 10 ms for
        // up to 500 rounds, so it waits about 5 s at most before the checks run.
        LocalServer.idleUntil(() -> "12".equals(activity.seriesId));

        assertEquals("/player_api.php", panel.seen.get(0).uri);
        assertEquals("12", activity.seriesId);
        // The answer's second value, 7.6, is checked in the field named language.
        assertEquals("7.6", activity.language);
        // A key the answer lacks reads "n/a".
        assertEquals("n/a", activity.title);
    }

    @Test
    public void phoneAndPlaylistDetailRequestsReachThePanel() throws Exception {
        TvSeriesMobileActivity phone = Robolectric.buildActivity(TvSeriesMobileActivity.class).setup().get();
        // All three detail requests start before any waiting; the wait ends only once the server
        // has seen all three and the phone screen has applied its answer.
        TvSeriesMobileActivity.loadData(phone);
        Robolectric.buildActivity(TvSeriesMobileDetailActivity.class).setup().get().fetchSeriesDetails();
        Robolectric.buildActivity(TvSeriesM3uDetailActivity.class).setup().get().fetchDetails();
        LocalServer.idleUntil(() -> panel.seen.size() == 3 && "12".equals(phone.seriesName));

        // The phone screen keeps the series answer in its fields; a key the answer lacks reads "n/a".
        assertEquals("12", phone.seriesName);
        assertEquals("7.6", phone.seriesRating);
        assertEquals("n/a", phone.seriesGenre);

        assertEquals(3, panel.seen.size());
        // The header name and value come from decryptString ids 3784 and 3786, so the check holds
        // whatever those two calls return.
        for (LocalServer.Seen request : panel.seen) {
            assertEquals("POST", request.method);
            assertEquals("/player_api.php", request.uri);
            assertEquals(VMPPBridge.decryptString(3786), request.headers.getFirst(VMPPBridge.decryptString(3784)));
        }
    }

    @Test
    public void aSeasonClickListsThatSeasonsEpisodesAndAnEpisodeClickTakesItsUrl() {
        // Index 0 is an empty season and index 1 has two episodes; the row below reads " 1 ".
        Season none = new Season();
        Season one = new Season();
        one.episodes.add(episode("E1", "http://v/1.mkv"));
        one.episodes.add(episode("E2", "http://v/2.mkv"));
        AppData.seasons.addAll(Arrays.asList(none, one));
        TextView row = (TextView) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.season_mobile_info_layout, null);
        row.setText(" 1 ");

        TvSeriesMobileDetailActivity phone = Robolectric.buildActivity(TvSeriesMobileDetailActivity.class).setup().get();
        // The click passes position 0, yet index 1 is selected: the chosen season follows the
        // row's text, spaces and all, not the position.
        new MobileSeasonClickListener(new TvSeriesMobileDetailActivity$DetailLoader(phone)).onItemClick(null, row, 0, 0);
        assertEquals(1, phone.selectedIndex);
        assertEquals(one.episodes, phone.episodes);

        TvSeriesM3uDetailActivity playlist = Robolectric.buildActivity(TvSeriesM3uDetailActivity.class).setup().get();
        TvSeriesM3uDetailActivity$DetailLoader loader = new TvSeriesM3uDetailActivity$DetailLoader(playlist);
        new SeasonSelectListener(loader, null).onItemClick(null, row, 0, 0);
        assertEquals(one.episodes, playlist.episodes);
        // Position 1 is E2, so its URL becomes the playlist screen's seriesUrl.
        new M3uEpisodeClickListener(loader).onItemClick(null, null, 1, 1);
        assertEquals("http://v/2.mkv", playlist.seriesUrl);
    }
}
