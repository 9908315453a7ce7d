/*
 * Selection listener for the series activity; each selection passes this listener, parent, view,
 * position and row id to VMPPBridge.invoke with 1270.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class SelectionListener implements AdapterView.OnItemSelectedListener {

    /*** Fields ***/
    public final M3uTvSeriesActivity activity;

    public SelectionListener(M3uTvSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long identifier) {
        VMPPBridge.invoke(1270, new Object[]{this, parent, view, position, identifier});
    }

    /**
     * Clearing the selection leaves the activity's counter and poster as they were.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
