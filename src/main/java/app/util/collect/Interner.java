package app.util.collect;

import com.google.common.collect.MapMaker;

import java.util.concurrent.ConcurrentMap;

/**
 * A concurrent map whose keys are held weakly or strongly, as the mode selector says; weak keys
 * are compared by identity. Guava's MapMaker makes the map.
 */
public final class Interner<K, V> {
    public static final Placeholder PLACEHOLDER = new Placeholder();
    private final ConcurrentMap<K, V> map;

    public Interner(ModeSelector selector, EntryHelper helper) {
        MapMaker maker = new MapMaker();
        if (selector.getKeyStrength() == ReferenceStrength.WEAK) {
            maker.weakKeys();
        }
        map = maker.makeMap();
    }

    public V get(Object key) {
        return map.get(key);
    }

    public V putIfAbsent(K key, V value) {
        return map.putIfAbsent(key, value);
    }

    public enum ReferenceStrength {
        STRONG, WEAK
    }

    /** The value that stands for "no value yet". */
    public static final class Placeholder {
    }

    /** Names the key and value strengths of an interner's entries. */
    public abstract static class EntryHelper {
    }

    public static final class StrongStrongEntry {
        public static final class Helper extends EntryHelper {
            public static final Helper INSTANCE = new Helper();
        }
    }

    public static final class StrongWeakEntry {
        public static final class Helper extends EntryHelper {
            public static final Helper INSTANCE = new Helper();
        }
    }

    public static final class WeakStrongEntry {
        public static final class Helper extends EntryHelper {
            public static final Helper INSTANCE = new Helper();
        }
    }

    public static final class WeakWeakEntry {
        public static final class Helper extends EntryHelper {
            public static final Helper INSTANCE = new Helper();
        }
    }
}
