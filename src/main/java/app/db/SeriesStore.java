/*
 * Looks up series by name or by id in a SQLiteDatabase held in the public database field. That
 * field starts as null and is read only after isOpen reports true. storeSeries, updateSeries and
 * isOpen pass their arguments to VMPPBridge.invoke under separate ids. Both find methods append a
 * quote-escaped value to a query prefix and return the first column of the first row. They return
 * "" when the store is closed or no row matches.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import noxid.fox.sckit.VMPPBridge;

public final class SeriesStore {

    public SQLiteDatabase database = null;
    public Context context;
    public SeriesStore(Context context2) {
        this.context = context2;
    }

    public void storeSeries(String name, String id, String cover) {
        VMPPBridge.invoke(3124, new Object[]{this, name, id, cover});
    }

    /**
     * Compares the SERIES_NAME column with equals, so the match is exact and case-sensitive. It
     * returns false when the store is not open.
     */
    public boolean hasSeries(String name) {
        boolean retrived = false;
        if (isOpen()) {
            Cursor c = this.database.rawQuery(VMPPBridge.decryptString(5635), null);
            while (true) {
                if (!c.moveToNext()) {
                    break;
                } else if (c.getString(c.getColumnIndex("SERIES_NAME")).equals(name)) {
                    retrived = true;
                    break;
                }
            }
            c.close();
        }
        return retrived;
    }

    public String findSeriesId(String name) {
        Cursor c = null;
        try {
            // Single quotes are doubled so the value stays inside the closing quote. Example:
            // O'Brien becomes O''Brien, which SQLite reads back as O'Brien. The finally block
            // closes the cursor on every path out.
            if (isOpen() && (c = this.database.rawQuery(VMPPBridge.decryptString(5885) + name.replaceAll("'", "''") + "'", null)) != null && c.getCount() > 0) {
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
        return "";
    }

    public String findSeriesTitle(String id) {
        Cursor c = null;
        try {
            // Same escaping as findSeriesId: each ' in the id becomes '', and only the first
            // column of the first row is returned.
            if (isOpen() && (c = this.database.rawQuery(VMPPBridge.decryptString(5888) + id.replaceAll("'", "''") + "'", null)) != null && c.getCount() > 0) {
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
        return "";
    }

    public boolean isOpen() {
        return (boolean) VMPPBridge.invoke(3125, new Object[]{this});
    }

    public void updateSeries(String name, String id, String cover) {
        VMPPBridge.invoke(3126, new Object[]{this, name, id, cover});
    }
}
