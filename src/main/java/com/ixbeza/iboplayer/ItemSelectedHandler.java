/*
 * Selection listener whose item selections go to VMPPBridge.invoke and whose cleared selection is
 * ignored.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class ItemSelectedHandler implements AdapterView.OnItemSelectedListener {
    public final MoviesOneActivity activity;

    public ItemSelectedHandler(MoviesOneActivity moviesOneActivity) {
        this.activity = moviesOneActivity;
    }

    /**
     * Left empty, so losing the selection triggers nothing.
     */
    public final void onNothingSelected(AdapterView adapterView) {
    }

    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // Position and id are boxed so they fit in the Object array.
        VMPPBridge.invoke(4789, new Object[]{this, adapterView, view, Integer.valueOf(i), Long.valueOf(j)});
    }
}
