/*
 * Drives ExoMobileChannelsActivity's listeners over two categories that are placed in
 * AppData.liveCategories before the activity is built, because the screen reads them from there.
 * Tests cover a category tap, channel select and click, key handling while the controls are
 * hidden, and the programme time texts. The category helper builds each ChannelCategory from
 * LiveStream objects that carry only a name.
 */
package com.ixbeza.iboplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.iptv.model.ChannelCategory;
import app.iptv.model.EpgEntry;
import app.iptv.model.LiveStream;
import app.listeners.AppData;

/**
 * The phone live screen: category taps over AppData.liveCategories, channel rows, the D-pad and
 * Back keys with the controls hidden, and the programme progress.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMobileTest {
    private ExoMobileChannelsActivity activity;

    @Before
    public void start() {
        // Clears any earlier data so that only these two categories exist for the list positions
        // used below.
        AppData.clearAll();
        AppData.liveCategories.add(category("Kids", "Toons", "Nature"));
        // Its name marks an adult category, which the tap test expects to list no channels.
        AppData.liveCategories.add(category("18+ Night", "Late"));
        activity = Robolectric.buildActivity(ExoMobileChannelsActivity.class).setup().get();
    }

    @Test
    public void categoryTapListsTheCategoryAndAdultCategoriesStayEmpty() {
        // Positions 2 and 3 reach the first and second added categories, so 2 opens Kids with its
        // two channels.
        new CategoryItemClickListener(activity).onItemClick(null, null, 2, 2);
        assertFalse(activity.showingFavorites || activity.showingRecent);
        assertEquals(2, activity.channelItems.size());
        assertEquals("Nature", activity.channelItems.get(1).name);

        new CategoryItemClickListener(activity).onItemClick(null, null, 3, 3);
        assertTrue(activity.channelItems.isEmpty());
    }

    @Test
    public void channelRowsSelectAndPlay() {
        new CategoryItemClickListener(activity).onItemClick(null, null, 2, 2);
        // Once Kids is listed, row 1 selects Nature; the click then records index 1.
        new ChannelSelectedListener(activity).onItemSelected(null, null, 1, 1);
        assertEquals("Nature", activity.selectedChannel.name);
        new ChannelItemClickListener(activity).onItemClick(null, null, 1, 1);
        assertEquals(1, activity.selectedIndex);
    }

    @Test
    public void upAndDownPassThroughAndBackLeavesWhileTheControlsAreHidden() {
        // onKeyDown returns false for up and down, so with the controls hidden those keys are
        // passed on.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, down(KeyEvent.KEYCODE_DPAD_UP)));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, down(KeyEvent.KEYCODE_DPAD_DOWN)));
        assertFalse(activity.isFinishing());
        // Back with the controls hidden finishes the activity, which isFinishing confirms.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, down(KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void progressReadsTheEntryStartAndEndTimes() {
        EpgEntry entry = new EpgEntry();
        entry.startTime = "20:00";
        entry.endTime = "21:30";
        ExoMobileChannelsActivity.updateProgress(activity, entry);
        assertEquals("20:00", activity.startTimeText);
        assertEquals("21:30", activity.endTimeText);
        // The current time comes from the clock, so only its HH:mm shape is checked.
        assertTrue(activity.currentTimeText.matches("\\d\\d:\\d\\d"));
    }

    private static KeyEvent down(int code) {
        return new KeyEvent(KeyEvent.ACTION_DOWN, code);
    }

    private static ChannelCategory category(String name, String... channels) {
        ChannelCategory category = new ChannelCategory();
        // Both name fields get the same value.
        category.name = category.categoryName = name;
        for (String channel : channels) {
            LiveStream stream = new LiveStream();
            stream.name = channel;
            category.channels.add(stream);
        }
        return category;
    }
}
