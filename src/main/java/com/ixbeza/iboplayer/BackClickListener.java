/*
 * Forwards each click on a view of the movies screen, with this listener and its stored activity,
 * to VMPPBridge.invoke under id 4143.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Click listener for the movies screen.
 */
public final class BackClickListener implements View.OnClickListener {
    /**
     * The activity is reachable through this listener, which is passed whole to the invoked
     * handler.
     */
    public final MoviesMobileActivity activity;
    public BackClickListener(MoviesMobileActivity activity) { this.activity = activity; }
    @Override public final void onClick(View view) {
        VMPPBridge.invoke(4143, new Object[]{this, view});
    }
}
