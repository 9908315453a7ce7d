/*
 * Runnable that holds an XPremiumM3uSeriesActivity. When run, it passes itself to
 * VMPPBridge.invoke with id 1500.
 */
package app.tv.details;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uSeriesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SeriesActivityTask implements Runnable {

    public final XPremiumM3uSeriesActivity activity;

    public SeriesActivityTask(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VMPPBridge.invoke(1500, new Object[]{this});
    }
}
