/*
 * Keeps series category names in one table of the series_categories_1 database. Each name is
 * stored after passing through encode with the bytes of the key field. Inserts and deletes encode
 * their input the same way, so a delete matches a stored row only when the name encodes to
 * identical text. Schema creation, upgrade, clearing, listing and encode itself run through
 * VMPPBridge.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public final class SeriesCategoryDatabase extends SQLiteOpenHelper {

    /**
     * Read from a stored string once per instance; getBytes on it uses the platform default
     * charset.
     */
    public String key = VMPPBridge.decryptString(5983);

    public SeriesCategoryDatabase(Context context) {
        super(context, "series_categories_1", null, 1);
    }

    public static String encode(String str, byte[] bArr) {
        return (String) VMPPBridge.invoke(3218, new Object[]{str, bArr});
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        VMPPBridge.invoke(3220, new Object[]{this, sQLiteDatabase});
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        VMPPBridge.invoke(3221, new Object[]{this, sQLiteDatabase, i, i2});
    }

    public final void insertCategories(Vector<String> vector) {
        // The writable connection is opened outside the try, so a failure to open propagates to
        // the caller instead of being printed.
        SQLiteDatabase wdb = getWritableDatabase();
        try {
            for (String str : vector) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(VMPPBridge.decryptString(5911), encode(str, key.getBytes()));
                // Rows are inserted one at a time without a transaction; an exception ends the
                // loop and keeps the rows already inserted.
                wdb.insert(VMPPBridge.decryptString(5986), null, contentValues);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        wdb.close();
    }

    public final void clearAll() {
        VMPPBridge.invoke(3219, new Object[]{this});
    }

    public final long countCategories() {
        SQLiteDatabase rdb = getReadableDatabase();
        // Counts rows in the same table the inserts target, without loading them.
        long count = DatabaseUtils.queryNumEntries(rdb, VMPPBridge.decryptString(5986));
        rdb.close();
        return count;
    }

    public final void deleteCategory(String str) {
        try {
            SQLiteDatabase wdb = getWritableDatabase();
            // The name is encoded exactly as in insertCategories, so the where argument can equal
            // the stored text.
            String[] valueOf = {String.valueOf(encode(str, key.getBytes()))};
            wdb.delete(VMPPBridge.decryptString(5986), VMPPBridge.decryptString(5893), valueOf);
            wdb.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

	public final Vector<String> getCategories() {
		return (Vector) VMPPBridge.invoke(78, new Object[]{this});
	}
	
}
