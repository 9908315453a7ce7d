/*
 * SQLite helper for a single version-1 database whose schema creation and upgrade run through
 * VMPPBridge. getAllNames opens a readable connection, runs one stored query and copies one string
 * column of every row into a new Vector.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public final class CategoryDatabase extends SQLiteOpenHelper {

    public CategoryDatabase(Context context) {
        super(context, VMPPBridge.decryptString(6001), null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        VMPPBridge.invoke(3228, new Object[]{this, sQLiteDatabase});
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        VMPPBridge.invoke(3229, new Object[]{this, sQLiteDatabase, i, i2});
    }

    public final Vector getAllNames() {
        Vector names = new Vector<>();
        SQLiteDatabase readDB = getReadableDatabase();
        names.clear();
        String str = VMPPBridge.decryptString(6017);
        String[] strArr = new String[0];
        Cursor query = readDB.rawQuery(str, strArr);
        if (query != null) {
            if (query.moveToFirst()) {
                do {
                    // The column index is looked up once per row, and only that one column is
                    // kept; an empty result leaves the vector empty.
                    names.add(query.getString(query.getColumnIndex(VMPPBridge.decryptString(5911))));
                } while (query.moveToNext());
            }
            query.close();
        }
        query.close();
        // The connection is closed before returning, so every call opens the database again.
        readDB.close();
        return names;
    }
}
