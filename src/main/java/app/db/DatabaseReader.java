/*
 * Reads stored login fields from the SQLite handle kept in database. Each getter first checks
 * isLoggedIn, which runs through VMPPBridge, then runs the same stored query and reads one column
 * of the first row. A getter returns null when not logged in, when the query has no row, or when
 * any step throws. If database is still null at query time, the NullPointerException is caught the
 * same way and the result is null.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import noxid.fox.sckit.VMPPBridge;

public final class DatabaseReader {
    public Context context;
    /**
     * Starts null; the getters read it directly without opening it themselves.
     */
    public SQLiteDatabase database = null;

    public DatabaseReader(Context context) {
        this.context = context;
    }

    public final void save(String str, String str2, String str3) {
        VMPPBridge.invoke(626, new Object[]{this, str, str2, str3});
    }

    public final String getStoredUsername() {
        String str = null;
        try {
            if (isLoggedIn()) {
                Cursor rawQuery = this.database.rawQuery(VMPPBridge.decryptString(6099), null);
                // On a fresh cursor moveToNext lands on the first row, so only that row is ever
                // read.
                if (rawQuery.moveToNext()) {
                    str = rawQuery.getString(rawQuery.getColumnIndex(VMPPBridge.decryptString(6116)));
                }
                rawQuery.close();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return str;
    }

    public final String getStoredPassword() {
        String str = null;
        try {
            if (isLoggedIn()) {
                Cursor rawQuery = this.database.rawQuery(VMPPBridge.decryptString(6099), null);
                if (rawQuery.moveToNext()) {
                    // Same query and first-row read as getStoredUsername; only the column differs.
                    str = rawQuery.getString(rawQuery.getColumnIndex(VMPPBridge.decryptString(6150)));
                }
                rawQuery.close();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return str;
    }

    public final String getStoredHost() {
        String str = null;
        try {
            if (isLoggedIn()) {
                Cursor rawQuery = this.database.rawQuery(VMPPBridge.decryptString(6099), null);
                if (rawQuery.moveToNext()) {
                    // Same pattern again, reading a third column of the first row.
                    str = rawQuery.getString(rawQuery.getColumnIndex(VMPPBridge.decryptString(6162)));
                }
                rawQuery.close();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return str;
    }

    public final boolean isLoggedIn() {
        return (Boolean) VMPPBridge.invoke(3313, new Object[]{this});
    }
}
