/*
 * Holds single-column string values in tables named by the caller, inside one SQLite database at
 * version 1. Table names are used as given, with no cleaning. insertValue writes the same column
 * that listValues reads. deleteRow removes rows through a where clause, with the key bound as its
 * single argument. Schema creation, upgrades and table drops go through VMPPBridge.invoke.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public final class KeyValueDatabase extends SQLiteOpenHelper {

    public KeyValueDatabase(Context context) {
        super(context, VMPPBridge.decryptString(5869), null, 1);
    }

    public void deleteRow(String key,String tname){
        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf on a null String gives "null", so a null key deletes rows whose value is
        // the text null.
        String[] strArr = {String.valueOf(key)};
        db.delete(tname ,VMPPBridge.decryptString(5893),strArr);
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        VMPPBridge.invoke(3119, new Object[]{this, db});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        VMPPBridge.invoke(3120, new Object[]{this, db, oldVersion, newVersion});
    }

    public Vector<String> listValues(String tableName) {
        Vector<String> catListItems = new Vector<>();
        SQLiteDatabase db = this.getReadableDatabase();
        catListItems.clear();
        // The table name is spliced into the SQL text. String.valueOf turns a null name into the
        // table name "null".
        String seln = "SELECT * FROM ".concat(String.valueOf(tableName));
        Cursor c = db.rawQuery(seln, new String[0]);
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    // Each row contributes one string. Row order is whatever SQLite returns, since
                    // the query has no ORDER BY.
                    catListItems.add(c.getString(c.getColumnIndex(VMPPBridge.decryptString(5911))));
                } while (c.moveToNext());
            }
            c.close();
        }
        c.close();
        db.close();
        return catListItems;
    }

    public void insertValue(String key, String tname) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(VMPPBridge.decryptString(5911), key);
        // insert returns the new row id, or -1 on failure. That result is not checked here.
        database.insert(tname, null, values);
        database.close();
    }

    public void dropTable(String tname) {
        VMPPBridge.invoke(3121, new Object[]{this, tname});
    }
}
