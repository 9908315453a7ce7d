/*
 * When focus moves over the date list, this passes itself and the selection arguments to
 * VMPPBridge.invoke. Clearing the selection does nothing.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class DateSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EpgListingsActivity activity;

    public DateSelectedListener(EpgListingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        VMPPBridge.invoke(3266, new Object[]{this, parent, view, position, id});
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
