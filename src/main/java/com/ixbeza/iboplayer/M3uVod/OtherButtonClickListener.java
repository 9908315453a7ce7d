/*
 * Click listener for the given activity: onClick passes this listener and the view to
 * VMPPBridge.invoke under id 2788.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class OtherButtonClickListener implements View.OnClickListener {
    public final M3uTvSeriesMobileActivity activity;

    public OtherButtonClickListener(M3uTvSeriesMobileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2788, new Object[]{this, view});
    }
}
