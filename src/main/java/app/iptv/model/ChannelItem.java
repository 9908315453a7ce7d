package app.iptv.model;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A series of the Xtream series list, also a row of the series stores. id, seriesId, key and
 * streamId hold the series id; name and title its name; cover, coverUrl, logoUrl and streamIcon its
 * poster; added and timestamp its last change. The stores keep some columns under a second name:
 * info, details, label, note, extra and tag.
 */
public class ChannelItem implements Serializable {
    /** Series by id. A later series with the same id replaces the earlier one. */
    public static HashMap<String, ChannelItem> itemsByKey = new HashMap<>();
    public String num;
    public String name;
    public String title;
    public String streamId;
    public String id;
    public String seriesId;
    public String key;
    public String streamIcon;
    public String cover;
    public String coverUrl;
    public String logoUrl;
    public String backdropUrl;
    public String rating;
    public String added;
    public String timestamp;
    public String plot;
    public String releaseDate;
    public String categoryId;
    public String categoryName;
    public String tvArchive;
    public String tvArchiveDuration;
    public String director;
    public String epgChannelId;
    public String info;
    public String details;
    public String label;
    public String note;
    public String extra;
    public String tag;

    /**
     * Every key is optional and becomes "" when missing. The series is filed in itemsByKey by id
     * and in its category's group, when that category is registered, by its change time.
     */
    public static ChannelItem fromJson(JSONObject jsonObject) {
        ChannelItem item = new ChannelItem();
        item.num = jsonObject.optString("num");
        item.name = item.title = jsonObject.optString("name");
        item.id = item.seriesId = item.key = item.streamId = jsonObject.optString("series_id");
        item.cover = item.coverUrl = item.logoUrl = item.streamIcon = jsonObject.optString("cover");
        item.plot = jsonObject.optString("plot");
        item.director = jsonObject.optString("director");
        item.releaseDate = jsonObject.optString("releaseDate");
        item.added = item.timestamp = jsonObject.optString("last_modified");
        item.rating = jsonObject.optString("rating");
        item.categoryId = jsonObject.optString("category_id");
        JSONArray backdrops = jsonObject.optJSONArray("backdrop_path");
        item.backdropUrl = backdrops != null && backdrops.length() > 0 ? backdrops.optString(0) : "";
        CategoryItem category = CategoryItem.fromId(item.categoryId);
        if (category != null) {
            item.categoryName = category.name;
            category.group.put(item.added, item);
        }
        itemsByKey.put(item.id, item);
        return item;
    }
}
