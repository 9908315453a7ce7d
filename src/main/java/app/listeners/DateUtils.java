package app.listeners;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Day differences between date texts. */
public class DateUtils {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** Whole days from one d/M/yyyy date to another; -1 when either cannot be read. */
    public long daysBetween(String from, String to) {
        return daysBetween(from, to, new SimpleDateFormat("d/M/yyyy"));
    }

    /** Whole days from one date to another in the given format; -1 when either cannot be read. */
    public long daysBetween(String from, String to, SimpleDateFormat format) {
        try {
            long end = format.parse(to).getTime();
            long start = format.parse(from).getTime();
            end += format.getTimeZone().getOffset(end);
            start += format.getTimeZone().getOffset(start);
            return (end - start) / DAY_MS;
        } catch (ParseException e) {
            return -1;
        }
    }

    public long daysBetweenWithFormat(String from, String to, SimpleDateFormat format) {
        return daysBetween(from, to, format);
    }

    /** A yyyy-MM-dd date (a time may follow) as d/M/yyyy; other text comes back unchanged. */
    public String formatDate(String date) {
        try {
            return new SimpleDateFormat("d/M/yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
