/*
 * Stores CategoryResult rows in per-name tables of one SQLite database. Every public method first
 * strips - , . : / + _ from the name and calls ensureTable so the table exists. It then reads or
 * writes through a fresh connection and closes that connection afterwards. Reads clear the shared
 * names or entries vector, refill it and return that same vector, so a later call overwrites
 * contents a caller may still hold. Exceptions are printed and swallowed, so a failed read returns
 * whatever rows were added before the failure.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.iptv.model.CategoryResult;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public final class CollectionDatabase extends SQLiteOpenHelper {
    public Context context;
    /**
     * Shared result buffer that getNames refills; callers receive this instance, not a copy.
     */
    public Vector<String> names;
    /**
     * Shared result buffer that getEntries refills, with the same aliasing as names.
     */
    public Vector<CategoryResult> entries;

    public CollectionDatabase(Context context) {
        super(context, VMPPBridge.decryptString(5747), null, 1);
        this.names = new Vector<>();
        this.entries = new Vector<>();
        this.context = context;
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }

    /**
     * Looks the table up with a stored query that ends in the name as a single-quoted literal, and
     * calls createTable through VMPPBridge only when no row comes back.
     */
    public final void ensureTable(String str) {
        boolean z = false;
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            StringBuilder stringBuilder = new StringBuilder(VMPPBridge.decryptString(6125));
            // Doubling single quotes keeps the name inside the literal: o'neil is sent as o''neil.
            stringBuilder.append(str.replace("'", "''"));
            stringBuilder.append('\'');
            Cursor rawQuery = readableDatabase.rawQuery(stringBuilder.toString(), null);
            if (rawQuery != null) {
                // Any returned row counts as the table existing; zero rows leaves z false, so the
                // table gets created.
                if (rawQuery.getCount() > 0) {
                    rawQuery.close();
                    z = true;
                } else {
                    rawQuery.close();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // A failed lookup still falls through to creating the table
        try {
            if (!z) {
                createTable(str);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void clearTable(String str) {
        VMPPBridge.invoke(3289, new Object[]{this, str});
    }

    public final void insertEntries(Vector<CategoryResult> vector, String str) {
        try {
            // The stripped name is used both for ensureTable and for the insert below, so they
            // address the same table.
            str = str.replaceAll("[-,.:/+_]", "");
            ensureTable(str);
            SQLiteDatabase wdb = getWritableDatabase();

            // One ContentValues is reused: each iteration overwrites all four keys before
            // inserting, so no value leaks from the previous row.
            ContentValues contentValues = new ContentValues();
            for (CategoryResult next : vector) {
                contentValues.put(VMPPBridge.decryptString(6075), next.key);
                contentValues.put(VMPPBridge.decryptString(6091), next.value);
                contentValues.put(VMPPBridge.decryptString(6123), next.extra);
                contentValues.put(VMPPBridge.decryptString(6124), Integer.valueOf(next.index));
                // SQLiteDatabase.insert reports a failed row by returning -1 rather than throwing,
                // so one bad row does not end the loop.
                wdb.insert(quoteIdentifier(str), null, contentValues);
            }
            wdb.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final Vector<CategoryResult> getEntries(String str) {
        try {
            str = str.replaceAll("[-,.:/+_]", "");
            ensureTable(str);
            SQLiteDatabase rdb = getReadableDatabase();
            // Clearing comes before the query, so an empty table returns an empty vector rather
            // than stale rows.
            this.entries.clear();
            String str1 = "SELECT * FROM " + quoteIdentifier(str);
            String[] strArr = new String[0];
            Cursor query = rdb.rawQuery(str1, strArr);

            if (query != null) {
                if (query.moveToFirst()) {
                    do {
                        this.entries.add(new CategoryResult(
                                query.getString(query.getColumnIndex(VMPPBridge.decryptString(6075))),
                                query.getString(query.getColumnIndex(VMPPBridge.decryptString(6091))),
                                query.getString(query.getColumnIndex(VMPPBridge.decryptString(6123))),
                                Integer.parseInt(query.getString(query.getColumnIndex(VMPPBridge.decryptString(6124))))));
                    } while (query.moveToNext());
                }
                query.close();
            }
            query.close();
            rdb.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return this.entries;
    }

    public final Vector<String> getNames(String str) {
        try {
            str = str.replaceAll("[-,.:/+_]", "");
            ensureTable(str);
            SQLiteDatabase readableDatabase = getReadableDatabase();
            this.names.clear();
            Cursor query = readableDatabase.rawQuery("SELECT * FROM " + quoteIdentifier(str), new String[0]);
            if (query != null) {
                if (query.moveToFirst()) {
                    do {
                        // Only the second of the four columns is collected, one string per row.
                        this.names.add(query.getString(query.getColumnIndex(VMPPBridge.decryptString(6091))));
                    } while (query.moveToNext());
                }
                query.close();
            }
            query.close();
            readableDatabase.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return this.names;
    }

    public final void insertEntry(CategoryResult categoryResult, String str) {
        try {
            str = str.replaceAll("[-,.:/+_]", "");
            ensureTable(str);
            SQLiteDatabase wdb = getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(VMPPBridge.decryptString(6075), categoryResult.key);
            contentValues.put(VMPPBridge.decryptString(6091), categoryResult.value);
            contentValues.put(VMPPBridge.decryptString(6123), categoryResult.extra);
            // Here index is put as an int, while insertEntries boxes it with Integer.valueOf; both
            // store the same value.
            contentValues.put(VMPPBridge.decryptString(6124), categoryResult.index);
            wdb.insert(quoteIdentifier(str), null, contentValues);
            wdb.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void createTable(String str) {
        VMPPBridge.invoke(3291, new Object[]{this, str});
    }

    /**
     * Double-quotes the table name and doubles embedded quotes, e.g. a"b becomes "a""b".
     */
    private static String quoteIdentifier(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }
}
