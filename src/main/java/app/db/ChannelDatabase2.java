/*
 * Stores channel rows in per-name SQLite tables and reads them back as StreamRecord objects,
 * creating each table when it is first used. Most table methods first strip the characters - , . :
 * / + _ from the table name and then call ensureTable. ensureTable looks the table up and calls
 * createTable when the lookup finds nothing. Only then does the method open a database handle, do
 * its work and close the handle. The load methods fill the shared channels and channelNames
 * vectors and clear them at the start of each load, so a caller that holds a returned vector sees
 * it change on the next load. replaceCatData keeps a table near twenty rows by deleting the rows
 * keyed like the first row before it inserts.
 */
package app.db;

import static app.db.ChannelDatabase.quoteIdentifier;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Vector;

import app.iptv.model.StreamRecord;
import app.listeners.AppConfig;
import util.AppLogger;

import noxid.fox.sckit.VMPPBridge;

/**
 * The database name comes from VMPPBridge.decryptString and the version is fixed at 1. onCreate
 * and onUpgrade are empty, so no table exists until ensureTable or createTable makes one.
 */
public final class ChannelDatabase2 extends SQLiteOpenHelper {

    public ChannelDatabase2(Context c) {
        super(c, VMPPBridge.decryptString(5996), null, 1);
        context = c;
    }

    /**
     * Holds the Context passed to the constructor, which is also handed to SQLiteOpenHelper.
     */
    public Context context = null;

    /**
     * Shared result buffer for loadChannels. It is cleared, refilled and returned by reference on
     * every call, so all callers share this one instance.
     */
    public Vector<StreamRecord> channels = new Vector<>();
    /**
     * Shared result buffer for loadChannelNames, with the same clear-and-refill behaviour as
     * channels.
     */
    public Vector<String> channelNames = new Vector<>();

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


    /**
     * Loads channels from the table
     * It will create the table if it does not exists
     */

    public Vector<StreamRecord> loadChannels(String table) {
        try {

            // Strips the listed characters so the name matches the form used by every other
            // method. For example "my-list_1.m3u" becomes "mylist1m3u".
            table = table.replaceAll("[-,.:/+_]", "");

            // The SELECT below needs the table to exist, so ensureTable runs first and creates the
            // table when its lookup finds nothing.
            ensureTable(table);

            SQLiteDatabase db = getReadableDatabase();
            // The buffer is cleared only after the database opens. If opening throws, the previous
            // contents are returned unchanged.
            channels.clear();
            // The query has no ORDER BY, so records come back in whatever order SQLite returns
            // them.
            Cursor cursor = db.rawQuery("SELECT * FROM " + quoteIdentifier(table), new String[]{});
            if (cursor != null) {
                if (cursor.moveToFirst()) {

                    // Five column names come from VMPPBridge.decryptString and are fetched once
                    // per load, not once per row. insertChannel and replaceCatData use the same
                    // five ids, so the columns written and the columns read match.
                    String streamId = VMPPBridge.decryptString(5999), streamIcon = VMPPBridge.decryptString(6024),
                            title = VMPPBridge.decryptString(6044),
                            epgId = VMPPBridge.decryptString(6073), tvArchiveDuration = VMPPBridge.decryptString(6074);

                    do {
                        String num = cursor.getString(cursor.getColumnIndex("channel_num"));
                        String name1 = cursor.getString(cursor.getColumnIndex("channel_name"));
                        String streamId1 = cursor.getString(cursor.getColumnIndex(streamId));
                        String streamIcon1 = cursor.getString(cursor.getColumnIndex(streamIcon));
                        String categoryId1 = cursor.getString(cursor.getColumnIndex("channel_cat_id"));
                        String tvArchive1 = cursor.getString(cursor.getColumnIndex("channel_archive"));
                        String title1 = cursor.getString(cursor.getColumnIndex(title));
                        String epgId1 = cursor.getString(cursor.getColumnIndex(epgId));
                        String tvArchiveDuration1 = cursor.getString(cursor.getColumnIndex(tvArchiveDuration));
                        String listPos1 = cursor.getString(cursor.getColumnIndex("channel_list_position"));
                        // Each row becomes one StreamRecord. The constructor arguments follow this
                        // order: num, name, stream id, icon, category, archive, title, epg id,
                        // archive duration, list position.
                        channels.add(new StreamRecord(num, name1, streamId1, streamIcon1, categoryId1, tvArchive1, title1, epgId1, tvArchiveDuration1, listPos1));
                    } while (cursor.moveToNext());
                }

                cursor.close();
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            // Failures are only printed. The caller still receives the channels vector, which may
            // be empty or partly filled.
            e.printStackTrace();
        }
        return channels;
    }

    /**
     * Returns the first row's value from the column that loadChannels reads as the stream id, or
     * an empty string when the table has no rows. replaceCatData uses this value as the key of the
     * row to evict.
     */
    public String getFirstChannelName(String table) {

        String channelName = "";

        table = table.replaceAll("[-,.:/+_]", "");

        ensureTable(table);

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(AppLogger.concat("SELECT * FROM ", quoteIdentifier(table)), new String[]{});

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                channelName = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5999)));
            }
            cursor.close();
        }
        cursor.close();
        db.close();

        return channelName;
    }


    /**
     * Counts rows with DatabaseUtils.queryNumEntries. A table that ensureTable has just created
     * gives 0.
     */
    public long countRows(String table) {

        table = table.replaceAll("[-,.:/+_]", "");

        ensureTable(table);

        SQLiteDatabase readDb = getReadableDatabase();

        long ret = 0;

        ret = DatabaseUtils.queryNumEntries(readDb, quoteIdentifier(table));
        readDb.close();

        return ret;
    }

    /**
     * Inserts a vector of rows to the table
     * It will add a new table if it does not already exists
     */
    public void insertChannels(Vector<StreamRecord> channels, String requestTag) {
        // All of the batch work happens inside VMPPBridge.invoke with id 3359, which receives this
        // helper, the list and the tag. Nothing here strips the table name or calls ensureTable.
        VMPPBridge.invoke(3359, new Object[]{this, channels, requestTag});
    }


    /**
     * Inserts a row into the table
     * It will add a new table if it does not already exists
     */

    public void insertChannel(StreamRecord model, String table) {
        // Any exception during the insert is printed and dropped, so the caller never learns that
        // an insert failed.
        try {
            table = table.replaceAll("[-,.:/+_]", "");

            ensureTable(table);
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            String streamId = VMPPBridge.decryptString(5999), streamIcon = VMPPBridge.decryptString(6024),
                    title = VMPPBridge.decryptString(6044),
                    epgId = VMPPBridge.decryptString(6073), tvArchiveDuration = VMPPBridge.decryptString(6074);

            values.put("channel_num", model.num);
            values.put("channel_name", model.idname);
            values.put(streamId, model.streamId);
            values.put(streamIcon, model.streamIcon);
            values.put("channel_cat_id", model.categoryId);
            values.put("channel_archive", model.tvArchive);
            values.put(title, model.title);
            // The epg id and archive duration are always stored as empty strings, whatever the
            // model holds. loadChannels therefore returns "" for both on rows written here.
            values.put(epgId, "");
            values.put(tvArchiveDuration, "");
            values.put("channel_list_position", model.position);
            // SQLiteDatabase.insert reports a failed insert by returning -1 rather than by
            // throwing, so that kind of failure never reaches the catch.
            db.insert(quoteIdentifier(table), null, values);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inserts a row to the table
     * It will add a new table if it does not already exists
     * It also makes sure that the number of rows never exceed the max count (currently it is 20)
     * Once the table holds that many rows, the rows matching the first row's key are deleted
     * before the new one is added.
     */

    public void replaceCatData(StreamRecord crd, String table) {
        // The log prefix and tag both come from VMPPBridge.decryptString.
        String deleteLogPrefix = VMPPBridge.decryptString(6139), logTag = VMPPBridge.decryptString(6173);
        try {
            table = table.replaceAll("[-,.:/+_]", "");

            ensureTable(table);

            Log.d(logTag, "insertCatData: " + countRows(table));

            // The rows are counted a second time here for the decision; the log line above has
            // already run one count.
            long rowCount = countRows(table);
            int lastChannelId = AppConfig.lastChannelId;

            // With 19 rows the new row is inserted directly, which makes 20. With 20 or more rows
            // the else branch evicts first and then inserts.
            int MAX_ROWS = 20;
            if (rowCount < MAX_ROWS) {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues values = new ContentValues();
                String streamId = VMPPBridge.decryptString(5999), streamIcon = VMPPBridge.decryptString(6024),
                        title = VMPPBridge.decryptString(6044),
                        epgId = VMPPBridge.decryptString(6073), tvArchiveDuration = VMPPBridge.decryptString(6074);

                values.put("channel_num", crd.num);
                values.put("channel_name", crd.idname);
                values.put(streamId, crd.streamId);
                values.put(streamIcon, crd.streamIcon);
                values.put("channel_cat_id", crd.categoryId);
                values.put("channel_archive", crd.tvArchive);
                values.put(title, crd.title);
                values.put(epgId, "");
                values.put(tvArchiveDuration, "");
                values.put("channel_list_position", crd.position);
                db.insert(quoteIdentifier(table), null, values);
                db.close();
            } else {
                // This is the first row of an unordered SELECT. Its key value decides which rows
                // are evicted.
                String firstChannelName = getFirstChannelName(table);

                Log.d(logTag, deleteLogPrefix + firstChannelName);

                table = table.replaceAll("[-,.:/+_]", "");

                ensureTable(table);

                SQLiteDatabase db1 = getWritableDatabase();
                // Deletes every row whose key matches that value, so all duplicates of the first
                // row are removed together. If no row matches, nothing is removed and the insert
                // below takes the count above 20.
                db1.delete(quoteIdentifier(table), VMPPBridge.decryptString(6221), new String[]{String.valueOf(firstChannelName)});
                db1.close();

                Log.d(logTag, deleteLogPrefix + countRows(table));

                // A fresh handle is opened because db1 was closed. The values put below are the
                // same as in the under-cap branch.
                SQLiteDatabase db = getWritableDatabase();
                ContentValues values = new ContentValues();
                String streamId = VMPPBridge.decryptString(5999), streamIcon = VMPPBridge.decryptString(6024),
                        title = VMPPBridge.decryptString(6044),
                        epgId = VMPPBridge.decryptString(6073), tvArchiveDuration = VMPPBridge.decryptString(6074);

                values.put("channel_num", crd.num);
                values.put("channel_name", crd.idname);
                values.put(streamId, crd.streamId);
                values.put(streamIcon, crd.streamIcon);
                values.put("channel_cat_id", crd.categoryId);
                values.put("channel_archive", crd.tvArchive);
                values.put(title, crd.title);
                values.put(epgId, "");
                values.put(tvArchiveDuration, "");
                values.put("channel_list_position", crd.position);
                db.insert(quoteIdentifier(table), null, values);
                db.close();
            }

        } catch (Exception e2) {
            // Failures in any step are printed and swallowed, and no row is inserted after the
            // step that failed.
            e2.printStackTrace();
        }
    }


    /**
     * Drops the table
     */

    public void dropTable(String table) {
        VMPPBridge.invoke(3369, new Object[]{this, table});
    }

    /**
     * Creates the table
     */

    public void createTable(String table) {
        VMPPBridge.invoke(3370, new Object[]{this, table});
    }

    /**
     * Ensures if table exists, create if not, do nothing if exists
     * If the lookup fails, creation is still attempted
     */

    public void ensureTable(String table) {
        // This method does not strip the name; callers pass it already stripped. The lookup SQL
        // joins a VMPPBridge string, the name and a closing quote, and any returned row counts as
        // proof that the table exists.
        boolean exists = false;
        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery((VMPPBridge.decryptString(6125) + table + "'"), null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.close();
                    exists = true;
                } else {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!exists) {
                // A createTable failure is also printed and swallowed, so callers go on to query
                // even when the table could not be made.
                createTable(table);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes row from the table
     */

    public void deleteChannel(StreamRecord model, String table) {
        // Removes the rows that match the VMPPBridge where clause, with model.streamId as the
        // bound argument. replaceCatData uses the same clause to evict its key.
        table = table.replaceAll("[-,.:/+_]", "");

        ensureTable(table);

        SQLiteDatabase db = getWritableDatabase();
        db.delete(quoteIdentifier(table), VMPPBridge.decryptString(6221), new String[]{String.valueOf(model.streamId)});
        db.close();
    }

    public void deleteChannelByName(String channelName, String table) {
        table = table.replaceAll("[-,.:/+_]", "");

        ensureTable(table);

        SQLiteDatabase db = getWritableDatabase();
        // Matches the literal channel_name column, so every row with that name is removed, and a
        // name with no match removes nothing.
        db.delete(quoteIdentifier(table), "channel_name = ?", new String[]{String.valueOf(channelName)});
        db.close();
    }


    /**
     * Fills and returns the shared channelNames vector with each row's channel_name, in SELECT
     * order. A NULL column comes back from getString as null and is added as null. Failures are
     * printed, and whatever was collected so far is returned.
     */
    public Vector<String> loadChannelNames
            (String table) {
        try {
            table = table.replaceAll("[-,.:/+_]", "");

            ensureTable(table);

            SQLiteDatabase db = getReadableDatabase();
            channelNames.clear();
            Cursor cursor = db.rawQuery("SELECT * FROM " + quoteIdentifier(table), new String[]{});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        String channelName = cursor.getString(cursor.getColumnIndex("channel_name"));
                        channelNames.add(channelName);
                    } while (cursor.moveToNext());
                }

                cursor.close();
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelNames;
    }

}
