package util;

import java.util.HashMap;
import java.util.Map;

/** Map helpers for requests. */
public final class MapUtils {

    private MapUtils() {
    }

    /** A map with the single entry key=value, for request headers and form bodies. */
    public static Map<String, String> mapOf(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
