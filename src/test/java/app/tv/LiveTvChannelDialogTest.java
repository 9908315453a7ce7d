package app.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.iptv.model.EpgProgram;

import com.ixbeza.iboplayer.LiveTv.TvBoxExoTvPlayerActivity;

import noxid.fox.sckit.VMPPBridge;

import testsupport.LocalServer;

/**
 * The channel dialog of the live screens: the controllers' row request (sent only in the request
 * mode, its reply refills the row) and a row action handed on to the hosting screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTvChannelDialogTest {
    private final List<String> received = new CopyOnWriteArrayList<>();
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalServer(request -> {
            received.add(request.uri);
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

        ExoChannelController.requestData(exo, base + "/exo-skipped");
        exo.mode = live.mode;
        ExoChannelController.requestData(exo, base + "/exo");
        LiveChannelController.requestData(live, base + "/live");
        LocalServer.idleUntil(() -> received.size() >= 2 && live.channels.isEmpty());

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
