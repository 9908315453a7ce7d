/*
 * A Volley response listener for the series screen that passes this listener and the raw response
 * object, unchecked and uncast, to VMPPBridge.invoke under key 261.
 */
package ui.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SeriesDataCallback implements Response.Listener
{
    public final XRuntimeM3uSeriesActivity activity;
    
    public SeriesDataCallback(final XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final Object o) {
        VMPPBridge.invoke(261, new Object[]{this, o});
    }
}
