/*
 * Builds a multimap over a TreeMap ordered by keyComparator and gives each key its own TreeSet
 * ordered by valueComparator.
 */
package app.util.collect;

import java.util.Collection;
import java.util.Comparator;
import java.util.TreeMap;
import java.util.TreeSet;

/** A multimap with sorted keys whose values under each key form a sorted set. */
public class SortedMultimapImpl<K, V> extends AbstractSortedSetMultimap<K, V> {
    public final Comparator<? super K> keyComparator;
    public final Comparator<? super V> valueComparator;

    public SortedMultimapImpl(Comparator<? super K> keyComparator, Comparator<? super V> valueComparator) {
        super(new TreeMap<K, Collection<V>>(keyComparator));
        this.keyComparator = keyComparator;
        this.valueComparator = valueComparator;
    }

    public Collection<V> createCollection() {
        // Values that valueComparator rates equal are duplicates to the TreeSet, so only the first
        // added under a key is kept.
        return new TreeSet<>(valueComparator);
    }
}
