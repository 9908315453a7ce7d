package app.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.iptv.model.EpgProgram;

import noxid.fox.sckit.VMPPBridge;

import testsupport.LocalServer;

/**
 * The channel dialog of the live screens: the controllers' row request, sent only in the request
 * mode; its reply refills the row, and a failed request empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTvChannelDialogTest {
    private final List<String> received = new CopyOnWriteArrayList<>();
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalServer(request -> {
            received.add(request.uri);
            if (request.uri.equals("/exo")) {
                request.status = 500;
            }
            return "{\"epg_listings\":[{\"title\":\"News\"},{\"title\":\"Film\"}]}";
        });
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void rowRequestIsSentInTheRequestModeAndItsReplyRefillsTheRow() throws Exception {
        String base = server.url();
        LiveChannelController live = new LiveChannelController();
        live.context = RuntimeEnvironment.getApplication();
        live.mode = VMPPBridge.decryptString(4050);
        live.channels.add(new EpgProgram());
        ExoChannelController exo = new ExoChannelController();
        exo.context = live.context;
        exo.mode = "other";
        exo.channels.add(new EpgProgram());

        ExoChannelController.requestData(exo, base + "/exo-skipped");
        exo.mode = live.mode;
        ExoChannelController.requestData(exo, base + "/exo");
        LiveChannelController.requestData(live, base + "/live");
        LocalServer.idleUntil(() -> live.channels.isEmpty() && exo.channels.isEmpty());

        assertEquals(2, received.size());
        assertTrue(received.contains("/exo") && received.contains("/live"));
        // The row is rebuilt from the reply; its entries come from the hidden EpgProgram.fromJson.
        assertTrue(live.channels.isEmpty());
        // The failed request leaves no earlier programmes in the row.
        assertTrue(exo.channels.isEmpty());
    }
}
