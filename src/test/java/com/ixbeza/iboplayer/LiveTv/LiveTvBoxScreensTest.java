/*
 * Runs the two TV-box live screens on the same inputs and compares them. The tests cover player
 * release on pause and destroy, a relative redirect followed by LoadPlayerRunnable, progress for a
 * programme that crosses midnight, the favourites stores, saving the chosen category under a
 * playlist-prefixed key, and reading channel tables back from the channel database. Before sets
 * AppConfig.lastCategory to "p1", the prefix of every stored key here, and empties
 * AppData.categories. box() and normal() each return a set-up activity of one kind.
 */
package com.ixbeza.iboplayer.LiveTv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

import app.iptv.model.CategoryResult;
import app.iptv.model.EpgProgram;
import app.iptv.model.StreamRecord;
import app.listeners.AppConfig;
import app.listeners.AppData;
import noxid.fox.sckit.VMPPBridge;
import testsupport.LocalServer;

import testsupport.ChannelTables;

/**
 * The two TV-box live screens (TVB = TvBoxExoTvPlayerActivity, NRM = TvBoxExoNormalTvPlayerActivity)
 * as far as their visible code runs without the views and helpers their hidden onCreate sets.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTvBoxScreensTest {

    @Before
    public void playlist() {
        // "p1" becomes the prefix of the keys p1_12a and p1_Favourite used below.
        AppConfig.lastCategory = "p1";
        AppData.categories.clear();
    }

    private static TvBoxExoTvPlayerActivity box() {
        return Robolectric.buildActivity(TvBoxExoTvPlayerActivity.class).setup().get();
    }

    private static TvBoxExoNormalTvPlayerActivity normal() {
        return Robolectric.buildActivity(TvBoxExoNormalTvPlayerActivity.class).setup().get();
    }

    /**
     * On the clock the end time is earlier than the start time, which is the midnight crossing the
     * progress code has to handle.
     */
    private static EpgProgram acrossMidnight() {
        // As the EPG readers read an entry: title the start time, start the end time.
        EpgProgram program = new EpgProgram();
        program.title = "23:00";
        program.start = "01:00";
        return program;
    }

    @Test
    public void pauseAndDestroyReleaseThePlayerTheScreenBuilt() {
        ActivityController<TvBoxExoTvPlayerActivity> tvb =
                Robolectric.buildActivity(TvBoxExoTvPlayerActivity.class).setup();
        TvBoxExoTvPlayerActivity box = tvb.get();
        // exoPlayer exists only after initPlayer; pause nulls it and clears isResumed, and resume
        // sets isResumed again.
        box.initPlayer();
        assertNotNull(box.exoPlayer);
        tvb.pause();
        assertNull(box.exoPlayer);
        assertFalse(box.isResumed);
        tvb.resume();
        assertTrue(box.isResumed);
        // The player is rebuilt so that the destroy path is also shown to release it and to set
        // isDestroyed.
        box.initPlayer();
        tvb.pause().stop().destroy();
        assertNull(box.exoPlayer);
        assertTrue(box.isDestroyed);

        ActivityController<TvBoxExoNormalTvPlayerActivity> nrm =
                Robolectric.buildActivity(TvBoxExoNormalTvPlayerActivity.class).setup();
        TvBoxExoNormalTvPlayerActivity normal = nrm.get();
        // The normal screen behaves the same way on pause: the player is nulled and isActive is
        // cleared.
        normal.initializePlayer();
        assertNotNull(normal.player);
        nrm.pause();
        assertNull(normal.player);
        assertFalse(normal.isActive);
    }

    @Test
    public void relativeRedirectOfAServedStreamKeepsTheServersPort() throws Exception {
        try (LocalServer server = new LocalServer(request -> {
            // Every request is redirected to a relative path, which must be resolved against the
            // server's host and port.
            request.replyHeaders.add(VMPPBridge.decryptString(3974), "/media/1.ts");
            request.status = 302;
            return "";
        })) {
            TvBoxExoTvPlayerActivity box = box();
            box.userAgentMode = VMPPBridge.decryptString(4050);
            TvBoxExoTvPlayerActivity.LoadPlayerRunnable load = box.new LoadPlayerRunnable(box, server.url() + "/live/1");
            load.run();
            // After run, load.url holds the redirect target joined to the server URL, port
            // included.
            assertEquals(server.url() + "/media/1.ts", load.url);
        }
    }

    @Test
    public void progressOfAProgrammeAcrossMidnightReadsTheSameTimesOnBothScreens() {
        TvBoxExoTvPlayerActivity box = box();
        TvBoxExoNormalTvPlayerActivity normal = normal();
        StreamRecord channel = new StreamRecord();
        // 7 serves as a marker: if it is unchanged after the update, the stored progress was not
        // written.
        channel.tvArchiveDuration = 7;

        // A null channel does nothing at all.
        TvBoxExoTvPlayerActivity.updateChannelProgress(box, acrossMidnight(), null);
        TvBoxExoNormalTvPlayerActivity.updateEpgProgress(normal, acrossMidnight(), null);
        // With a null channel both start fields stay null.
        assertNull(box.programStart);
        assertNull(normal.startTimeStr);

        // The times are taken before the percent; the calculator is one the hidden onCreate makes,
        // so the bars and the stored progress stay as they were.
        TvBoxExoTvPlayerActivity.updateChannelProgress(box, acrossMidnight(), channel);
        TvBoxExoNormalTvPlayerActivity.updateEpgProgress(normal, acrossMidnight(), channel);
        assertEquals("23:00", box.programStart);
        assertEquals("01:00", box.programEnd);
        assertEquals("23:00", normal.startTimeStr);
        assertEquals("01:00", normal.endTimeStr);
        assertEquals(7, channel.tvArchiveDuration);

        // Reset so that the two channel-free updates are shown to set the start time on their own.
        box.programStart = null;
        normal.startTimeStr = null;
        TvBoxExoTvPlayerActivity.updateInfoProgress(box, acrossMidnight());
        TvBoxExoNormalTvPlayerActivity.updateProgressBars(normal, acrossMidnight());
        assertEquals("23:00", box.programStart);
        assertEquals("23:00", normal.startTimeStr);
    }

    @Test
    public void favouriteToggleOpensTheStoreAndPlayByNameOpensFavourites() {
        TvBoxExoTvPlayerActivity box = box();
        TvBoxExoNormalTvPlayerActivity normal = normal();
        // The box screen sets the favourite and the normal screen clears it; either way each opens
        // its store.
        TvBoxExoTvPlayerActivity.setFavourite(box, true, "News");
        TvBoxExoNormalTvPlayerActivity.toggleFavourite(normal, false, "News");
        assertNotNull(box.favouritePrefs);
        assertNotNull(normal.favouriteKeyStore);

        // The same decrypted string is the favourites title both screens switch to.
        String favourites = VMPPBridge.decryptString(4149);
        // Selecting by name switches each screen to category "0" under the favourites title and
        // flags a fresh channel load.
        box.selectChannelByName("News");
        normal.selectChannel("News");
        assertTrue(box.channelsLoaded);
        assertEquals("0", box.selectedCategory);
        assertEquals(favourites, box.selectedCategoryName);
        assertTrue(normal.isFirstLoad);
        assertEquals("0", normal.selectedGroupId);
        assertEquals(favourites, normal.channelsTitle);
    }

    @Test
    public void savedChannelOrderGoesToTheTableACategoryClickLoads() {
        TvBoxExoTvPlayerActivity box = box();
        TvBoxExoNormalTvPlayerActivity normal = normal();
        // The lists are set up first, because the channel is added to them directly.
        box.initLists();
        normal.initLists();
        // Id "12 a" contains a space that the saved key drops: box works from the id and normal
        // from the name "Sports HD", yet both reach p1_12a.
        AppData.categories.add(new CategoryResult("12 a", "Sports HD", "0", 1));
        // Id "3" carries the favourites name, so selecting it saves under p1_Favourite rather than
        // under the id.
        AppData.categories.add(new CategoryResult("3", VMPPBridge.decryptString(4149), "0", 2));
        StreamRecord channel = new StreamRecord("1", "One", "11", "", "12 a", "0", "", "", "", "0");
        box.channelList.add(channel);
        normal.currentChannels.add(channel);

        box.selectedCategoryKey = "12 a";
        TvBoxExoTvPlayerActivity.FavouriteSaveTask boxSave = box.new FavouriteSaveTask();
        // doInBackground is called on the test thread, so the fields it sets can be read right
        // away.
        boxSave.doInBackground();
        normal.selectedCategoryId = "Sports HD";
        TvBoxExoNormalTvPlayerActivity.SaveFavouritesTask normalSave = normal.new SaveFavouritesTask();
        normalSave.doInBackground();
        assertEquals("p1_12a", boxSave.lastSavedKey);
        assertEquals("p1_12a", normalSave.categoryName);
        SharedPreferences prefs = box.getSharedPreferences(VMPPBridge.decryptString(4731), 0);
        // The preference maps p1_12a to the stripped id "12a".
        assertEquals("12a", prefs.getString("p1_12a", null));

        box.selectedCategoryKey = "3";
        boxSave.doInBackground();
        assertEquals("p1_Favourite", boxSave.lastSavedKey);
    }

    @Test
    public void channelsLoadedForACategoryComeBackOrderedByName() {
        TvBoxExoTvPlayerActivity box = box();
        TvBoxExoNormalTvPlayerActivity normal = normal();
        box.initLists();
        normal.initLists();
        // Creates the table p1_12a that both load calls read.
        ChannelTables.create(normal.channelDb, "p1_12a");
        // Stored in this place order, which the list does not keep.
        String[] names = {"news", "Zdf", "bbc"};
        for (int i = 0; i < names.length; i++) {
            normal.channelDb.insertChannel(
                    new StreamRecord("" + i, names[i], names[i], "", "12", "0", "", "", "", "" + i), "p1_12a");
        }

        box.loadChannels("p1_12a", false);
        normal.loadChannelsForCategory("p1_12a", false);
        List<String> expected = List.of("bbc", "news", "Zdf");
        assertEquals(expected, box.channelList.stream().map(channel -> channel.idname).collect(Collectors.toList()));
        assertEquals(expected,
                normal.currentChannels.stream().map(channel -> channel.idname).collect(Collectors.toList()));
    }

    @Test
    public void favouritesComeBackInTheirStoredPlace() {
        TvBoxExoTvPlayerActivity box = box();
        TvBoxExoNormalTvPlayerActivity normal = normal();
        box.initLists();
        normal.initLists();
        ChannelTables.create(normal.channelDb, "p1_Favourite");
        // Stored and read back in this order, unlike both their place and their names.
        String[][] rows = {{"Alpha", "3"}, {"Zulu", "1"}, {"Mike", "2"}};
        for (String[] row : rows) {
            normal.channelDb.insertChannel(
                    new StreamRecord(row[1], row[0], row[0], "", "12", "0", "", "", "", row[1]), "p1_Favourite");
        }

        box.reloadFavourites();
        normal.showFavourites();
        List<String> expected = List.of("Zulu", "Mike", "Alpha");
        assertEquals(expected, box.channelList.stream().map(channel -> channel.idname).collect(Collectors.toList()));
        assertEquals(expected,
                normal.currentChannels.stream().map(channel -> channel.idname).collect(Collectors.toList()));
    }
}
