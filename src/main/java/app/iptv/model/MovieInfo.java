/*
 * Parses one episode's playable details from JSON. The four top-level fields are read with
 * getString and have no fallback, so a missing key stops parsing and leaves the later fields null.
 * The nested info object is optional, and its five fields fall back to empty strings when their
 * keys are missing. If the nested object exists but cannot be read, all five of its fields are
 * reset to empty strings.
 */
package app.iptv.model;

import java.io.Serializable;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class MovieInfo implements Serializable{
  public String title;
  public String containerExtension;
  public String episodeId;
  public String episodeNum;
  public String movieImage;
  public String genre;
  public String rating;
  public String plot;
  public String releaseDate;

  public MovieInfo() {
  }

  public static MovieInfo fromJson(JSONObject jsonObject) {
    String releaseDateKey = VMPPBridge.decryptString(3820);
    String plotKey = VMPPBridge.decryptString(4126);
    // The rating key uses decryptString id 4016, the same id LiveChannel uses for its archive
    // duration key.
    String ratingKey = VMPPBridge.decryptString(4016);
    String genreKey = VMPPBridge.decryptString(3883);
    String infoKey = VMPPBridge.decryptString(3823);
    MovieInfo movie = new MovieInfo();
    try {
      // These keys are required: the first getString that throws skips the info block entirely, so
      // movieImage through releaseDate then stay null instead of "".
      movie.episodeId = jsonObject.getString(VMPPBridge.decryptString(3928));
      movie.episodeNum = jsonObject.getString("episode_num");
      movie.title = jsonObject.getString(VMPPBridge.decryptString(4186));
      movie.containerExtension = jsonObject.getString("container_extension");
      try {
        // When the info key is missing, the five detail fields stay null, unlike the "" they get
        // when info exists but lacks a key.
        if (jsonObject.has(infoKey)) {
          JSONObject infoObject = jsonObject.getJSONObject(infoKey);
          if (infoObject.has("movie_image")) {
            movie.movieImage = infoObject.getString("movie_image");
          } else {
            movie.movieImage = "";
          }
          if (infoObject.has(genreKey)) {
            movie.genre = infoObject.getString(genreKey);
          } else {
            movie.genre = "";
          }
          if (infoObject.has(ratingKey)) {
            movie.rating = infoObject.getString(ratingKey);
          } else {
            movie.rating = "";
          }
          if (infoObject.has(plotKey)) {
            movie.plot = infoObject.getString(plotKey);
          } else {
            movie.plot = "";
          }
          if (infoObject.has(releaseDateKey)) {
            movie.releaseDate = infoObject.getString(releaseDateKey);
          } else {
            movie.releaseDate = "";
          }
        }
      } catch (Exception e) {
        movie.movieImage = "";
        movie.genre = "";
        movie.rating = "";
        movie.plot = "";
        movie.releaseDate = "";
        e.printStackTrace();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return movie;
  }

  /** The episode's info text and stream URL, read by the M3U episode click; fromJson sets neither. */
  public String info;
  public String url;
}
