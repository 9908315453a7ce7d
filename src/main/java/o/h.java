package o;

import androidx.collection.SimpleArrayMap;

/** AndroidX SimpleArrayMap under its short name. */
public class h<K, V> extends SimpleArrayMap<K, V> {
}
