/*
 * Stores LiveChannel records in SQLite tables named by the caller, with a cap of 20 rows per
 * table. Each table method first strips the characters - , . : / + _ from the given name and calls
 * ensureTable before it touches the database. Reads walk a cursor over the whole table. saveEntry
 * counts the rows first and, at 20 or more, deletes by the id read from the first row before it
 * inserts. Each method opens its own database handle and closes it before returning, so no
 * connection is held between calls.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Vector;

import app.iptv.model.LiveChannel;
import app.listeners.AppConfig;

import noxid.fox.sckit.VMPPBridge;

public final class ChannelDatabase3 extends SQLiteOpenHelper {

    /**
     * The database name and version 1 are fixed here. onCreate and onUpgrade have empty bodies, so
     * tables come into being only through ensureTable.
     */
    public ChannelDatabase3(Context context) {
        super(context, VMPPBridge.decryptString(5703), null, 1);
    }

    /**
     * Delegates to VMPPBridge.invoke with id 3047, passing this helper and the name. Every other
     * table method here calls it with the already cleaned name, right before its query.
     */
    public void ensureTable(String tableName) {
        VMPPBridge.invoke(3047, new Object[]{this, tableName});
    }

    public boolean containsValue(String streamId, String tableName) {
        // Example: "cat-1/news" becomes "cat1news". The cleaned name is spliced into the SQL text,
        // because rawQuery can bind values but not table names.
        tableName = tableName.replaceAll("[-,.:/+_]","");
        this.ensureTable(tableName);
        boolean result = false;
        SQLiteDatabase db = this.getReadableDatabase();
        String seln = "SELECT * FROM ".concat(String.valueOf(tableName));
        // Scans every row and compares that row's stream id column with streamId using equals. The
        // loop stops at the first match, and an empty table returns false.
        Cursor c = db.rawQuery(seln, new String[0]);
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    String streamIds = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5705)));
                    if (streamIds.equals(streamId)) {
                        result = true;
                        break;
                    }
                } while (c.moveToNext());
            }
            c.close();
        }
        c.close();
        db.close();
        return result;


    }
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns one LiveChannel per row, in cursor order. An empty table gives an empty Vector
     * rather than null.
     */
    public Vector<LiveChannel> readAll(String tableName) {
        tableName = tableName.replaceAll("[-,.:/+_]","");
        this.ensureTable(tableName);
        Vector<LiveChannel> catListItems = new Vector<>();
        SQLiteDatabase db = this.getReadableDatabase();
        catListItems.clear();
        String seln = "SELECT * FROM ".concat(String.valueOf(tableName));
        Cursor c = db.rawQuery(seln, new String[0]);
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    LiveChannel category = new LiveChannel();
                    // Each field is read by looking up its column index by name, so column order
                    // in the table does not matter. Seven columns fill seven fields.
                    category.num = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5717)));
                    category.name = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5726)));
                    category.streamId = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5705)));
                    category.streamIcon = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5754)));
                    category.categoryId = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5789)));
                    category.tvArchiveDuration = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5790)));
                    category.epgChannelId = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5807)));
                    catListItems.add(category);
                } while (c.moveToNext());
            }
            c.close();
        }
        c.close();
        db.close();
        return catListItems;
    }

    public long count(String tableName) {
        tableName = tableName.replaceAll("[-,.:/+_]","");
        this.ensureTable(tableName);
        SQLiteDatabase SQLITEDATABASE = this.getReadableDatabase();
        // queryNumEntries runs a COUNT over the whole table. saveEntry relies on this number to
        // choose between a plain insert and delete-then-insert.
        long update = DatabaseUtils.queryNumEntries(SQLITEDATABASE, tableName);
        StringBuilder dataAdd = new StringBuilder();
        dataAdd.append(VMPPBridge.decryptString(5809));
        dataAdd.append(update);
        Log.d(VMPPBridge.decryptString(5811), dataAdd.toString());
        SQLITEDATABASE.close();
        return update;
    }

    /**
     * Uses the same column names as readAll, so a saved entry reads back with the same fields.
     */
    public void saveEntry(LiveChannel category, String tableName) {
        tableName = tableName.replaceAll("[-,.:/+_]","");
        this.ensureTable(tableName);
        final long count= this.count(tableName);
        int diff3= AppConfig.pageSize;
        String catData7;
        String catData6;
        String catData5;
        String catData4;
        String catData3;
        String catData2;
        String catData1;

        String chId;

        // The column names are resolved once and shared by both branches below, which must put the
        // same seven values.
        catData7 = VMPPBridge.decryptString(5705);
        catData6 = VMPPBridge.decryptString(5754);
        catData5 = VMPPBridge.decryptString(5717);
        catData4 = VMPPBridge.decryptString(5726);
        catData3 = VMPPBridge.decryptString(5789);
        catData2 = VMPPBridge.decryptString(5790);
        catData1 = VMPPBridge.decryptString(5807);

        // Example: with 19 rows the first branch inserts and the table reaches 20. At 20 the
        // second branch removes matching rows and then inserts. The count stays at 20 only when
        // exactly one row matches.
        if (count < 20) {
            Log.d(VMPPBridge.decryptString(5811), "insertCatData: in if");
            SQLiteDatabase db1 = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(catData5, category.num);
            values.put(catData4, category.name);
            values.put(catData7, category.streamId);
            values.put(catData6, category.streamIcon);
            values.put(catData3, category.categoryId);
            values.put(catData2, category.tvArchiveDuration);
            values.put(catData1, category.epgChannelId);
            db1.insert(tableName, null, values);
            db1.close();
        } else {
            // table is full: drop the first stored row before inserting the new one
            String tableName3 = tableName.replaceAll("[-,.:/+_]","");
            this.ensureTable(tableName3);
            SQLiteDatabase db3 = this.getReadableDatabase();
            String seln = "SELECT * FROM ".concat(String.valueOf(tableName3));
            Cursor c = db3.rawQuery(seln, new String[0]);
            if (c != null) {
                if (c.moveToFirst()) {
                    // The id comes from the first row the unordered SELECT returns. If there is no
                    // row, chId is "", so the delete matches only rows whose chId is empty.
                    chId = c.getString(c.getColumnIndex(catData7));
                } else {
                    chId = "";
                }
                c.close();
            } else {
                chId = "";
            }
            c.close();
            db3.close();
            Log.d(VMPPBridge.decryptString(5811), "deleteFavChannel: " + chId);

            String tableName2 = tableName.replaceAll("[-,.:/+_]","");
            this.ensureTable(tableName2);
            SQLiteDatabase db2 = this.getWritableDatabase();
            // Removes every row whose chId equals the value, so rows that share an id are all
            // removed together.
            db2.delete(tableName2, "chId = ?", new String[]{chId});
            db2.close();
            // This count opens the database again and runs after the delete, so the log shows the
            // size before the new row goes in.
            Log.d(VMPPBridge.decryptString(5811), "insertCatData: " + this.count(tableName));
            SQLiteDatabase db1 = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(catData5, category.num);
            values.put(catData4, category.name);
            values.put(catData7, category.streamId);
            values.put(catData6, category.streamIcon);
            values.put(catData3, category.categoryId);
            values.put(catData2, category.tvArchiveDuration);
            values.put(catData1, category.epgChannelId);
            db1.insert(tableName, null, values);
            db1.close();
        }
    }

}
