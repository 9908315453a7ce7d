/*
 * Exposes a collection through AbstractCollection, passing iterator and size straight to it, so
 * the view shows later changes to that collection.
 */
package catalog.views;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/** A live view of a catalog's items. */
public class CatalogValues<V> extends AbstractCollection<V> {
    private final Collection<V> values;

    public CatalogValues(Collection<V> values) {
        this.values = values;
    }

    @Override
    public Iterator<V> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
