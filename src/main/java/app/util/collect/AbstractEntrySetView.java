/*
 * Entry-set view that sends size, isEmpty and clear to the backing map it reaches as this$1. To
 * get there it casts itself to AbstractMultimap.AsMap.EntrySet, so every instance must be of that
 * type. removeAll and retainAll first try the inherited bulk operations, and only when those throw
 * UnsupportedOperationException do they redo the work one element at a time.
 */
package app.util.collect;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import noxid.fox.sckit.VMPPBridge;

public abstract class AbstractEntrySetView<K, V> extends MapViews.AbstractViewSet<Map.Entry<K, V>> {
    
    @Override
    public final void clear() {
        ((AbstractMultimap.AsMap.EntrySet) this).this$1.clear();
    }
    
    @Override
    public abstract boolean contains(Object object);
    
    @Override
    public final boolean isEmpty() {
        return ((AbstractMultimap.AsMap.EntrySet) this).this$1.isEmpty();
    }
    
    @Override
    public final boolean removeAll(Collection<?> collection) {
        try {
            Objects.requireNonNull(collection);
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            boolean changed;
            Object element;
            Iterator<?> iterator = collection.iterator();
            // The fallback calls remove once per element and ORs the results, so it returns true
            // if any single removal changed the set; removing [a, x] when only a is present gives
            // true.
            for (changed = false; iterator.hasNext(); changed |= ((AbstractMultimap.AsMap.EntrySet) this).remove(element)) {
                element = iterator.next();
            }
            return changed;
        }
    }
    
    @Override
    public final boolean retainAll(Collection<?> collection) {
        try {
            Objects.requireNonNull(collection);
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Size the key set for the expected number of entries
            int size = collection.size();
            HashSet keys;
            // The capacity is size+1 below 3, size/0.75+1 below 2^30, and Integer.MAX_VALUE above
            // that; for example, 6 elements give 6/0.75+1 = 9. A negative size is rejected before
            // any set is built.
            if (size < 3) {
                if (size < 0) {
                    throw new IllegalArgumentException(VMPPBridge.decryptString(6466) + VMPPBridge.decryptString(6505) + size);
                }
                ++size;
            } else if (size < 1073741824) size = (int) ((float) size / 0.75F + 1.0F);
            else size = Integer.MAX_VALUE;
            keys = new HashSet(size);
            Iterator iterator = collection.iterator();
            
            // Only the keys of elements this set contains are collected, so retaining on the key
            // set keeps each key that had a matching entry and drops whole mappings for every
            // other key.
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                if (contains(entry)) keys.add(((Map.Entry) entry).getKey());
            }
            
            return ((AbstractMultimap.AsMap.EntrySet) this).this$1.keySet().retainAll(keys);
        }
    }
    
    @Override
    public final int size() {
        return ((AbstractMultimap.AsMap.EntrySet) this).this$1.size();
    }
    
}
