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
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.listeners.AppConfig;

/** The domain bootstrap stays closed; the Xtream requests reach the playlist host. */
@RunWith(RobolectricTestRunner.class)
public class HomeServerRequestsTest {
    private final List<String> received = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
            byte[] reply = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        AppConfig.serverToken = "";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void domainBootstrapOfEveryScreenNeverPassesTheCheck() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.fetchMainDomain();
        home.fetchPlaylistConfig();
        HomeActivity.requestFallbackDomain(home);
        HomeActivity.requestFallbackServer(home);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.fetchDomainConfig();
        settings.fetchChannelList();
        SettingsActivity.showRetryDialog(settings);
        SettingsActivity.requestSecondaryDomain(settings);
        InstructionsActivity instructions = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        instructions.fetchMainDomain();
        InstructionsActivity.fetchConfig(instructions);
        InstructionsActivity.fetchFallbackDomain(instructions);
        InstructionsActivity.fetchBackupDomain(instructions);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", AppConfig.serverToken);
    }

    @Test
    public void xtreamRequestsPostTheFormToThePlaylistHost() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppConfig.cachedPlaylist = "http://127.0.0.1:" + server.getAddress().getPort();
        home.requestHeaders = new HashMap<>();
        home.requestHeaders.put("username", "u1");

        // The redirect check cannot run its hidden request method, so the cached host is used.
        home.new UrlResolveTask().execute(AppConfig.cachedPlaylist);
        HomeActivity.fetchServerInfo(home);
        HomeActivity.fetchSubscriptionInfo(home);
        HomeActivity.loadTheme(home);
        HomeActivity.loadBackgroundImage(home, "unused");
        home.fetchChannelInfo();
        home.fetchChannelGuide("7");
        home.fetchCategoryList();
        home.fetchAccountInfo();
        for (int i = 0; i < 200 && received.size() < 9; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals(9, received.size());
        for (String request : received) {
            assertEquals("POST /player_api.php username=u1&", request);
        }
    }
}
