package com.ixbeza.iboplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.listeners.AppConfig;

/** The hidden-category screens fetch the category names from a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class LiveHideCategoriesTest {
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> replies = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void serve() throws Exception {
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
        AppConfig.cachedPlaylist = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
        AppConfig.cachedPlaylist = "";
    }

    @Test
    public void tvScreenFetchesTheCategoryNames() throws Exception {
        replies.add("[{\"category_name\":\"News\"},{\"category_name\":\"Sports\"}]");
        HideCatActivity activity = Robolectric.buildActivity(HideCatActivity.class).setup().get();
        activity.fetchCategories();
        waitFor(() -> activity.firstCategories.size() == 2);
        assertEquals("POST /player_api.php", requests.get(0));
        assertEquals(Arrays.asList("News", "Sports"), activity.firstCategories);
    }

    @Test
    public void phoneScreenKeepsTheNamesReadBeforeABadEntry() throws Exception {
        replies.add("[{\"category_name\":\"Kids\"},{\"name\":\"Music\"},{\"category_name\":\"Films\"}]");
        HideMobileCatActivity activity = Robolectric.buildActivity(HideMobileCatActivity.class).setup().get();
        activity.firstCategories.add("Old");
        activity.fetchCategories();
        waitFor(() -> activity.firstCategories.contains("Kids"));
        assertEquals(Arrays.asList("Kids"), activity.firstCategories);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
