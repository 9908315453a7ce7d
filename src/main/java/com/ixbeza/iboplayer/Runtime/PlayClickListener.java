/*
 * Click listener that keeps the series activity and forwards itself and the clicked view to
 * VMPPBridge.invoke with id 2949.
 */
package com.ixbeza.iboplayer.Runtime;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class PlayClickListener implements View.OnClickListener {
    public final XRuntimeM3uSeriesActivity activity;

    public PlayClickListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2949, new Object[]{this, view});
    }
}
