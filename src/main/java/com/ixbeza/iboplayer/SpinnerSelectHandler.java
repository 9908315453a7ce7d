/*
 * Selection listener that forwards itself and every onItemSelected argument, position and id
 * included, to VMPPBridge.invoke. Clearing the selection triggers nothing, since onNothingSelected
 * is empty.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class SpinnerSelectHandler implements AdapterView.OnItemSelectedListener {
    public final TvSeriesMobileActivity activity;

    public SpinnerSelectHandler(TvSeriesMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
        VMPPBridge.invoke(1626, new Object[]{this, parent, view, position, id});
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
