/*
 * Click listener that passes itself and the clicked view to VMPPBridge.invoke on every click, so
 * the routine reaches the series activity only through the public final field.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ClickHandler implements View.OnClickListener {
    public final TvSeriesMobileActivity activity;

    public ClickHandler(TvSeriesMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2718, new Object[]{this, view});
    }
}
