package app.util.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Items of a category keyed by the time they were added, in seconds, newest first. Items added in
 * the same second all stay; keys that are not numbers come after every time. size and count both
 * hold the number of items; values() and its other names give the items.
 */
public class MovieCatalog<V> extends SortedMultimapImpl<String, V> {
    public int size;
    public int count;

    public MovieCatalog() {
        super(MovieCatalog::newestFirst, IdentityOrdering.ComparatorHolder.INSTANCE);
    }

    private static int newestFirst(String left, String right) {
        Long leftTime = seconds(left);
        Long rightTime = seconds(right);
        if (leftTime == null || rightTime == null) {
            return leftTime != null ? -1 : rightTime != null ? 1 : left.compareTo(right);
        }
        return Long.compare(rightTime, leftTime);
    }

    private static Long seconds(String key) {
        try {
            return Long.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void put(String key, V value) {
        if (addValue(key, value)) {
            size = ++count;
        }
    }

    public void clear() {
        map.clear();
        modCount++;
        size = count = 0;
    }

    public CatalogUtils.CatalogItemList<V> values() {
        List<V> items = new ArrayList<>(count);
        for (Collection<V> sameTime : map.values()) {
            items.addAll(sameTime);
        }
        return new CatalogUtils.CatalogItemList<>(items);
    }

    public CatalogUtils.CatalogItemList<V> getItems() {
        return values();
    }

    public CatalogUtils.CatalogItemList<V> getAll() {
        return values();
    }

    public CatalogUtils.CatalogItemList<V> getValues() {
        return values();
    }

    public CatalogUtils.CatalogItemList<V> getChannels() {
        return values();
    }
}
