package app.listeners;

import org.json.JSONObject;

/** A VOD item of the portal. */
public class VodItem {
    public String title;
    public String vodName;
    public String addedDate;
    public String posterUrl;
    public boolean locked;

    /**
     * Reads name, o_name, added, lock and screenshot_uri. With absolutePoster, a poster path that
     * starts with "/" is taken from the given host.
     */
    public static VodItem fromJson(JSONObject jsonObject, String host, boolean absolutePoster) {
        VodItem item = new VodItem();
        item.title = jsonObject.optString("name");
        item.vodName = jsonObject.optString("o_name", item.title);
        item.addedDate = jsonObject.optString("added");
        item.locked = "1".equals(jsonObject.optString("lock"));
        item.posterUrl = jsonObject.optString("screenshot_uri");
        if (absolutePoster && item.posterUrl.startsWith("/")) {
            item.posterUrl = "http://" + host + item.posterUrl;
        }
        return item;
    }
}
