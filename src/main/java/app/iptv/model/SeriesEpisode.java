/*
 * Parses an episode's id, number, title and container extension from JSON, and all four keys are
 * required. The nested info lookup afterwards reads one key only when it is present and keeps no
 * result. Its failures are swallowed, so they never change the returned episode.
 */
package app.iptv.model;

import java.io.Serializable;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class SeriesEpisode implements Serializable{
  public String episodeId;
  public String containerExtension;
  public String episodeNum;
  public String title;

  public SeriesEpisode() {
  }

  public static SeriesEpisode fromJson(JSONObject jsonObject) {
    String ids = VMPPBridge.decryptString(4126);
    SeriesEpisode series = new SeriesEpisode();
    try {
      series.episodeId = jsonObject.getString(VMPPBridge.decryptString(3928));
      series.episodeNum = jsonObject.getString("episode_num");
      series.title = jsonObject.getString(VMPPBridge.decryptString(4186));
      series.containerExtension = jsonObject.getString("container_extension");

      try {
        JSONObject info = jsonObject.getJSONObject(VMPPBridge.decryptString(3823));
        if (info.has(ids)) {
          info.getString(ids);
        }
      } catch (Exception ex) {} // do nothing
    } catch (Exception e) {
      e.printStackTrace();
    }
    return series;
  }
}
