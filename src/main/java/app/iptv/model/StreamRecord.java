/*
 * Holds one stream entry, built either from strings or from JSON. fromJson reads seven required
 * keys, sets epgChannelId to "" and the archive duration to 0, and stores the caller's position.
 * It then adds the stream and its idname to the VodCategory registered under its category id.
 */
package app.iptv.model;

import java.io.Serializable;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class StreamRecord implements Serializable{

  public String num;
  public String idname;
  public String streamId;
  public String streamIcon;
  public String categoryId;
  public String tvArchive;
  public String title;
  public String epgChannelId;
  public int tvArchiveDuration;

public int position;
  public StreamRecord() {
  }

  public StreamRecord(String num, String idname, String streamId, String streamIcon,
                      String categoryId, String tvArchive, String title,
                      String epgChannelId, String tvArchiveDuration, String position) {
    this.num = num;
    this.idname = idname;
    this.streamId = streamId;
    this.streamIcon = streamIcon;
    this.categoryId = categoryId;
    this.tvArchive = tvArchive;
    this.title = title;
    this.epgChannelId = epgChannelId;
    // A null or empty string becomes 0, but any other text that is not a number, such as "abc",
    // throws NumberFormatException out of the constructor.
    this.tvArchiveDuration = tvArchiveDuration != null && !tvArchiveDuration.isEmpty() ?
        Integer.parseInt(tvArchiveDuration) : 0;
    this.position = position != null && !position.isEmpty() ? Integer.parseInt(position) : 0;
  }

  public static StreamRecord fromJson(JSONObject jsonObject, int position) {
    StreamRecord stream = new StreamRecord();
    try {
      stream.num = jsonObject.getString(VMPPBridge.decryptString(4013));
      stream.idname = jsonObject.getString(VMPPBridge.decryptString(2720));
      stream.streamId = jsonObject.getString("stream_id");
      stream.streamIcon = jsonObject.getString("stream_icon");
      stream.categoryId = jsonObject.getString("category_id");
      stream.tvArchive = jsonObject.getString("tv_archive");
      // title uses decryptString id 4039, the id that LiveStream uses for its epg channel key.
      stream.title = jsonObject.getString(VMPPBridge.decryptString(4039));
      stream.epgChannelId = "";
      stream.tvArchiveDuration = 0;
      // Find the category by id
      String categoryId = stream.categoryId;

      // Looks the category up in the static categoriesById table; a stream whose category id is
      // unknown is still returned but is not added to any category.
      VodCategory category = (VodCategory)VodCategory.categoriesById.get(categoryId);
      if (category != null) {
        // Add the stream to the category
        category.streams.add(stream);
        // The stream and its idname are added to the category together, one entry each.
        category.names.add(stream.idname);
      }
      stream.tvArchive.equals("0");
      // position is set last, so if any earlier getString throws, position stays 0 and the index
      // the caller passed in is not stored.
      stream.position = position;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return stream;
  }

  /** The name of the programme now on air, once the EPG reply for this channel has come. */
  public String currentProgram;
}
