/*
 * Builds live-channel records from a JSON object and registers them in shared lookup tables.
 * fromJson and fromJsonBasic read the same fields, each falling back to an empty string when its
 * key is missing or null, and both link the channel into the MovieCategory found by its category
 * id. fromJson also adds the channel to AppData.channelIndex when it has a category name that
 * fails containsAdultKeyword, and to the static channelsById map. Both methods return the channel
 * even if parsing stops part way, and fields after the failing step stay null.
 */
package app.iptv.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

import app.listeners.AppData;
import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class LiveChannel implements Serializable{
  public String num;
  public String name;
  public String streamId;
  public String streamIcon;
  public String epgChannelId;
  public String categoryId;
  public String categoryName;
  public String tvArchiveDuration;
  /**
   * Static map filled by every fromJson call and keyed by streamId, so a stream id that repeats
   * (or is empty) replaces the earlier channel.
   */
  public static HashMap channelsById = new HashMap();

  public LiveChannel() {
  }

  public static LiveChannel fromJson(JSONObject jsonObject) {
    String icon;
    // The four keys are fetched once per call, and fromJsonBasic uses the same ids, so both
    // parsers read the same fields.
    String ids = VMPPBridge.decryptString(4071);
    String keyName = VMPPBridge.decryptString(2720);
    String num = VMPPBridge.decryptString(4013);
    String archiveDuration = VMPPBridge.decryptString(4016);
    LiveChannel channel = new LiveChannel();
    try {
      // Every field follows one pattern: a present, non-null key gives its string value and
      // anything else gives "", so a field is left null only if an earlier step throws.
      if (jsonObject.has(num) && !jsonObject.isNull(num)) {
        icon = jsonObject.getString(num);
      } else {
        icon = "";
      }
      channel.num = icon;
      if (jsonObject.has(keyName) && !jsonObject.isNull(keyName)) {
        icon = jsonObject.getString(keyName);
      } else {
        icon = "";
      }
      channel.name = icon;
      if (jsonObject.has("stream_id") &&
          !jsonObject.isNull("stream_id")) {
        icon = jsonObject.getString("stream_id");
      } else {
        icon = "";
      }
      channel.streamId = icon;
      if (jsonObject.has("stream_icon") &&
          !jsonObject.isNull("stream_icon")) {
        icon = jsonObject.getString("stream_icon");
      } else {
        icon = "";
      }
      channel.streamIcon = icon;
      if (jsonObject.has("category_id") &&
          !jsonObject.isNull("category_id")) {
        icon = jsonObject.getString("category_id");
      } else {
        icon = "";
      }
      channel.categoryId = icon;
      // Archive duration falls back to "0" instead of "", and a value of "n/a" in any letter case
      // also becomes "0", so a missing or "n/a" duration reads as "0".
      if (jsonObject.has(archiveDuration) && !jsonObject.isNull(archiveDuration) &&
          !jsonObject.getString(archiveDuration).equalsIgnoreCase("n/a")) {
        icon = jsonObject.getString(archiveDuration);
      } else {
        icon = "0";
      }
      channel.tvArchiveDuration = icon;

      // The epg channel id is read inside its own try, so a failure here leaves epgChannelId null
      // but category linking and registration still run.
      try {
        if (jsonObject.has(ids) && !jsonObject.isNull(ids)) {
          icon = jsonObject.getString(ids);
        } else {
          icon = "";
        }
        channel.epgChannelId = icon;
      } catch (Exception e) {
        e.printStackTrace();
      }

      // The channel goes into the category's movies under epgChannelId, not streamId, and
      // categoryName stays null when no category matches.
      MovieCategory category = MovieCategory.find(channel.categoryId);
      if (category != null) {
        channel.categoryName = category.name;
        category.movies.put(channel.epgChannelId, channel);
      }
        try {
            // A channel with no matching category has a null categoryName and is left out of
            // AppData.channelIndex, as is one whose category name contains a keyword that
            // containsAdultKeyword checks.
            if (channel.categoryName != null && !channel.containsAdultKeyword(channel.categoryName)) {
                Vector<VodCategory> whiteList = AppData.vodCategories;
                try {
                    AppData.channelIndex.put(channel.epgChannelId, channel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registration in channelsById runs even when the category lookup found nothing.
        channelsById.put(channel.streamId, channel);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return channel;
  }
  /**
   * Does the same parsing and category linking as fromJson but never writes to
   * AppData.channelIndex or channelsById, so calling it does not grow those shared tables.
   */
  public static LiveChannel fromJsonBasic(JSONObject jsonObject) {
    String icon;
    String ids = VMPPBridge.decryptString(4071);
    String keyName = VMPPBridge.decryptString(2720);
    String num = VMPPBridge.decryptString(4013);
    String archiveDuration = VMPPBridge.decryptString(4016);
    LiveChannel channel = new LiveChannel();
    try {
      if (jsonObject.has(num) && !jsonObject.isNull(num)) {
        icon = jsonObject.getString(num);
      } else {
        icon = "";
      }
      channel.num = icon;
      if (jsonObject.has(keyName) && !jsonObject.isNull(keyName)) {
        icon = jsonObject.getString(keyName);
      } else {
        icon = "";
      }
      channel.name = icon;
      if (jsonObject.has("stream_id") &&
          !jsonObject.isNull("stream_id")) {
        icon = jsonObject.getString("stream_id");
      } else {
        icon = "";
      }
      channel.streamId = icon;
      if (jsonObject.has("stream_icon") &&
          !jsonObject.isNull("stream_icon")) {
        icon = jsonObject.getString("stream_icon");
      } else {
        icon = "";
      }
      channel.streamIcon = icon;
      if (jsonObject.has("category_id") &&
          !jsonObject.isNull("category_id")) {
        icon = jsonObject.getString("category_id");
      } else {
        icon = "";
      }
      channel.categoryId = icon;
      if (jsonObject.has(archiveDuration) && !jsonObject.isNull(archiveDuration) &&
          !jsonObject.getString(archiveDuration).equalsIgnoreCase("n/a")) {
        icon = jsonObject.getString(archiveDuration);
      } else {
        icon = "0";
      }
      channel.tvArchiveDuration = icon;

      try {
        if (jsonObject.has(ids) && !jsonObject.isNull(ids)) {
          icon = jsonObject.getString(ids);
        } else {
          icon = "";
        }
        channel.epgChannelId = icon;
      } catch (Exception e) {
        e.printStackTrace();
      }

      MovieCategory category = MovieCategory.find(channel.categoryId);
      if (category != null) {
        channel.categoryName = category.name;
        category.movies.put(channel.epgChannelId, channel);
      }

    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return channel;
  }
    /**
     * Lowercases the text and checks it for five substrings: the literal "18+" and four strings
     * from VMPPBridge.decryptString. A null text throws inside the try, so the method returns
     * false.
     */
    public final boolean containsAdultKeyword(String text) {
        try {
            return text.toLowerCase().contains(VMPPBridge.decryptString(4005)) ||
                text.toLowerCase().contains(VMPPBridge.decryptString(4027)) ||
                text.toLowerCase().contains(VMPPBridge.decryptString(4041)) ||
                text.toLowerCase().contains("18+") ||
                text.toLowerCase().contains(VMPPBridge.decryptString(4043));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
