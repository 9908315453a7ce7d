/*
 * Supplies Volley's DiskBasedCache with a subdirectory of the app cache directory. The File is
 * built on the first get and returned unchanged afterwards; nothing here creates the directory on
 * disk.
 */
package app.net2;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import noxid.fox.sckit.VMPPBridge;

public final class CacheDirectoryProvider implements DiskBasedCache.FileSupplier {
    public final Context context;
    public File cacheDir;

    public CacheDirectoryProvider(Context ctx) {
        context = ctx;
        cacheDir = null;
    }

    @Override
    public final File get() {
        if (this.cacheDir == null) {
            this.cacheDir = new File(context.getCacheDir(), VMPPBridge.decryptString(6613));
        }

        return this.cacheDir;
    }
}
