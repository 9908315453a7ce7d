/*
 * Tests EpgListingsActivity. loadEpgListings posts to the player API at AppConfig.serverUrl, keeps
 * only the listings flagged as archived, and copies them into the shared EpgCache.
 * DateClickListener takes a date from SeriesInfo.categoryNames and empties the shown events. The
 * After method resets every static field the tests write, so later tests start from empty state.
 */
package com.ixbeza.iboplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.iptv.model.SeriesInfo;
import app.listeners.AppConfig;
import app.listeners.EpgCache;

import testsupport.LocalServer;

/** The catch-up listings: the archive load from a server on 127.0.0.1 and a date pick. */
@RunWith(RobolectricTestRunner.class)
public class LiveEpgTest {
    private LocalServer server;

    @After
    public void stop() {
        if (server != null) {
            server.close();
        }
        AppConfig.serverUrl = null;
        SeriesInfo.categoryNames.clear();
        EpgCache.cachedEvents.clear();
    }

    @Test
    public void loadKeepsTheArchivedListingsAndAnEmptyReplyKeepsThePrevious() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        List<String> replies = new CopyOnWriteArrayList<>();
        // The first reply holds three listings, two of them with has_archive "1", so two events
        // are kept; the second reply has no listings.
        replies.add("{\"epg_listings\":[{\"has_archive\":\"1\"},{\"has_archive\":\"0\"},{\"has_archive\":\"1\"}]}");
        replies.add("{\"epg_listings\":[]}");
        server = new LocalServer(request -> {
            requests.add(request.method + " " + request.uri);
            // Each request takes the next queued reply in order, which ties the first load to the
            // first reply.
            return replies.remove(0);
        });
        AppConfig.serverUrl = server.url();
        EpgListingsActivity activity = Robolectric.buildActivity(EpgListingsActivity.class).setup().get();

        activity.loadEpgListings();
        // replies.size() == 1 shows that the first reply was taken; the event count shows that it
        // was processed.
        LocalServer.idleUntil(() -> replies.size() == 1 && activity.allEvents.size() == 2);
        assertEquals("POST /player_api.php", requests.get(0));
        assertEquals(2, EpgCache.cachedEvents.size());

        // The reply refills the shared cache from allEvents, which shows that it was handled.
        EpgCache.cachedEvents.clear();
        // The empty reply leaves allEvents at two, and the cache is refilled to two from those
        // kept events.
        activity.loadEpgListings();
        LocalServer.idleUntil(() -> requests.size() == 2 && EpgCache.cachedEvents.size() == 2);
        assertEquals(2, activity.allEvents.size());
        assertEquals(2, EpgCache.cachedEvents.size());
    }

    @Test
    public void datePickTakesTheDateAndDropsTheShownEvents() {
        EpgListingsActivity activity = Robolectric.buildActivity(EpgListingsActivity.class).setup().get();
        SeriesInfo.categoryNames.add("01 March 2024");
        SeriesInfo.categoryNames.add("02 March 2024");
        activity.visibleEvents.add(new SeriesInfo());
        // Position 1 picks the second date, so the index and title follow from it, and the events
        // shown for the old date are dropped.
        new DateClickListener(activity).onItemClick(null, null, 1, 1);
        assertEquals(1, activity.selectedIndex);
        assertEquals("02 March 2024", activity.selectedTitle);
        assertTrue(activity.visibleEvents.isEmpty());
    }
}
