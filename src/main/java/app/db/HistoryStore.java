/*
 * Keeps three lists of category ids: favourites, recents and hidden. They are held in a
 * SQLiteDatabase kept in the public database field, which starts as null. Each add and remove call
 * passes this object and the id to VMPPBridge.invoke under its own number. Each of the three
 * getters checks isOpen first and returns an empty Vector when it is false, so the database must
 * be open before any read gives results.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public final class HistoryStore {

    public SQLiteDatabase database;
    public Context context;
    public HistoryStore(Context context2) {
        this.database = null;
        this.context = context2;
    }

    public void removeFavourite(String categoryId) {
        VMPPBridge.invoke(2739, new Object[]{this, categoryId});
    }

    public void removeRecent(String categoryId) {
        VMPPBridge.invoke(520, new Object[]{this, categoryId});
    }

    public void removeHidden(String categoryId) {
        VMPPBridge.invoke(447, new Object[]{this, categoryId});
    }

    /**
     * The cursor starts before the first row, so moveToNext visits every row and an empty result
     * yields an empty Vector. All three getters read the same column name from their own query.
     */
    public Vector<String> getFavourites() {
        Vector<String> series = new Vector<String>();
        if (isOpen()) {
            Cursor c = this.database.rawQuery(VMPPBridge.decryptString(5804), null);
            while (c.moveToNext()) {
                series.add(c.getString(c.getColumnIndex(VMPPBridge.decryptString(5781))));
            }
            c.close();
        }
        return series;
    }

    public Vector<String> getRecents() {
        Vector<String> series = new Vector<String>();
        if (isOpen()) {
            Cursor c = this.database.rawQuery(VMPPBridge.decryptString(5850), null);
            while (c.moveToNext()) {
                series.add(c.getString(c.getColumnIndex(VMPPBridge.decryptString(5781))));
            }
            c.close();
        }
        return series;
    }

    public Vector<String> getHidden() {
        Vector<String> series = new Vector<String>();
        if (isOpen()) {
            Cursor c = this.database.rawQuery(VMPPBridge.decryptString(5884), null);
            while (c.moveToNext()) {
                series.add(c.getString(c.getColumnIndex(VMPPBridge.decryptString(5781))));
            }
            c.close();
        }
        return series;
    }

    /**
     * The open state comes from VMPPBridge.invoke with id 3083, cast to boolean. All three getters
     * depend on it before they touch the database field.
     */
    public boolean isOpen() {
        return (boolean) VMPPBridge.invoke(3083, new Object[]{this});
    }

    public void addFavourite(String categoryId) {
        VMPPBridge.invoke(2737, new Object[]{this, categoryId});
    }

    public void addRecent(String categoryId) {
        VMPPBridge.invoke(519, new Object[]{this, categoryId});
    }

    public void addHidden(String categoryId) {
        VMPPBridge.invoke(322, new Object[]{this, categoryId});
    }

}
