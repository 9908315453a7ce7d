/*
 * Opens a version-1 SQLite database whose create and upgrade callbacks do nothing, so this class
 * never makes tables by itself.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import noxid.fox.sckit.VMPPBridge;

public final class PlaceholderDatabase extends SQLiteOpenHelper {
    public PlaceholderDatabase(Context context) {
        super(context, VMPPBridge.decryptString(6122), null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }
}
