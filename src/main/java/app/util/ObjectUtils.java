/*
 * Provides a first-non-null helper and NamedBag, which formats a name followed by a singly linked
 * chain of key/value entries. The entries hang off a sentinel head, current starts at that head,
 * and toString walks from head.next to the end.
 */
package app.util;

import java.util.Arrays;
import java.util.Objects;

import noxid.fox.sckit.VMPPBridge;

public final class ObjectUtils {
    /**
     * firstNonNull("a", x) returns "a" without looking at x; firstNonNull(null, "b") returns "b";
     * if both are null, it throws NullPointerException with a decrypted message.
     */
    public static <T> T firstNonNull(T previous, T current) {
        if (previous != null) {
            return previous;
        } else {
            return Objects.requireNonNull(current, VMPPBridge.decryptString(7492));
        }
    }
    public static final class NamedBag {
        public final String name;
        /**
         * Sentinel entry whose own key and value are never printed.
         */
        public final Entry head = new Entry();
        public Entry current = this.head;
        public static final class Entry {
            public String key;
            public Object value;
            public Entry next;
        }
        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder(32);
            stringBuilder.append(name);
            stringBuilder.append('{');
            Entry entry = this.head.next;
            // The delimiter is empty for the first entry and ", " after it, so name X with entries
            // a=1 and b=null prints X{a=1, b=null}.
            String delim = "";
            while (entry != null) {
                Object value = entry.value;
                stringBuilder.append(delim);
                String key = entry.key;
                // An entry with a null key prints only its value, with no "=".
                if (key != null) {
                    stringBuilder.append(key);
                    stringBuilder.append('=');
                }
                if (value != null && value.getClass().isArray()) {
                    // Wrap the array so nested arrays are printed deeply, then strip the outer brackets
                    String deepToString = Arrays.deepToString(new Object[]{value});
                    // For an int[] {1, 2}, deepToString gives "[[1, 2]]", and appending from index
                    // 1 to length - 1 yields "[1, 2]".
                    stringBuilder.append(deepToString, 1, deepToString.length() - 1);
                } else {
                    stringBuilder.append(value);
                }
                entry = entry.next;
                delim = ", ";
            }
            return stringBuilder.append('}').toString();
        }
        public NamedBag(String name) {
            this.name = name;
        }
    }
}
