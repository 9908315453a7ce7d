package o;

import androidx.collection.ArrayMap;

/** AndroidX ArrayMap under its short name. */
public class a_2<K, V> extends ArrayMap<K, V> {
}
