/*
 * A Runnable that, each time it runs, passes itself, holding the series activity, to
 * VMPPBridge.invoke under key 2083.
 */
package ui.listeners;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SeriesRefreshTask implements Runnable
{
    public final XRuntimeM3uSeriesActivity activity;
    
    public SeriesRefreshTask(final XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        VMPPBridge.invoke(2083, new Object[]{this});
    }
}
