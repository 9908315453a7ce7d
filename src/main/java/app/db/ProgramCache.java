/*
 * Keeps LiveChannel entries in per-name SQLite tables of a database whose name comes from
 * VMPPBridge.decryptString. It follows the same flow as DetailCache: strip - , . : / + _ from the
 * table name, call ensureTable (here VMPPBridge.invoke with id 3082), then open a database handle,
 * use it and close it. Each row holds seven columns. insertItem and loadItems use the same keys,
 * so a stored LiveChannel is rebuilt field for field. containsId and deleteItem key rows by stream
 * id.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Vector;

import app.iptv.model.LiveChannel;
import util.AppLogger;

import noxid.fox.sckit.VMPPBridge;

/**
 * onCreate and onUpgrade do nothing at version 1. Each method relies on ensureTable to create its
 * table before using it.
 */
public final class ProgramCache extends SQLiteOpenHelper {

    public ProgramCache(Context c) {
        super(c, VMPPBridge.decryptString(5770), null, 1);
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
        VMPPBridge.invoke(3082, new Object[]{this, table});
    }

    public void insertItem(LiveChannel model, String table) {
        // Stripping turns "news:hd" into "newshd", and that name is used in SQL without quoting.
        table = table.replaceAll("[-,.:/+_]", "");

        ensureTable(table);

        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(VMPPBridge.decryptString(5717), model.num);
        values.put(VMPPBridge.decryptString(5726), model.name);
        values.put(VMPPBridge.decryptString(5705), model.streamId);
        values.put(VMPPBridge.decryptString(5754), model.streamIcon);
        values.put(VMPPBridge.decryptString(5789), model.categoryId);
        values.put(VMPPBridge.decryptString(5790), model.tvArchiveDuration);
        values.put(VMPPBridge.decryptString(5807), model.epgChannelId);

        // A failed insert returns -1 instead of throwing, and the result is not checked.
        db.insert(table, null, values);
        db.close();
    }

    /**
     * A linear scan over every row that compares the stream-id column with id and stops at the
     * first equal value. It returns false for an empty table or when nothing matches.
     */
    public boolean containsId(String id, String table) {
        table = table.replaceAll("[-,.:/+_]", "");

        ensureTable(table);

        SQLiteDatabase db = getReadableDatabase();
        boolean isInside = false;

        Cursor cursor = db.rawQuery(AppLogger.concat("SELECT * FROM ", table), new String[]{});

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String chId = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5705)));

                    if (chId.equals(id)) {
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
            (LiveChannel model, String table) {
        table = table.replaceAll("[-,.:/+_]", "");

        ensureTable(table);

        SQLiteDatabase db = getWritableDatabase();
        // Deletes all rows whose chId equals the channel's stream id. If no row matches, nothing
        // is deleted.
        db.delete(table, "chId = ?", new String[]{String.valueOf(model.streamId)});
        db.close();
    }


    /**
     * Returns a new vector filled from the seven columns that insertItem writes, in SELECT order.
     * An empty table gives an empty vector.
     */
    public Vector<LiveChannel> loadItems
            (String table) {
        table = table.replaceAll("[-,.:/+_]", "");

        ensureTable(table);

        Vector<LiveChannel> rets = new Vector<>();
        SQLiteDatabase db = getReadableDatabase();
        rets.clear();
        Cursor cursor = db.rawQuery("SELECT * FROM " + table, new String[]{});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    LiveChannel item = new LiveChannel();
                    item.num = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5717)));
                    item.name = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5726)));
                    item.streamId = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5705)));
                    item.streamIcon = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5754)));
                    item.categoryId = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5789)));
                    item.tvArchiveDuration = cursor.getString(cursor.getColumnIndex(VMPPBridge.decryptString(5790)));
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
