/*
 * Forwards each click on the detail screen's favourite control, with this listener and its
 * activity, to VMPPBridge.invoke under id 2988.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Click listener for the movie detail screen.
 */
public final class SingleFavoriteClickListener implements View.OnClickListener {
    public final MoviesOneSingleActivity activity;
    public SingleFavoriteClickListener(MoviesOneSingleActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2988, new Object[]{this, view});
    }
}
