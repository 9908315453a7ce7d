/*
 * Checks that HomeActivity's Xtream request methods all post a form to the player API path on the
 * cached playlist host. A LocalServer records each request's method, URI and body and answers with
 * an empty JSON object. The calls below together must produce exactly eight requests, each with
 * the same record.
 */
package com.ixbeza.iboplayer;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.listeners.AppConfig;

import testsupport.LocalServer;

/** The Xtream requests reach the playlist host. */
@RunWith(RobolectricTestRunner.class)
public class HomeServerRequestsTest {
    /**
     * A CopyOnWriteArrayList, because the server thread appends while the test thread polls the
     * size.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalServer(request -> {
            received.add(request.method + " " + request.uri + " " + request.body);
            return "{}";
        });
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void xtreamRequestsPostTheFormToThePlaylistHost() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // cachedPlaylist is static and gives the host that every request below uses, so it is set
        // before any of them starts.
        AppConfig.cachedPlaylist = server.url();
        home.requestHeaders = new HashMap<>();
        // This single header becomes the whole form body, written as "username=u1&" with a
        // trailing ampersand after the pair.
        home.requestHeaders.put("username", "u1");

        // The redirect check cannot run its hidden request method, so the cached host is used.
        home.new UrlResolveTask().execute(AppConfig.cachedPlaylist);
        HomeActivity.fetchServerInfo(home);
        HomeActivity.fetchSubscriptionInfo(home);
        HomeActivity.loadTheme(home);
        // loadBackgroundImage, with the URL it fetches, is in HomeListenersTest.
        home.fetchChannelInfo();
        home.fetchChannelGuide("7");
        home.fetchCategoryList();
        home.fetchAccountInfo();
        // Waits for at least eight requests, then asserts exactly eight, so an extra request also
        // fails the test.
        LocalServer.idleUntil(() -> received.size() >= 8);

        assertEquals(8, received.size());
        for (String request : received) {
            assertEquals("POST /player_api.php username=u1&", request);
        }
    }
}
