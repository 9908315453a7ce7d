/*
 * Item click listener that forwards itself, the AdapterView, the clicked view, its position and
 * row id to VMPPBridge.invoke; the activity field gives that routine access to the screen's state.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesMobileGridItemClickHandler implements AdapterView.OnItemClickListener {
    public final TvSeriesMobileActivity activity;

    public TvSeriesMobileGridItemClickHandler(TvSeriesMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VMPPBridge.invoke(1611, new Object[]{this, parent, view, position, id});
    }
}
