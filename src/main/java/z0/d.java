package z0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.HashMap;
import java.util.Map;

/** Room's InvalidationTracker for databases without views. */
public class d extends InvalidationTracker {

    public d(RoomDatabase database, Map<String, String> shadowTables, String... tableNames) {
        super(database, shadowTables, new HashMap<>(), tableNames);
    }
}
