/*
 * Keeps favorites in per-name tables of one SQLite database. Names are stripped of - , . : / + _
 * and the table is created if needed before use. Table creation, listing and adding run through
 * VMPPBridge. deleteFavorite logs the title, then removes rows by vodName.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.listeners.VodItem;
import util.AppLogger;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public final class FavoriteDatabase extends SQLiteOpenHelper {
    public FavoriteDatabase(Context context) {
        super(context, VMPPBridge.decryptString(5948), null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }

    public final void createTable(String str) {
        VMPPBridge.invoke(3225, new Object[]{this, str});
    }

    public final void deleteFavorite(VodItem vodItem, String str) {
        Log.d(VMPPBridge.decryptString(5973), AppLogger.newBuilder("deleteFavChannel: ").append(vodItem.title).toString());
        String replaceAll = str.replaceAll("[-,.:/+_]", "");
        // createTable runs first, so deleting from a name that was never used makes an empty table
        // instead of failing on a missing one.
        createTable(replaceAll);
        
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // vodName is bound as a ? argument, so it needs no escaping. Every row with that vodName
        // is removed, not just one.
        writableDatabase.delete(quoteIdentifier(replaceAll), "vodName = ?", new String[]{String.valueOf(vodItem.vodName)});
        writableDatabase.close();
    }

    public final Vector<VodItem> getFavorites(String str) {
        return (Vector) VMPPBridge.invoke(3226, new Object[]{this, str});
    }

    public final void addFavorite(VodItem vodItem, String str) {
        VMPPBridge.invoke(3227, new Object[]{this, vodItem, str});
    }

    /**
     * Double-quotes the table name and doubles embedded quotes, e.g. a"b becomes "a""b".
     */
    private static String quoteIdentifier(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }
}
