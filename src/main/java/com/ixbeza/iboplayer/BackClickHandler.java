/*
 * Click listener for the series activity that forwards each click, with itself and the clicked
 * view, to VMPPBridge.invoke; that routine reaches the activity through the final field.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class BackClickHandler implements View.OnClickListener {
    public final TvSeriesMobileActivity activity;

    public BackClickHandler(TvSeriesMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(1620, new Object[]{this, view});
    }
}
