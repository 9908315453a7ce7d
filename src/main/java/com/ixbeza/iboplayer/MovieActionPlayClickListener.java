/*
 * Handles one button of the long-click dialog for a specific movie, passing this listener and the
 * view to VMPPBridge.invoke under id 2064.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import app.iptv.model.LiveChannel;

import noxid.fox.sckit.VMPPBridge;

/**
 * Button listener of the long-click dialog for a movie.
 */
public final class MovieActionPlayClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MovieItemLongClickListener listener;
    /**
     * The movie chosen by the long click, fixed at construction, so the handler acts on it, not on
     * the current grid selection.
     */
    public final LiveChannel movie;
    public MovieActionPlayClickListener(MovieItemLongClickListener listener, LiveChannel movie, Dialog dialog) {
        this.listener = listener;
        this.movie = movie;
        this.dialog = dialog;
    }
    @Override public final void onClick(View view) {
        VMPPBridge.invoke(2064, new Object[]{this, view});
    }
}
