/*
 * Runs two SQLite stores on Robolectric. When no table was created, an insert followed by reads is
 * expected to give empty results rather than exceptions. A second case first creates the table
 * with the ChannelTables helper. It then checks that a list name containing a space still stores
 * and returns its channel.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Vector;

import app.iptv.model.CategoryResult;
import app.iptv.model.StreamRecord;
import testsupport.ChannelTables;

/**
 * The stores on Robolectric's SQLite. Every table is created by a hidden body, so a store's
 * visible operation meets the missing table; the ones that catch the error give empty results.
 */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storesThatCatchErrorsComeBackEmpty() {
        CollectionDatabase categories = new CollectionDatabase(context);
        Vector<CategoryResult> rows = new Vector<>();
        rows.add(new CategoryResult("1", "News", "0", 1));
        // The same key, host and port plus a "_live" suffix, is used for the insert and for both
        // reads.
        categories.insertEntries(rows, "http://host:80_live");
        assertTrue(categories.getEntries("http://host:80_live").isEmpty());
        assertTrue(categories.getNames("http://host:80_live").isEmpty());

        ChannelDatabase2 channels = new ChannelDatabase2(context);
        channels.insertChannel(new StreamRecord("1", "One", "11", "", "1", "0", "", "", "", "0"), "p_News");
        // Both reads are expected empty because no "p_News" table was created before the insert.
        assertTrue(channels.loadChannels("p_News").isEmpty());
        assertTrue(channels.loadChannelNames("p_News").isEmpty());
    }

    @Test
    public void aChannelListNamedWithASpaceKeepsItsChannels() {
        ChannelDatabase2 channels = new ChannelDatabase2(context);
        // Creating the table first is what lets the insert and reads below return the channel,
        // unlike in the test above.
        ChannelTables.create(channels, "UK Sports");
        channels.insertChannel(new StreamRecord("1", "One", "11", "", "1", "0", "", "", "", "0"), "UK Sports");
        assertEquals("One", channels.loadChannels("UK Sports").get(0).idname);
        assertEquals("[One]", channels.loadChannelNames("UK Sports").toString());
    }
}
