package app.iptv.model;

import java.util.Vector;

/** A live category with its streams, as the older live screens list it. */
public class ChannelCategory extends CategoryResult {
    public static Vector<ChannelCategory> categories = new Vector<>();
    public String categoryId;
    public String categoryName;
    public Vector<LiveStream> channels = new Vector<>();

    /** The registered category with this id, or null. */
    public static ChannelCategory findById(String categoryId) {
        for (ChannelCategory category : categories) {
            if (category.categoryId != null && category.categoryId.equals(categoryId)) {
                return category;
            }
        }
        return null;
    }
}
