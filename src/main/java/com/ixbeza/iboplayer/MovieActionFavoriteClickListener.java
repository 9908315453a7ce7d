/*
 * Handles one button of the dialog opened by a long click on a movie, passing this listener and
 * the view to VMPPBridge.invoke under id 2087.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Button listener of the long-click dialog.
 */
public final class MovieActionFavoriteClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Gives the handler the long-click listener and, through it, the movies activity and its
     * favourites store.
     */
    public final MovieItemLongClickListener listener;
    public MovieActionFavoriteClickListener(MovieItemLongClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
    @Override public final void onClick(View view) {
        VMPPBridge.invoke(2087, new Object[]{this, view});
    }
}
