/*
 * Tests fetchCategories on the TV and phone hidden-category screens. Each posts to the player API
 * on AppConfig.cachedPlaylist and reads category_name from each entry of the JSON array reply.
 * Each test queues one reply; Before points the host at the server and After closes it and sets
 * the host back to empty.
 */
package com.ixbeza.iboplayer;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.listeners.AppConfig;

import testsupport.LocalServer;

/** The hidden-category screens fetch the category names from a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class LiveHideCategoriesTest {
    /**
     * Shared between the server thread, which appends and consumes, and the test thread, which
     * queues and reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> replies = new CopyOnWriteArrayList<>();
    private LocalServer server;

    @Before
    public void serve() throws Exception {
        server = new LocalServer(request -> {
            requests.add(request.method + " " + request.uri);
            // Each request consumes the first queued reply, so a test must queue a reply before
            // its screen fetches.
            return replies.remove(0);
        });
        AppConfig.cachedPlaylist = server.url();
    }

    @After
    public void stop() {
        server.close();
        AppConfig.cachedPlaylist = "";
    }

    @Test
    public void tvScreenFetchesTheCategoryNames() throws Exception {
        replies.add("[{\"category_name\":\"News\"},{\"category_name\":\"Sports\"}]");
        HideCatActivity activity = Robolectric.buildActivity(HideCatActivity.class).setup().get();
        activity.fetchCategories();
        LocalServer.idleUntil(() -> activity.firstCategories.size() == 2);
        assertEquals("POST /player_api.php", requests.get(0));
        assertEquals(Arrays.asList("News", "Sports"), activity.firstCategories);
    }

    @Test
    public void phoneScreenKeepsTheNamesReadBeforeABadEntry() throws Exception {
        // The second entry has no category_name; the phone screen stops there, keeping Kids and
        // never reaching Films.
        replies.add("[{\"category_name\":\"Kids\"},{\"name\":\"Music\"},{\"category_name\":\"Films\"}]");
        HideMobileCatActivity activity = Robolectric.buildActivity(HideMobileCatActivity.class).setup().get();
        // "Old" is put in first to show that the fetch replaces the list rather than appending to
        // it.
        activity.firstCategories.add("Old");
        activity.fetchCategories();
        // Waits for Kids to arrive; the assertion then checks that both Old and Films are absent.
        LocalServer.idleUntil(() -> activity.firstCategories.contains("Kids"));
        assertEquals(Arrays.asList("Kids"), activity.firstCategories);
    }
}
