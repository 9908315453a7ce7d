/*
 * Holds one guide entry's title and start and end strings, and converts guide timestamps between
 * zones. fromJsonWithZones passes its JSON, both zones, the calendar, both formatters and the
 * expected date to VMPPBridge.invoke and casts the result. convertTime parses the input with the
 * shared static dateFormat into the caller's Calendar, moves the time from fromZone to toZone, and
 * returns the formatted time only when the converted day matches expectedDateStr. Each call
 * changes the Calendar that is passed in.
 */
package app.iptv.model;

import java.io.Serializable;
import java.util.Calendar;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class EpgEntry implements Serializable {
  public String title;
  public String startTime;
  public String endTime;

    public static java.text.SimpleDateFormat dateFormat =
            new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  static {
      new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  }

    public static EpgEntry fromJsonWithZones(JSONObject jsonObject, java.time.ZoneId fromZone,
                                             java.time.ZoneId toZone, Calendar calendar,
                                             java.time.format.DateTimeFormatter outputFormatter,
                                             String expectedDateStr,
                                             java.time.format.DateTimeFormatter checkFormatter) {
        return (EpgEntry) VMPPBridge.invoke(918,
            new Object[]{jsonObject, fromZone, toZone, calendar, outputFormatter, expectedDateStr, checkFormatter});
    }

    public static String convertTime(String input, java.time.ZoneId fromZone,
                                     java.time.ZoneId toZone, Calendar calendar,
                                     java.time.format.DateTimeFormatter outputFormatter,
                                     String expectedDateStr,
                                     java.time.format.DateTimeFormatter checkFormatter) {
        String originTime = "";
        try {
            // Below API level 26 the java.time types are not available on Android, so the method
            // returns the empty string without parsing.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                calendar.setTime(dateFormat.parse(input));
                calendar.get(Calendar.MONTH);
                // The parsed wall-clock time is read in the device's default zone and then
                // labelled as fromZone, so the digits of the input are kept and only the zone
                // changes; for example, 10:00:00 with fromZone UTC and toZone UTC+2 becomes 12:00
                // in toZone.
                java.time.LocalDateTime localTimestamp =
                    java.time.LocalDateTime.ofInstant(calendar.toInstant(),
                        java.time.ZoneId.systemDefault());

                java.time.ZonedDateTime fromDateTime =
                    localTimestamp.atZone(fromZone);
                java.time.ZonedDateTime toDateTime =
                    fromDateTime.withZoneSameInstant(toZone);

                // check if calendar date is the same as filter or not
                String check = checkFormatter.format(toDateTime);
                // A converted time whose day differs from the filter gives an empty string, so
                // empty means "not on this day"; for example, 23:30 UTC moved to UTC+2 lands on
                // the next day and fails the check.
                if (check.equals(expectedDateStr)) {
                    originTime = toDateTime.format(outputFormatter);
                } else {
                    originTime = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            originTime = "";
        }
        return originTime;
    }
}
