/*
 * Runnable that holds an XPremiumM3uSeriesActivity. When run, it passes only itself to
 * VMPPBridge.invoke with id 676.
 */
package app.tv.details;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uSeriesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SeriesActivityRunnable implements Runnable {

    public final XPremiumM3uSeriesActivity activity;

    public SeriesActivityRunnable(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VMPPBridge.invoke(676, new Object[]{this});
    }
}
