/*
 * Forwards each click on the movies screen's search control, with this listener and its activity,
 * to VMPPBridge.invoke under id 4210.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Click listener for the movies screen.
 */
public final class MoviesMobileSearchClickListener implements View.OnClickListener {
    public final MoviesMobileActivity activity;
    public MoviesMobileSearchClickListener(MoviesMobileActivity activity) { this.activity = activity; }
    @Override public final void onClick(View view) {
        VMPPBridge.invoke(4210, new Object[]{this, view});
    }
}
