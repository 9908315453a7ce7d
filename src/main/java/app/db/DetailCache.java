/*
 * Caches ChannelItem details in per-name SQLite tables inside one database whose name comes from
 * VMPPBridge.decryptString. Each method strips - , . : / + _ from the table name and calls
 * ensureTable, which hands the work to VMPPBridge.invoke with id 3066. It then opens its own
 * database handle, uses it and closes it. insertItem and loadItems use the same thirteen column
 * keys, so an item written by one comes back field for field from the other. containsId and
 * deleteItem both key rows by stream id.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Vector;

import app.iptv.model.ChannelItem;
import util.AppLogger;

import noxid.fox.sckit.VMPPBridge;

/**
 * onCreate and onUpgrade are empty and the version is 1, so opening the database creates no
 * schema. Tables appear only through ensureTable.
 */
public final class DetailCache extends SQLiteOpenHelper {

    public DetailCache(Context c) {
        super(c, VMPPBridge.decryptString(5724), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Ensures if table exists, create if not, do nothing if exists
     */

    public void ensureTable(String table) {
        VMPPBridge.invoke(3066, new Object[]{this, table});
    }

    public void insertItem(ChannelItem model, String table) {
        // Stripping turns a name such as "vod:new" into "vodnew". The result goes straight into
        // SQL as the table name, without quoting.
        table = table.replaceAll("[-,.:/+_]", "");

        ensureTable(table);

        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(VMPPBridge.decryptString(5717), model.num);
        values.put(VMPPBridge.decryptString(5726), model.name);
        values.put(VMPPBridge.decryptString(5705), model.streamId);
        values.put(VMPPBridge.decryptString(5754), model.streamIcon);
        values.put(VMPPBridge.decryptString(5756), model.rating);
        values.put(VMPPBridge.decryptString(5758), model.added);
        values.put(VMPPBridge.decryptString(5798), model.plot);
        values.put(VMPPBridge.decryptString(5789), model.categoryId);
        values.put(VMPPBridge.decryptString(5790), model.tvArchiveDuration);
        values.put(VMPPBridge.decryptString(5838), model.categoryName);
        values.put(VMPPBridge.decryptString(5843), model.tvArchive);
        values.put(VMPPBridge.decryptString(5877), model.director);
        values.put(VMPPBridge.decryptString(5807), model.epgChannelId);

        // A failed insert comes back as -1 rather than an exception, and nothing here checks for
        // it.
        db.insert(table, null, values);
        db.close();
    }

    /**
     * Reads every row and compares its stream-id column with the argument using equals, stopping
     * at the first match. For stored ids "7" and "9" with argument "9", it returns true on the
     * second row. An empty table returns false.
     */
    public boolean containsId(String model, String table) {
        table = table.replaceAll("[-,.:/+_]", "");

        ensureTable(table);

        SQLiteDatabase db = getReadableDatabase();
        boolean isInside = false;

        Cursor cursor = db.rawQuery(AppLogger.concat("SELECT * FROM ", table), new String[]{});

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String chId = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5705)));

                    if (chId.equals(model)) {
                        isInside = true;
                        break;
                    }
                } while (cursor.moveToNext());
            }

            cursor.close();
        }
        cursor.close();
        db.close();

        return isInside;
    }

    public void deleteItem
            (ChannelItem model, String table) {
        table = table.replaceAll("[-,.:/+_]", "");

        ensureTable(table);

        SQLiteDatabase db = getWritableDatabase();
        // Removes every row whose chId column equals the item's stream id. When no row matches,
        // nothing is removed.
        db.delete(table, "chId = ?", new String[]{String.valueOf(model.streamId)});
        db.close();
    }


    /**
     * Builds a new vector on each call, unlike the shared buffers in ChannelDatabase2, so results
     * from earlier calls stay unchanged. Items come back in SELECT order, and each one is rebuilt
     * from the thirteen columns that insertItem writes.
     */
    public Vector<ChannelItem> loadItems
            (String table) {
        table = table.replaceAll("[-,.:/+_]", "");

        ensureTable(table);

        Vector<ChannelItem> rets = new Vector<>();
        SQLiteDatabase db = getReadableDatabase();
        rets.clear();
        Cursor cursor = db.rawQuery("SELECT * FROM " + table, new String[]{});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    ChannelItem item = new ChannelItem();
                    item.num = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5717)));
                    item.name = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5726)));
                    item.streamId = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5705)));
                    item.streamIcon = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5754)));
                    item.rating = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5756)));
                    item.added = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5758)));
                    item.plot = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5798)));
                    item.categoryId = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5789)));
                    item.tvArchiveDuration = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5790)));
                    item.categoryName = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5838)));
                    item.tvArchive = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5843)));
                    item.director = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5877)));
                    item.epgChannelId = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5807)));


                    rets.add(item);
                } while (cursor.moveToNext());
            }

            cursor.close();
        }
        cursor.close();
        db.close();
        return rets;
    }


}
