/*
 * Forwards item selections to VMPPBridge.invoke under a fixed id, passing the listener, adapter
 * view, selected view, position and row id. Clearing the selection does nothing, because
 * onNothingSelected is empty.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesOneActivity$SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final TvSeriesOneActivity activity;

    public TvSeriesOneActivity$SpinnerItemSelectedListener(TvSeriesOneActivity tvSeriesOneActivity) {
        this.activity = tvSeriesOneActivity;
    }

    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        VMPPBridge.invoke(1041, new Object[]{this, parent, view, position, id});
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
