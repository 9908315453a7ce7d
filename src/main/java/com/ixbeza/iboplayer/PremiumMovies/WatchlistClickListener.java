/*
 * Click handler bound to the movies activity that forwards itself and the clicked view to
 * VMPPBridge.invoke with id 729.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class WatchlistClickListener implements View.OnClickListener {
    public final XPremiumM3uMoviesActivity activity;

    public WatchlistClickListener(XPremiumM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(729, new Object[]{this, view});
    }
}
