package app.util.collect;

import java.util.LinkedHashMap;

/**
 * Items of a category keyed by id, in insertion order. size and count both hold the number of
 * entries; values() and its other names give the items.
 */
public class MovieCatalog<V> extends LinkedHashMap<String, V> {
    public int size;
    public int count;

    @Override
    public V put(String key, V value) {
        V previous = super.put(key, value);
        size = count = size();
        return previous;
    }

    @Override
    public V remove(Object key) {
        V previous = super.remove(key);
        size = count = size();
        return previous;
    }

    @Override
    public void clear() {
        super.clear();
        size = count = 0;
    }

    @Override
    public CatalogUtils.CatalogItemList<V> values() {
        return new CatalogUtils.CatalogItemList<>(super.values());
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
