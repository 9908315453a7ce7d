package com.ixbeza.iboplayer.BottomFiveAppsRoomDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The app's Room database. Its generated implementation gives the invalidation tracker in a();
 * no table schema is declared here, so the open helper creates none and there is nothing to clear.
 */
public abstract class RoomDB extends RoomDatabase {

    public abstract InvalidationTracker a();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return a();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build());
    }

    @Override
    public void clearAllTables() {
    }
}
