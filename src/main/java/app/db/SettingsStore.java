/*
 * Reads and writes named settings through a SQLiteDatabase kept in the public database field,
 * which starts as null. Reads run only when isOpen is true. Stores and removals go through
 * VMPPBridge.invoke. The four getters append a quote-escaped key to a query prefix and return the
 * first column of the first row. When nothing is found they fall back to a fixed default: "60000"
 * for timeout and refresh, "0" for counter and limit. getTimeoutSetting and getCounterSetting
 * share one query prefix, and getRefreshSetting and getLimitSetting share another. So each pair
 * reads the same value for a given key and differs only in its fallback.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public final class SettingsStore {

    public SQLiteDatabase database = null;
    public Context context;
    public SettingsStore(Context context2) {
        this.context = context2;
    }

    public void storeSetting(String name, String data, String type) {
        VMPPBridge.invoke(2457, new Object[]{this, name, data, type});
    }

    /**
     * Gathers one column from every row into a Vector. The result is empty if the store is closed
     * or the table has no rows.
     */
    public Vector<String> listKeys() {
        Vector<String> series = new Vector<>();
        if (isOpen()) {
            Cursor c = this.database.rawQuery(VMPPBridge.decryptString(5858), null);
            while (c.moveToNext()) {
                series.add(c.getString(c.getColumnIndex(VMPPBridge.decryptString(5860))));
            }
            c.close();
        }
        return series;
    }

    public String getTimeoutSetting(String type) {
        Cursor c = null;
        try {
            // Example: the key it's becomes it''s, so the quote stays inside the SQL string
            // literal. If the lookup succeeds, the stored text is returned as is, with no numeric
            // check.
            if (isOpen() && (c = this.database.rawQuery(VMPPBridge.decryptString(5864) + type.replaceAll("'", "''") + "'", null)) != null && c.getCount() > 0) {
                c.moveToFirst();
                String string = c.getString(0);
                c.close();
                if (c != null) {
                    c.close();
                }
                return string;
            }
            if (c != null) {
                c.close();
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // Returned when the store is closed or no row matches the key.
        return "60000";
    }

    public String getRefreshSetting(String key) {
        Cursor c = null;
        try {
            // Uses a different query prefix from getTimeoutSetting but the same escaping and the
            // same first-row, first-column read.
            if (isOpen() && (c = this.database.rawQuery(VMPPBridge.decryptString(5867) + key.replaceAll("'", "''") + "'", null)) != null && c.getCount() > 0) {
                c.moveToFirst();
                String string = c.getString(0);
                c.close();
                if (c != null) {
                    c.close();
                }
                return string;
            }
            if (c != null) {
                c.close();
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return "60000";
    }

    public String getCounterSetting(String key) {
        Cursor c = null;
        try {
            // Same query as getTimeoutSetting. Only the default below differs.
            if (isOpen() && (c = this.database.rawQuery(VMPPBridge.decryptString(5864) + key.replaceAll("'", "''") + "'", null)) != null && c.getCount() > 0) {
                c.moveToFirst();
                String string = c.getString(0);
                c.close();
                if (c != null) {
                    c.close();
                }
                return string;
            }
            if (c != null) {
                c.close();
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // The counter falls back to "0" when the store is closed or has no matching row.
        return "0";
    }

    public String getLimitSetting(String key) {
        Cursor c = null;
        try {
            // Same query as getRefreshSetting. When nothing is found it returns "0" instead of
            // "60000".
            if (isOpen() && (c = this.database.rawQuery(VMPPBridge.decryptString(5867) + key.replaceAll("'", "''") + "'", null)) != null && c.getCount() > 0) {
                c.moveToFirst();
                String string = c.getString(0);
                c.close();
                if (c != null) {
                    c.close();
                }
                return string;
            }
            if (c != null) {
                c.close();
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return "0";
    }

    /**
     * The open state comes from VMPPBridge.invoke with id 3094, cast to boolean. Every getter
     * above checks it before using the database field.
     */
    public boolean isOpen() {
        return (boolean) VMPPBridge.invoke(3094, new Object[]{this});
    }

    public void removeSetting(String name) {
        VMPPBridge.invoke(2769, new Object[]{this, name});
    }

    public void putSetting(String name,String data){
        VMPPBridge.invoke(2456, new Object[]{this, name, data});
    }
}
