/*
 * Click listener that keeps the series activity and forwards itself and the clicked view to
 * VMPPBridge.invoke with id 3782.
 */
package com.ixbeza.iboplayer.Runtime;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ResumeClickListener implements View.OnClickListener {
    public final XRuntimeM3uSeriesActivity activity;

    public ResumeClickListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(3782, new Object[]{this, view});
    }
}
