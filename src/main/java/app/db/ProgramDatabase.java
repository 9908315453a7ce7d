/*
 * Stores ChannelItem records in SQLite tables named by the caller, with a cap of 20 rows per
 * table. Each table method strips the characters - , . : / + _ from the name and calls ensureTable
 * before querying, so raw names can be passed in. readAll maps 13 named columns onto ChannelItem
 * fields, and saveEntry writes the same 13. Once count reports 20 or more rows, saveEntry deletes
 * by the id taken from the first row before it inserts. Each method opens and closes its own
 * database handle.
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

import app.iptv.model.ChannelItem;
import app.listeners.AppConfig;

import noxid.fox.sckit.VMPPBridge;

public final class ProgramDatabase extends SQLiteOpenHelper {

    /**
     * The database name and version 1 are fixed here. onCreate and onUpgrade have empty bodies, so
     * tables are created only through ensureTable.
     */
    public ProgramDatabase(Context context) {
        super(context, VMPPBridge.decryptString(5709), null, 1);
    }

    /**
     * Delegates to VMPPBridge.invoke with id 2321, passing this helper and the cleaned table name.
     */
    public void ensureTable(String tableName) {
        VMPPBridge.invoke(2321, new Object[]{this, tableName});
    }

    public boolean containsValue(String streamId, String tableName) {
        // Example: "vod:movies_2" becomes "vodmovies2". The cleaned name goes straight into the
        // SQL text, because rawQuery cannot bind table names.
        tableName = tableName.replaceAll("[-,.:/+_]","");
        this.ensureTable(tableName);
        boolean result = false;
        SQLiteDatabase db = this.getReadableDatabase();
        String seln = "SELECT * FROM ".concat(String.valueOf(tableName));
        // Walks the full table and compares the stream id column with streamId using equals. It
        // returns true at the first match and false for an empty table.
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
     * Returns one ChannelItem per row in cursor order. An empty table yields an empty Vector
     * rather than null.
     */
    public Vector<ChannelItem> readAll(String tableName) {
        tableName = tableName.replaceAll("[-,.:/+_]","");
        this.ensureTable(tableName);
        Vector<ChannelItem> catListItems = new Vector<>();
        SQLiteDatabase db = this.getReadableDatabase();
        catListItems.clear();
        String seln = "SELECT * FROM ".concat(String.valueOf(tableName));
        Cursor c = db.rawQuery(seln, new String[0]);
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    ChannelItem category = new ChannelItem();
                    // Columns are looked up by name, not by position, so each of the 13 fields
                    // comes from its named column whatever the table layout.
                    category.num = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5717)));
                    category.name = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5726)));
                    category.streamId = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5705)));
                    category.streamIcon = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5754)));
                    category.info = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5756)));
                    category.details = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5758)));
                    category.label = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5798)));
                    category.categoryId = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5789)));
                    category.tvArchiveDuration = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5790)));
                    category.note = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5838)));
                    category.extra = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5843)));
                    category.tag = c.getString(c.getColumnIndex(VMPPBridge.decryptString(5877)));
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
        // A COUNT over the whole table. Its result decides which branch saveEntry takes.
        long update = DatabaseUtils.queryNumEntries(SQLITEDATABASE, tableName);
        StringBuilder dataAdd = new StringBuilder();
        dataAdd.append(VMPPBridge.decryptString(5809));
        dataAdd.append(update);
        Log.d(VMPPBridge.decryptString(5921), dataAdd.toString());
        SQLITEDATABASE.close();
        return update;
    }

    /**
     * Writes the same 13 columns that readAll reads, so a saved item reads back field for field.
     */
    public void saveEntry(ChannelItem category, String tableName) {
        tableName = tableName.replaceAll("[-,.:/+_]","");
        this.ensureTable(tableName);
        final long count= this.count(tableName);
        int diff3= AppConfig.pageSize;
        String catData17;
        String catData16;
        String catData15;
        String catData14;
        String catData13;
        String catData12;
        String catData11;
        String catData10;
        String catData9;
        String catData8;
        String catData7;
        String catData6;
        String catData5;

        String chId;

        // The column names are resolved once here and shared by both branches, which put identical
        // values.
        catData17 = VMPPBridge.decryptString(5717);
        catData16 = VMPPBridge.decryptString(5726);
        catData15 = VMPPBridge.decryptString(5705);
        catData14 = VMPPBridge.decryptString(5754);
        catData13 = VMPPBridge.decryptString(5756);
        catData12 = VMPPBridge.decryptString(5758);
        catData11 = VMPPBridge.decryptString(5798);
        catData10 = VMPPBridge.decryptString(5789);
        catData9 = VMPPBridge.decryptString(5790);
        catData8 = VMPPBridge.decryptString(5838);
        catData7 = VMPPBridge.decryptString(5843);
        catData6 = VMPPBridge.decryptString(5877);
        catData5 = VMPPBridge.decryptString(5807);
        // Example: at 19 rows the first branch inserts and the table reaches 20. From 20 on, each
        // save removes matching rows and then inserts, so the table holds 20 while exactly one row
        // matches.
        if (count < 20) {
            Log.d(VMPPBridge.decryptString(5921), "insertCatData: in if");
            SQLiteDatabase db1 = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(catData17, category.num);
            values.put(catData16, category.name);
            values.put(catData15, category.streamId);
            values.put(catData14, category.streamIcon);
            values.put(catData13, category.info);
            values.put(catData12, category.details);
            values.put(catData11, category.label);
            values.put(catData10, category.categoryId);
            values.put(catData9, category.tvArchiveDuration);
            values.put(catData8, category.note);
            values.put(catData7, category.extra);
            values.put(catData6, category.tag);
            values.put(catData5, category.epgChannelId);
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
                    // The id comes from the first row returned by an unordered SELECT. With no
                    // rows, chId is "", and the delete then matches only rows with an empty chId.
                    chId = c.getString(c.getColumnIndex(catData15));
                } else {
                    chId = "";
                }
                c.close();
            } else {
                chId = "";
            }
            c.close();
            db3.close();
            Log.d(VMPPBridge.decryptString(5921), "deleteFavChannel: " + chId);

            String tableName2 = tableName.replaceAll("[-,.:/+_]","");
            this.ensureTable(tableName2);
            SQLiteDatabase db2 = this.getWritableDatabase();
            // Deletes every row whose chId equals the value, not just one row.
            db2.delete(tableName2, "chId = ?", new String[]{chId});
            db2.close();
            // This count runs after the delete, so it logs the size before the new row is added.
            Log.d(VMPPBridge.decryptString(5921), "insertCatData: " + this.count(tableName));
            SQLiteDatabase db1 = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(catData17, category.num);
            values.put(catData16, category.name);
            values.put(catData15, category.streamId);
            values.put(catData14, category.streamIcon);
            values.put(catData13, category.info);
            values.put(catData12, category.details);
            values.put(catData11, category.label);
            values.put(catData10, category.categoryId);
            values.put(catData9, category.tvArchiveDuration);
            values.put(catData8, category.note);
            values.put(catData7, category.extra);
            values.put(catData6, category.tag);
            values.put(catData5, category.epgChannelId);
            db1.insert(tableName, null, values);
            db1.close();
        }
    }

}
