/*
 * Keeps channels in per-name tables of one SQLite database. Each caller-supplied name is stripped
 * of the characters - , . : / + _ to form the table name, ensureTable makes sure that table
 * exists, and then rows are counted or scanned. The schema callbacks are empty, so tables come
 * only from ensureTable, which, like listing and inserting channels, runs through VMPPBridge.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.listeners.VodItem;
import util.AppLogger;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public final class ChannelDatabase extends SQLiteOpenHelper {
    public ChannelDatabase(Context context) {
        super(context, VMPPBridge.decryptString(5903), null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }

    public final void ensureTable(String str) {
        VMPPBridge.invoke(3149, new Object[]{this, str});
    }

    public final Vector<VodItem> getChannels(String str) { 
        return (Vector) VMPPBridge.invoke(3150, new Object[]{this, str});
    }

    public final long countChannels(String str) {
        // Example: "uk:sports-1" becomes "uksports1", the same table name that containsChannel
        // derives from the same input.
        String replaceAll = str.replaceAll("[-,.:/+_]", "");
        ensureTable(replaceAll);
        SQLiteDatabase readableDatabase = getReadableDatabase();
        // queryNumEntries counts the rows without loading them; quoting lets a stripped name that
        // starts with a digit or is an SQL keyword still work as a table name.
        long queryNumEntries = DatabaseUtils.queryNumEntries(readableDatabase, quoteIdentifier(replaceAll));
        Log.d(VMPPBridge.decryptString(5989), VMPPBridge.decryptString(5809) + queryNumEntries);
        readableDatabase.close();
        return queryNumEntries;
    }

    public final void insertChannel(VodItem vodItem, String str) {
        VMPPBridge.invoke(3153, new Object[]{this, vodItem, str});
    }

    /**
     * Scans rows in order and stops at the first whose integer column equals i; an empty table
     * yields false.
     */
    public final boolean containsChannel(int i, String str) {
        boolean z = false;
        String replaceAll = str.replaceAll("[-,.:/+_]", "");
        ensureTable(replaceAll);
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(AppLogger.concat("SELECT * FROM ", quoteIdentifier(replaceAll)), new String[0]);
        if (rawQuery != null) {
            if (rawQuery.moveToFirst()) {
                do {
                    if (rawQuery.getInt(rawQuery.getColumnIndex(VMPPBridge.decryptString(5939))) == i) {
                        z = true;
                        break;
                    }
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
        }
        rawQuery.close();
        readableDatabase.close();
        return z;
    }

    /**
     * Wraps the name in double quotes and doubles any quote inside it, so a"b becomes "a""b" and
     * is read as one identifier.
     */
    static String quoteIdentifier(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }
}
