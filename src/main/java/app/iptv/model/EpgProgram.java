/*
 * Holds one programme's id, title and start and stop strings. fromJson passes the JSON and a date
 * format chosen by the caller to VMPPBridge.invoke and casts the result. formatTimestamp turns a
 * time in epoch seconds into text.
 */
package app.iptv.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class EpgProgram implements Serializable{
  public String id;
  public String title;
  public String start;
  public String stop;
    public static java.text.SimpleDateFormat dateFormat =
        new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
  public EpgProgram() {
  }

  public static String formatTimestamp(long timestamp) {
    try {
      Calendar now = Calendar.getInstance();
      TimeZone timeZone = TimeZone.getDefault();
      now.add(Calendar.MILLISECOND, timeZone.getOffset(now.getTimeInMillis()));
      java.text.SimpleDateFormat dateFormat =
          new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
      // The timestamp is in seconds, so it is multiplied by 1000 to get milliseconds; the text
      // uses the device's default zone and locale, and any failure returns "".
      String date = dateFormat.format(new java.util.Date(timestamp * 1000L));
      return date;
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  public static EpgProgram fromJson(JSONObject jsonObject, java.text.SimpleDateFormat dateFormat) {
    return (EpgProgram) VMPPBridge.invoke(844, new Object[]{jsonObject, dateFormat});
  }
}
