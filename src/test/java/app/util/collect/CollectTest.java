/*
 * Checks two collection helpers: a multimap that keeps both its keys and each key's values sorted,
 * seen through its map-style entry set, and an ordering that gives any objects a stable total
 * order.
 */
package app.util.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/** The copied collection internals: the sorted multimap with its entry view, and the identity ordering. */
public class CollectTest {

    @Test
    public void sortedMultimapAndItsEntryView() {
        SortedMultimapImpl<String, Integer> multimap = new SortedMultimapImpl<>(String::compareTo, Integer::compareTo);
        assertTrue(multimap.addValue("b", 2));
        assertTrue(multimap.addValue("b", 1));
        // A duplicate value is refused with false and does not raise modCount, which counts only
        // the three adds that changed something.
        assertFalse(multimap.addValue("b", 2));
        assertTrue(multimap.addValue("a", 3));
        assertEquals(Arrays.asList(1, 2), Arrays.asList(multimap.map.get("b").toArray()));
        assertEquals(3, multimap.modCount);

        AbstractMultimap<String, Integer>.AsMap.EntrySet entries = multimap.new AsMap().new EntrySet();
        assertEquals(2, entries.size());
        // Keys are iterated in comparator order, so a comes first.
        Map.Entry<String, ?> first = entries.iterator().next();
        assertEquals("a", first.getKey());
        // retainAll through the view removes key b from the backing map and returns true because
        // something changed.
        assertTrue(entries.retainAll(Collections.singleton(first)));
        assertEquals(Collections.singleton("a"), multimap.map.keySet());
        entries.clear();
        assertTrue(entries.isEmpty());
    }

    @Test
    public void identityOrderingIsAConsistentTotalOrder() {
        IdentityOrdering.InterningComparator ordering = IdentityOrdering.ComparatorHolder.INSTANCE;
        Object left = new Object();
        Object right = new Object();
        assertEquals(0, ordering.compare(left, left));
        // Null sorts before any object, swapping the arguments negates the result, and an object's
        // id stays the same across calls.
        assertEquals(-1, ordering.compare(null, left));
        assertEquals(1, ordering.compare(left, null));
        assertEquals(-ordering.compare(left, right), ordering.compare(right, left));
        assertEquals(ordering.idOf(left), ordering.idOf(left));
    }
}
