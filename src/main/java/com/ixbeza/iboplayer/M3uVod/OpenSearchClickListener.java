/*
 * Click listener bound to one activity; a click passes itself and the clicked view to
 * VMPPBridge.invoke with id 3661 and does nothing else.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Click listener to open search bar
 */
public final class OpenSearchClickListener implements View.OnClickListener {
    public final M3uMoviesMobileActivity activity;

    public OpenSearchClickListener(M3uMoviesMobileActivity m) {
        this.activity = m;
    }

    @Override
    public void onClick(View v) {
        VMPPBridge.invoke(3661, new Object[]{this, v}); return;
    }
}
