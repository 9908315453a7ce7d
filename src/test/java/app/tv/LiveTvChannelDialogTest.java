package app.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.iptv.model.EpgProgram;

import com.ixbeza.iboplayer.LiveTv.TvBoxExoTvPlayerActivity;

import noxid.fox.sckit.VMPPBridge;

/**
 * The channel dialog of the live screens: the controllers' row request (sent only in the request
 * mode, its reply refills the row) and a row action handed on to the hosting screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTvChannelDialogTest {
    private final List<String> received = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().toString());
            String listings = "{\"epg_listings\":[{\"title\":\"News\"},{\"title\":\"Film\"}]}";
            byte[] reply = listings.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void rowRequestIsSentInTheRequestModeAndItsReplyRefillsTheRow() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        LiveChannelController live = new LiveChannelController();
        live.context = RuntimeEnvironment.getApplication();
        live.mode = VMPPBridge.decryptString(4050);
        live.channels.add(new EpgProgram());
        ExoChannelController exo = new ExoChannelController();
        exo.context = live.context;
        exo.mode = "other";

        ExoChannelController.requestData(exo, base + "/exo-skipped");
        exo.mode = live.mode;
        ExoChannelController.requestData(exo, base + "/exo");
        LiveChannelController.requestData(live, base + "/live");
        for (int i = 0; i < 200 && (received.size() < 2 || !live.channels.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals(2, received.size());
        assertTrue(received.contains("/exo") && received.contains("/live"));
        // The row is rebuilt from the reply; its entries come from the hidden EpgProgram.fromJson.
        assertTrue(live.channels.isEmpty());
    }

    @Test
    public void rowActionGoesToTheScreenItsKeyNamesAndNeedsItsController() {
        TvBoxExoTvPlayerActivity box =
                Robolectric.buildActivity(TvBoxExoTvPlayerActivity.class).setup().get();
        String boxKey = VMPPBridge.decryptString(3954);
        String normalKey = VMPPBridge.decryptString(3925);
        // The screen's dialog methods are hidden; a key naming another screen is dropped quietly.
        new PlayerActionListener(new LiveChannelController(), boxKey, box, 0).onPlayerAction(1, null);
        new PlayerActionListener(new ExoChannelController(), normalKey, box, 1).onPlayerAction(1, null);

        assertThrows(NullPointerException.class,
                () -> new PlayerActionListener(null, boxKey, box, 0).onPlayerAction(1, null));
        PlayerActionListener exoRow = new PlayerActionListener(new LiveChannelController(), boxKey, box, 1);
        assertThrows(ClassCastException.class, () -> exoRow.onPlayerAction(1, null));
    }
}
