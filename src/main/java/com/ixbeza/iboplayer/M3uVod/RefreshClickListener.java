/*
 * Click listener bound to one activity; a click passes itself and the clicked view to
 * VMPPBridge.invoke with id 3577 and does nothing else.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Click listener to refresh movie list
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final M3uMoviesMobileActivity activity;

    public RefreshClickListener(M3uMoviesMobileActivity m) {
        this.activity = m;
    }

    @Override
    public void onClick(View v) {
        VMPPBridge.invoke(3577, new Object[]{this, v}); return;
    }
}
