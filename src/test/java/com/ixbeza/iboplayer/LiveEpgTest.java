package com.ixbeza.iboplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.iptv.model.SeriesInfo;
import app.listeners.AppConfig;
import app.listeners.EpgCache;

/** The catch-up listings: the archive load from a server on 127.0.0.1 and a date pick. */
@RunWith(RobolectricTestRunner.class)
public class LiveEpgTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        AppConfig.serverUrl = null;
        SeriesInfo.categoryNames.clear();
        EpgCache.cachedEvents.clear();
    }

    @Test
    public void loadKeepsTheArchivedListingsAndAnEmptyReplyKeepsThePrevious() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        List<String> replies = new CopyOnWriteArrayList<>();
        replies.add("{\"epg_listings\":[{\"has_archive\":\"1\"},{\"has_archive\":\"0\"},{\"has_archive\":\"1\"}]}");
        replies.add("{\"epg_listings\":[]}");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = replies.remove(0).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        AppConfig.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        EpgListingsActivity activity = Robolectric.buildActivity(EpgListingsActivity.class).setup().get();

        activity.loadEpgListings();
        waitFor(() -> replies.size() == 1 && activity.allEvents.size() == 2);
        assertEquals("POST /player_api.php", requests.get(0));
        assertEquals(2, EpgCache.cachedEvents.size());

        activity.loadEpgListings();
        waitFor(() -> replies.isEmpty() && requests.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.allEvents.size());
        assertEquals(2, EpgCache.cachedEvents.size());
    }

    @Test
    public void datePickTakesTheDateAndDropsTheShownEvents() {
        EpgListingsActivity activity = Robolectric.buildActivity(EpgListingsActivity.class).setup().get();
        SeriesInfo.categoryNames.add("01 March 2024");
        SeriesInfo.categoryNames.add("02 March 2024");
        activity.visibleEvents.add(new SeriesInfo());
        new DateClickListener(activity).onItemClick(null, null, 1, 1);
        assertEquals(1, activity.selectedIndex);
        assertEquals("02 March 2024", activity.selectedTitle);
        assertTrue(activity.visibleEvents.isEmpty());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
