package app.iptv.model;

import java.util.Vector;

import app.util.collect.MovieCatalog;

/**
 * A series category. Its series are kept by their change time, newest first; group, channels and
 * items name the same catalog.
 */
public class CategoryItem extends CategoryResult {
    public static Vector<CategoryItem> categories = new Vector<>();
    public MovieCatalog<ChannelItem> group = new MovieCatalog<>();
    public MovieCatalog<ChannelItem> channels = group;
    public MovieCatalog<ChannelItem> items = group;

    /** The registered category with this id, or null. */
    public static CategoryItem fromId(String id) {
        for (CategoryItem category : categories) {
            if (category.id != null && category.id.equals(id)) {
                return category;
            }
        }
        return null;
    }
}
