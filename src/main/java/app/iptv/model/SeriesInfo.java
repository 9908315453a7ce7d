/*
 * Holds a series' title, genre, plot and cover. fromJson passes the JSON to VMPPBridge.invoke with
 * id 1242 and casts the result. The static categoryNames vector and the two date formats are
 * shared by all callers.
 */
package app.iptv.model;

import java.io.Serializable;
import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class SeriesInfo implements Serializable{
    public static Vector<String> categoryNames = new Vector<>();
    public static java.text.SimpleDateFormat timestampFormat =
        new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      public static java.text.SimpleDateFormat dateFormat =
              new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  public String title;
  public String genre;
  public String plot;
  public String cover;

  public SeriesInfo() {
  }

  public static SeriesInfo fromJson(JSONObject jsonObject) {
    return (SeriesInfo) VMPPBridge.invoke(1242, new Object[]{jsonObject});
  }
}
