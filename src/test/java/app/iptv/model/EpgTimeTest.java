/*
 * Pins the JVM default zone to UTC for each test and restores it afterwards. It checks
 * EpgProgram.formatTimestamp on Unix seconds and EpgEntry.convertTime on listing texts.
 * convertTime should return the shifted HH:mm only when the shifted date equals the given day. For
 * another day or for unparsable text it should return "".
 */
package app.iptv.model;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.TimeZone;

/** EPG time texts: Unix seconds to local text, and a listing time moved into another zone. */
@RunWith(RobolectricTestRunner.class)
public class EpgTimeTest {
    private TimeZone saved;

    @Before
    public void useUtc() {
        // The previous zone is kept so restore can put it back. The UTC default would otherwise
        // leak into other tests in this process.
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void timestampsAreSecondsInTheDefaultZone() {
        assertEquals("1970-01-01 00:00:00", EpgProgram.formatTimestamp(0));
        assertEquals("2024-03-10 23:30:00", EpgProgram.formatTimestamp(1710113400L));
    }

    @Test
    public void listingTimesAreShownOnlyOnTheirDay() {
        DateTimeFormatter hours = DateTimeFormatter.ofPattern("HH:mm");
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        ZoneId utc = ZoneId.of("UTC");
        ZoneId berlin = ZoneId.of("Europe/Berlin");
        // 23:30 UTC on 10 March is 00:30 on 11 March in Berlin, which is UTC+1 on that date. So
        // the time is returned for day "2024-03-11" and blank for "2024-03-10".
        assertEquals("00:30", EpgEntry.convertTime("2024-03-10 23:30:00", utc, berlin, Calendar.getInstance(),
                hours, "2024-03-11", day));
        assertEquals("", EpgEntry.convertTime("2024-03-10 23:30:00", utc, berlin, Calendar.getInstance(),
                hours, "2024-03-10", day));
        assertEquals("", EpgEntry.convertTime("tonight", utc, berlin, Calendar.getInstance(), hours, "2024-03-10", day));
    }
}
