/*
 * Sends TvBoxExoNormalTvPlayerActivity's two EPG requests to a LocalServer, requestChannelDetails
 * and requestChannelEpg. Both must arrive as GETs. A reply with listings clears the screen's
 * programme list and its pending fields; a reply without listings leaves the list as it was.
 * Completion is counted by a finished listener on the screen's request queue, and the count keeps
 * rising for the rest of the test.
 */
package com.ixbeza.iboplayer.LiveTv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.iptv.model.EpgProgram;
import app.iptv.model.StreamRecord;

import testsupport.LocalServer;

/** The TV-box screen's now/next and start/end EPG requests against a short-EPG server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvEpgRequestsTest {
    /**
     * Two back-to-back programmes, served for every path except /none.
     */
    private static final String TWO_PROGRAMMES = "{\"epg_listings\":["
            + "{\"title\":\"News\",\"start\":\"2024-03-10 20:00:00\",\"end\":\"2024-03-10 21:00:00\"},"
            + "{\"title\":\"Film\",\"start\":\"2024-03-10 21:00:00\",\"end\":\"2024-03-10 23:00:00\"}]}";
    private final List<String> received = new CopyOnWriteArrayList<>();
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalServer(request -> {
            received.add(request.method + " " + request.uri);
            // /none gets an empty object with no epg_listings key.
            return request.uri.equals("/none") ? "{}" : TWO_PROGRAMMES;
        });
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void bothRequestsReachTheServerAndTheReplyReplacesTheProgrammeList() throws Exception {
        TvBoxExoNormalTvPlayerActivity normal =
                Robolectric.buildActivity(TvBoxExoNormalTvPlayerActivity.class).setup().get();
        String base = server.url();
        StreamRecord channel = new StreamRecord();
        // Seeding one entry and a pending category makes the clearing done by the reply visible.
        normal.epgPrograms.add(new EpgProgram());
        normal.pendingCategory = "old";

        TvBoxExoNormalTvPlayerActivity.requestChannelDetails(normal, base + "/now-next?stream=11", channel);
        TvBoxExoNormalTvPlayerActivity.requestChannelEpg(normal, base + "/short-epg?stream=11", channel);
        AtomicInteger finished = new AtomicInteger();
        // Counts every request the queue finishes from here on; because the count is cumulative,
        // the later wait is for 3.
        normal.requestQueue.addRequestFinishedListener(request -> finished.incrementAndGet());
        awaitFinished(finished, 2);

        assertEquals(2, received.size());
        assertTrue(received.contains("GET /now-next?stream=11"));
        assertTrue(received.contains("GET /short-epg?stream=11"));
        // The reply was read: the old list is gone. Its entries are built by the hidden
        // EpgProgram.fromJson, so none is added and the now/next texts stay cleared.
        assertTrue(normal.epgPrograms.isEmpty());
        assertNull(normal.pendingCategory);
        assertNull(normal.pendingUrl);

        // A reply without listings keeps the list it has.
        normal.epgPrograms.add(new EpgProgram());
        // The /none reply has no listings, so the one seeded entry stays.
        TvBoxExoNormalTvPlayerActivity.requestChannelDetails(normal, base + "/none", channel);
        awaitFinished(finished, 3);
        assertEquals(1, normal.epgPrograms.size());
    }

    /**
     * Waits for at least count finishes, then asserts exactly count, so an extra finished request
     * also fails.
     */
    private static void awaitFinished(AtomicInteger finished, int count) throws InterruptedException {
        LocalServer.idleUntil(() -> finished.get() >= count);
        assertEquals(count, finished.get());
    }
}
