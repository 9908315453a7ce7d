/*
 * Holds lists and checksum state for checking the dex entries of the app's own package archive.
 * computeDexCrc opens the archive at the package code path and sums the CRC values of
 * consecutively numbered dex entries. listDexFiles and verify pass the context or this object to
 * VMPPBridge.invoke.
 */
package app.net;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import noxid.fox.sckit.VMPPBridge;

public final class DexChecksum {
    public List<String> primaryNames = Arrays.asList();
    public List<String> secondaryNames = Arrays.asList();
    public List<String> extraNames = Arrays.asList();
    public long[] checksums = new long[0];
    public boolean enabled = true;
    public boolean verified = true;
    public final Context context;

    public DexChecksum(Context context) {
        this.context = context;
    }

    /** Sums the CRCs of the numbered dex entries in the package archive. */
    public static long computeDexCrc(Context ctx) throws IOException {
        ZipFile dexz = new ZipFile(ctx.getPackageCodePath());
        try {
            String name;
            long summ = 0;

            // Names run ".dex", "2.dex", "3.dex" after a shared prefix. The first missing number
            // ends the loop, so with entries 1 and 2 present and 3 absent, only two CRCs are
            // summed.
            for (int i = 1; i < 1000; ++i) {
                name = "" + (i == 1 ? "" : "" + i) + ".dex";
                ZipEntry dex = dexz.getEntry(VMPPBridge.decryptString(7014) + name);
                if (dex == null) {
                    break;
                }
                summ += dex.getCrc();
            }

            Log.e(VMPPBridge.decryptString(7012), "DEX's summ = " + summ);
            return summ;
        } finally {
            // The finally block closes the archive even when reading an entry throws.
            dexz.close();
        }
    }

    public static String[] listDexFiles(Context ctx) {
        return (String[]) VMPPBridge.invoke(4211, new Object[]{ctx});
    }

    public final void verify() {
        VMPPBridge.invoke(4213, new Object[]{this});
    }

    public static final class DexChecksumException extends Exception {
        public DexChecksumException(String message) {
            super(message);
        }

        public DexChecksumException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }
    }
}
