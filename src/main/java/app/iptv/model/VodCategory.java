package app.iptv.model;

import java.util.HashMap;

/**
 * A playlist category as CategoryResult.fromJson makes it; StreamRecord.fromJson finds a stream's
 * category by id here.
 */
public class VodCategory extends CategoryResult {
    /** Categories by id, so that parsed streams find theirs. */
    public static HashMap<String, VodCategory> categoriesById = new HashMap<>();

    public VodCategory(String key, String value, String extra, int index) {
        super(key, value, extra, index);
    }
}
