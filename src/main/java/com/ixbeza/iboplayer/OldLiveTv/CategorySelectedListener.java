/*
 * Selection listener for the category list that forwards each onItemSelected call to
 * VMPPBridge.invoke, together with itself, the adapter view, the row view and the boxed position
 * and row id; onNothingSelected does nothing.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
    public final ONExoTvPlayerActivity activity;

    public CategorySelectedListener(ONExoTvPlayerActivity oNExoTvPlayerActivity) {
        this.activity = oNExoTvPlayerActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        VMPPBridge.invoke(3824, new Object[]{this, adapterView, view, Integer.valueOf(i), Long.valueOf(j)});
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
