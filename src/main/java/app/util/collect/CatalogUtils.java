/*
 * Holds CatalogItemList, the CatalogValues type that MovieCatalog's values() returns around a
 * freshly built list of items.
 */
package app.util.collect;

import java.util.Collection;

import catalog.views.CatalogValues;

public final class CatalogUtils {

    private CatalogUtils() {
    }

    /** The items view of a MovieCatalog. */
    public static final class CatalogItemList<V> extends CatalogValues<V> {
        public CatalogItemList(Collection<V> values) {
            super(values);
        }
    }
}
