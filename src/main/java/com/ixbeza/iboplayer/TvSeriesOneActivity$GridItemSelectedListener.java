/*
 * Reports selection changes of an AdapterView to VMPPBridge.invoke under a fixed id, with the
 * listener, views, position and row id as arguments. Losing the selection entirely is ignored,
 * because onNothingSelected is empty.
 */
package com.ixbeza.iboplayer;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesOneActivity$GridItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final TvSeriesOneActivity activity;

    public TvSeriesOneActivity$GridItemSelectedListener(TvSeriesOneActivity tvSeriesOneActivity) {
        this.activity = tvSeriesOneActivity;
    }

    public final void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        VMPPBridge.invoke(822, new Object[]{this, parent, view, position, id});
    }

    public final void onNothingSelected(android.widget.AdapterView<?> adapterView) {
    }
}
