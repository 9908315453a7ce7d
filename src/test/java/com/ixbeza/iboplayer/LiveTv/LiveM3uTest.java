/*
 * Runs M3uTvBoxExoNormalTvPlayerActivity on a two-channel playlist that M3uParser loads into
 * AppData before the activity starts. The tests cover the category, channel-select and
 * channel-click listeners. They also cover RedirectResolver, which follows a 302 from a
 * LocalServer to a WAV file and builds the player, after which TrackListBuilder fills the track
 * lists. The controller is kept so After can pause, stop and destroy the screen, releasing the
 * player, before the server is closed.
 */
package com.ixbeza.iboplayer.LiveTv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.iptv.model.Channel;
import app.iptv.model.ChannelGroup;
import app.listeners.AppData;
import app.listeners.M3uParser;
import app.livetv.listeners.TrackListBuilder;
import noxid.fox.sckit.VMPPBridge;

import testsupport.LocalServer;

/**
 * The M3U live screen on a parsed playlist: the list listeners, and a channel played from a
 * server on 127.0.0.1 through the redirect probe, with its track lists.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveM3uTest {
    private ActivityController<M3uTvBoxExoNormalTvPlayerActivity> controller;
    private M3uTvBoxExoNormalTvPlayerActivity activity;
    private LocalServer server;

    @Before
    public void parsePlaylistAndStart() throws Exception {
        // These static stores hold what the parser writes, so clearing them leaves exactly the two
        // channels parsed below.
        AppData.clearAll();
        ChannelGroup.byName.clear();
        Channel.byId.clear();
        // Neither entry names a group, so both go into the first group, which the list shows at
        // row 2.
        String playlist = "#EXTM3U\n#EXTINF:-1 tvg-name=\"One\",News One\nhttp://host/live/1.ts\n"
                + "#EXTINF:-1 tvg-name=\"Two\",News Two\nhttp://host/live/2.ts\n";
        new M3uParser().parse(new ByteArrayInputStream(playlist.getBytes(StandardCharsets.UTF_8)));
        controller = Robolectric.buildActivity(M3uTvBoxExoNormalTvPlayerActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        // Tearing the screen down releases the player before the server it may still be reading
        // from goes away.
        controller.pause().stop().destroy();
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void groupRowListsTheParsedGroupAndAdultGroupsGoToTheLock() {
        // Row 2 is AppData.groups[0]; the list is filled before the unset channel adapter stops
        // the click.
        new M3uTvBoxExoNormalTvPlayerActivity$CategoryClickListener(activity).onItemClick(null, null, 2, 2);
        assertEquals(2, activity.lastCategoryPosition);
        assertEquals(2, activity.displayedChannels.size());
        assertEquals("News One", activity.displayedChannels.get(0).name);
        assertEquals("http://host/live/2.ts", activity.allChannels.get(1).url);

        // A group whose name contains XXX is treated as adult: tapping its row, 3, leaves the
        // displayed list empty.
        ChannelGroup adult = new ChannelGroup();
        adult.name = "Top XXX Night";
        adult.channels.add(activity.displayedChannels.get(0));
        AppData.groups.add(adult);
        new M3uTvBoxExoNormalTvPlayerActivity$CategoryClickListener(activity).onItemClick(null, null, 3, 3);
        assertTrue(activity.displayedChannels.isEmpty());
    }

    @Test
    public void channelSelectAndClickFollowTheRow() {
        new M3uTvBoxExoNormalTvPlayerActivity$CategoryClickListener(activity).onItemClick(null, null, 2, 2);
        // Row 1 of the listed group selects News Two, and currentPosition is then 2.
        new M3uTvBoxExoNormalTvPlayerActivity$ChannelSelectListener(activity).onItemSelected(null, null, 1, 1);
        assertEquals("News Two", activity.selectedChannel.name);
        assertEquals(2, activity.currentPosition);
        new M3uTvBoxExoNormalTvPlayerActivity$ChannelClickListener(activity).onItemClick(null, null, 1, 1);
        assertEquals(1, activity.currentIndex);
    }

    @Test
    public void redirectResolverPlaysTheRedirectedStreamAndBuildsTrackLists() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        server = new LocalServer(request -> {
            paths.add(request.uri);
            // Only the first path is redirected; every later request, including the redirect
            // target, gets the WAV.
            if (request.uri.equals("/live/1")) {
                // A relative location: it must keep the server's port.
                request.replyHeaders.add(VMPPBridge.decryptString(3974), "/media/1.wav");
                request.status = 302;
                return "";
            }
            request.replyHeaders.add("Content-Type", "audio/wav");
            return wav();
        });
        String url = server.url() + "/live/1";

        // run is called on the test thread, so the player exists as soon as it returns.
        activity.new RedirectResolver(activity, url).run();
        assertNotNull(activity.player);
        // Mapped track info appears only after the player has loaded the WAV, which proves the
        // redirect was followed.
        LocalServer.idleUntil(() -> activity.trackSelector.getCurrentMappedTrackInfo() != null);
        assertEquals("/live/1", paths.get(0));
        assertTrue(paths.contains("/media/1.wav"));

        // Called directly: the single audio track gives one group item, while search and
        // favourites stay empty.
        new TrackListBuilder(activity).onRenderedFirstFrame();
        assertEquals(1, activity.groupItems.size());
        assertTrue(activity.searchItems.isEmpty());
        assertTrue(activity.favoriteItems.isEmpty());
    }

    /** Half a second of 16-bit mono silence at 8 kHz as a WAV file. */
    private static byte[] wav() {
        // 8000 data bytes at 2 bytes per sample is 4000 samples, which is half a second at 8000
        // Hz.
        int data = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length minus 8: 44 + data - 8 = 36 + data.
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII));
        // fmt chunk: size 16, PCM format 1, one channel, 8000 Hz, byte rate 16000 (8000 × 2),
        // block align 2, 16 bits per sample.
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        // ByteBuffer.allocate zero-fills the buffer, so the data bytes are silence.
        return wav.array();
    }
}
