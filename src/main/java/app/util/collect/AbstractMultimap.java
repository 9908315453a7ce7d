package app.util.collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** A multimap kept as a map from each key to the collection of its values. */
public abstract class AbstractMultimap<K, V> {
    public final Map<K, Collection<V>> map;
    /** Counts the changes to the values. */
    public int modCount;

    public AbstractMultimap(Map<K, Collection<V>> map) {
        this.map = map;
    }

    /** The multimap as a map from key to its collection. */
    public class AsMap {

        /** The key-to-collection entries; changes reach the multimap. */
        public class EntrySet extends AbstractEntrySetView<K, Collection<V>> {
            public final Map<K, Collection<V>> this$1 = map;

            @Override
            public boolean contains(Object object) {
                return this$1.entrySet().contains(object);
            }

            @Override
            public Iterator<Map.Entry<K, Collection<V>>> iterator() {
                return this$1.entrySet().iterator();
            }
        }
    }
}
