/*
 * Click listener built with a MovieLongClickListener, the Channel it acts on and a dialog, all
 * fixed at construction; onClick passes itself and the view to VMPPBridge.invoke with id 380, so
 * those three fields travel inside that object.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.app.Dialog;
import android.view.View;

import app.iptv.model.Channel;

import noxid.fox.sckit.VMPPBridge;

/**
 * Play option click listener
 */
public final class PlayOptionListener implements View.OnClickListener {
    public final MovieLongClickListener listener;
    public final Channel channel;
    public final Dialog dialog;

    public PlayOptionListener(MovieLongClickListener outer, Channel ch, Dialog d) {
        this.listener = outer;
        this.channel = ch;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        VMPPBridge.invoke(380, new Object[]{this, v}); return;
    }
}
