/*
 * Long-press listener for adapter items; it passes this listener, parent, view, position and row
 * id to VMPPBridge.invoke with 800, and the dialog listeners hold it.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class LongClickListener implements AdapterView.OnItemLongClickListener {

    /*** Fields ***/
    public final M3uTvSeriesActivity activity;

    /**
     * Creates listener bound to the activity.
     */
    public LongClickListener(M3uTvSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long identifier) {
        // Unboxed from the call's result, which must therefore be a non-null Boolean.
        return (Boolean) VMPPBridge.invoke(800, new Object[]{this, parent, view, position, identifier});
    }
}
