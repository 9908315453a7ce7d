package app.util.collect;

import java.util.Collection;
import java.util.Map;
import java.util.TreeSet;

import noxid.fox.sckit.VMPPBridge;

/**
 * Multimap whose per-key collections are sorted sets. Equality is left to the base class.
 */
public abstract class AbstractSortedSetMultimap<K, V> extends AbstractMultimap<K, V> {
    
    public AbstractSortedSetMultimap(Map<K, Collection<V>> map) {
        super(map);
    }
    
    @Override
    public final boolean equals(Object other) {
        return super.equals(other);
    }
    
    /**
     * Adds one value under a key. Returns true only when the value was not already stored for that
     * key.
     */
    public final boolean addValue(K key, V value) {
        // Get the existing collection for this key, or null if it doesn't exist
        Collection<V> existingCollection = this.map.get(key);
        // If there's no existing collection for this key, we need to create a
        // new one
        if (existingCollection == null) {
            // On a new key, this cast requires the instance to be a SortedMultimapImpl, or it
            // throws ClassCastException.
            SortedMultimapImpl sortedMultimap = (SortedMultimapImpl) this;
            // Hand a null key to the key comparator so it can reject it
            if (key == null) {
                // Comparing the null key with itself lets the comparator throw before any
                // collection is created or stored.
                sortedMultimap.keyComparator.compare(key, key);
            }
            // Since this is a sorted set type multimap we need to create a
            // sorted collection for this key
            Collection<V> newSortedCollection = sortedMultimap.createCollection();
            // Try to add the new value to the new collection
            if (!((TreeSet<V>) newSortedCollection).add(value)) {
                // If the add fails, this is a bug - it should never fail
                throw new AssertionError(VMPPBridge.decryptString(6589));
            } else {
                // Increase the modification count
                ++this.modCount;
                // Store the new collection in the multimap
                this.map.put(key, newSortedCollection);
                // Return true to indicate a successful add
                return true;
            }
            // If there is an existing collection, try to add to it
        } else {
            // If the add succeeds
            if (existingCollection.add(value)) {
                // Increase the modification count
                ++this.modCount;
                // Return true to indicate success
                return true;
                // If the add fails
            } else {
                // Return false as the value was already present
                return false;
            }
        }
    }
    
}
