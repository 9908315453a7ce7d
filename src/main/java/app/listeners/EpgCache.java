package app.listeners;

import java.util.List;
import java.util.Vector;

import app.iptv.model.SeriesInfo;

/**
 * Shared caches: the EPG events of the listings screen (cachedEvents), and the portal's VOD
 * categories that are shown (visibleItems) with the items loaded so far (allItems), both guarded
 * by lock.
 */
public final class EpgCache {
    public static Vector<SeriesInfo> cachedEvents = new Vector<>();
    public static final Object lock = new Object();
    public static Vector<VodItem> allItems = new Vector<>();
    public static Vector<CategoryInfo> visibleItems = new Vector<>();

    private EpgCache() {
    }

    /** The names of the shown categories, in order. */
    public static List<String> getKeys() {
        Vector<String> keys = new Vector<>();
        synchronized (lock) {
            for (CategoryInfo category : visibleItems) {
                keys.add(category.categoryName);
            }
        }
        return keys;
    }

    /** Adds a loaded page of items. */
    public static void merge(Vector<VodItem> items) {
        synchronized (lock) {
            allItems.addAll(items);
        }
    }
}
