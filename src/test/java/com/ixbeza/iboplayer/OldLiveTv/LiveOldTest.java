/*
 * Tests the old live TV activity against two categories placed in AppData.liveCategories before it
 * is built: "Sports" with two streams and "Top XXX" with one. The category, channel-select and
 * channel-click listeners are built around the activity and called with null views, so only their
 * positions matter. Category rows start at 2, so rows 2 and 3 pick the two categories. Further
 * checks cover the favourite and recent loaders, a favourite toggle against a table created by the
 * test, and how updateProgress fills the time texts.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.db.ChannelDatabase2;
import app.iptv.model.ChannelCategory;
import app.iptv.model.EpgProgram;
import app.iptv.model.LiveStream;
import app.listeners.AppConfig;
import app.listeners.AppData;
import noxid.fox.sckit.VMPPBridge;

import testsupport.ChannelTables;

/**
 * The old live screen: its category and channel rows over AppData.liveCategories, the favourite
 * and recent loaders, the favourite toggle (on a favourites table the test makes) and the
 * programme progress, each as far as its visible code goes.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveOldTest {
    /**
     * Rebuilt before every test, after the categories are in place, so its lists start from those
     * two categories.
     */
    private ONExoTvPlayerActivity activity;

    @Before
    public void start() {
        // AppData is static; clearing it first keeps categories from earlier tests out of the
        // rows.
        AppData.clearAll();
        AppData.liveCategories.add(category("7", "Sports", stream("1", "Sport One"), stream("2", "Sport Two")));
        AppData.liveCategories.add(category("9", "Top XXX", stream("3", "Late")));
        // Built only after the categories are added, since the activity's rows are read from
        // AppData.liveCategories.
        activity = Robolectric.buildActivity(ONExoTvPlayerActivity.class).setup().get();
    }

    @Test
    public void categoryRowFillsTheChannelsAndLockedCategoriesStayEmpty() {
        // Row 2 is the first category, so its id "7", its name and both of its streams are taken
        // over.
        new CategoryClickListener(activity).onItemClick(null, null, 2, 2);
        assertEquals("7", activity.categoryId);
        assertEquals("Sports", activity.categoryName);
        assertEquals(2, activity.channels.size());
        assertEquals("Sport Two", activity.channels.get(1).name);

        // Row 3 selects the second category by name, but its channel list is expected to stay
        // empty.
        new CategoryClickListener(activity).onItemClick(null, null, 3, 3);
        assertEquals("Top XXX", activity.categoryName);
        assertTrue(activity.channels.isEmpty());
    }

    @Test
    public void channelRowsSelectAndPlay() {
        new CategoryClickListener(activity).onItemClick(null, null, 2, 2);
        // Row 1 of the Sports list selects "Sport Two"; selectedPosition comes out one higher than
        // the row, as 2.
        new ChannelSelectedListener(activity).onItemSelected(null, null, 1, 1);
        assertEquals("Sport Two", activity.selectedChannel.name);
        assertEquals(2, activity.selectedPosition);
        // A click on row 1 requests playback and records 1 as the channel index.
        new ChannelClickListener(activity).onItemClick(null, null, 1, 1);
        assertTrue(activity.playRequested);
        assertEquals(1, activity.channelIndex);
    }

    @Test
    public void favouriteAndRecentLoadersSwitchTheListMode() {
        // The favourite loader switches to favourite mode with category id "0"; the expected name
        // is whatever VMPPBridge.decryptString returns for 4149.
        activity.loadFavouriteChannels("Sport One");
        assertTrue(activity.isFavouriteMode);
        assertEquals("0", activity.categoryId);
        assertEquals(VMPPBridge.decryptString(4149), activity.categoryName);
        // The recent loader uses category id "1" and the name returned for 4701.
        activity.loadRecentChannels("Sport One");
        assertTrue(activity.isRecentMode);
        assertEquals("1", activity.categoryId);
        assertEquals(VMPPBridge.decryptString(4701), activity.categoryName);
    }

    @Test
    public void favouriteToggleAddsTheChannelOnceAndRemovesIt() {
        // The favourites table name is built from AppConfig.lastCategory, so "p1" gives
        // "p1_Favourite".
        AppConfig.lastCategory = "p1";
        String table = AppConfig.lastCategory + "_Favourite";
        ChannelTables.create(new ChannelDatabase2(activity), table);
        LiveStream channel = AppData.liveCategories.get(0).channels.get(0);

        // Adding the same channel twice must leave a single row, as the next check shows.
        ONExoTvPlayerActivity.setFavourite(activity, true, channel);
        ONExoTvPlayerActivity.setFavourite(activity, true, channel);
        assertEquals(List.of("Sport One"), activity.favouriteDatabase.loadChannelNames(table));
        // Passing false deletes the channel's row, leaving the table empty.
        ONExoTvPlayerActivity.setFavourite(activity, false, channel);
        assertTrue(activity.favouriteDatabase.loadChannelNames(table).isEmpty());
    }

    @Test
    public void progressReadsTheProgrammeTimesAsTheEpgRowsDo() {
        EpgProgram program = new EpgProgram();
        // The expected start text is taken from the title field and the end text from the start
        // field.
        program.title = "10:00";
        program.start = "11:30";
        // When given the activity's current channel, updateProgress leaves startTimeText unset.
        ONExoTvPlayerActivity.updateProgress(activity, program, activity.currentChannel);
        assertEquals(null, activity.startTimeText);
        // With the first Sports stream, the texts become "10:00" and "11:30".
        ONExoTvPlayerActivity.updateProgress(activity, program, AppData.liveCategories.get(0).channels.get(0));
        assertEquals("10:00", activity.startTimeText);
        assertEquals("11:30", activity.endTimeText);
        // The current time is written as two digits, a colon and two digits, such as 09:05.
        assertTrue(activity.currentTimeText.matches("\\d\\d:\\d\\d"));
    }

    /**
     * Builds a category with the given id and name and appends the streams in argument order.
     */
    private static ChannelCategory category(String id, String name, LiveStream... streams) {
        ChannelCategory category = new ChannelCategory();
        category.categoryId = id;
        category.categoryName = name;
        for (LiveStream stream : streams) {
            category.channels.add(stream);
        }
        return category;
    }

    private static LiveStream stream(String num, String name) {
        LiveStream stream = new LiveStream();
        stream.num = num;
        stream.name = name;
        return stream;
    }
}
