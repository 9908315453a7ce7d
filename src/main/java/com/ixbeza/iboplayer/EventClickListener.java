/*
 * When an event in the event list is tapped, this passes itself, the list, the row view, the
 * position and the id to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class EventClickListener implements AdapterView.OnItemClickListener {
    public final EpgListingsActivity activity;

    public EventClickListener(EpgListingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VMPPBridge.invoke(3230, new Object[]{this, parent, view, position, id});
    }
}
