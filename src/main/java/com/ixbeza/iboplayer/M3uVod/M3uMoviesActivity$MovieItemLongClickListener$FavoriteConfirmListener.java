/*
 * Click handler made for one long-press dialog and one Channel. It passes the number 2734, itself
 * and the clicked view to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.app.Dialog;
import android.view.View;

import app.iptv.model.Channel;

import noxid.fox.sckit.VMPPBridge;

public final class M3uMoviesActivity$MovieItemLongClickListener$FavoriteConfirmListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2734, new Object[]{ this, view });
    }

    public final M3uMoviesActivity$MovieItemLongClickListener listener;
    /**
     * The channel is fixed when the handler is built, so a later change of selection does not
     * alter it.
     */
    public final Channel item;
    public final Dialog dialog;

    public M3uMoviesActivity$MovieItemLongClickListener$FavoriteConfirmListener(M3uMoviesActivity$MovieItemLongClickListener movieItemLongClickListener, Channel channel, Dialog dialog2) {
        this.listener = movieItemLongClickListener;
        this.item = channel;
        this.dialog = dialog2;
    }
}
