/*
 * Handles clicks on the category grid of the movies screen. All of the click handling goes through
 * VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final MoviesActivity activity;

    /**
     * Keeps the owning movies screen for use while a click is handled.
     */
    public GridItemClickListener(MoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes this listener, the clicked view and both position values to VMPPBridge.invoke as
        // one array.
        VMPPBridge.invoke(2342, new Object[]{this, parent, view, position, id});
    }
}
