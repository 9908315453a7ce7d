package testsupport;

import app.db.ChannelDatabase2;

import noxid.fox.sckit.VMPPBridge;

/**
 * Makes a channel table with the columns ChannelDatabase2 reads and writes, as the app's hidden
 * createTable would; the name is stripped as the store strips it.
 */
public final class ChannelTables {
    private ChannelTables() {
    }

    public static void create(ChannelDatabase2 database, String table) {
        database.getWritableDatabase().execSQL("CREATE TABLE \"" + table.replaceAll("[-,.:/+_]", "")
                + "\" (channel_num, channel_name, " + VMPPBridge.decryptString(5999) + ", "
                + VMPPBridge.decryptString(6024) + ", channel_cat_id, channel_archive, "
                + VMPPBridge.decryptString(6044) + ", " + VMPPBridge.decryptString(6073) + ", "
                + VMPPBridge.decryptString(6074) + ", channel_list_position)");
    }
}
