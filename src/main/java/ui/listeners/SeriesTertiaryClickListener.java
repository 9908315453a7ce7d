/*
 * Passes every click to VMPPBridge.invoke under key 3882, with this listener (which holds the
 * series activity) and the clicked view as the arguments.
 */
package ui.listeners;

import android.view.View;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SeriesTertiaryClickListener implements View.OnClickListener
{
    public final XRuntimeM3uSeriesActivity activity;
    
    public SeriesTertiaryClickListener(final XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        VMPPBridge.invoke(3882, new Object[]{this, view});
    }
}
