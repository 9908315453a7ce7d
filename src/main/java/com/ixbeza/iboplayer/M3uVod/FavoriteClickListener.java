/*
 * Adapter item click listener bound to one activity; each click forwards itself, the adapter view,
 * the clicked view, the position and the row id to VMPPBridge.invoke with id 3658.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

/**
 * Favorite item click listener
 */
public final class FavoriteClickListener implements AdapterView.OnItemClickListener {
    public final M3uMoviesMobileActivity activity;

    public FavoriteClickListener(M3uMoviesMobileActivity m) {
        this.activity = m;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        VMPPBridge.invoke(3658, new Object[]{this, parent, view, i, id}); return;
    }
}
