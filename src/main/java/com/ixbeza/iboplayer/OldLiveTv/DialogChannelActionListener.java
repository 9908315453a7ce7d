/*
 * Click listener that keeps a ChannelLongClickListener, the LiveStream it concerns and a Dialog in
 * public final fields; each click passes this object and the clicked view to VMPPBridge.invoke, so
 * the channel, dialog and activity are all reachable from that one argument.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import android.app.Dialog;
import android.view.View;

import app.iptv.model.LiveStream;

import noxid.fox.sckit.VMPPBridge;

public final class DialogChannelActionListener implements View.OnClickListener {
    public final ChannelLongClickListener listener;
    public final LiveStream channel;
    public final Dialog dialog;

    public DialogChannelActionListener(ChannelLongClickListener channelLongClickListener, LiveStream liveStream, Dialog dialog) {
        this.listener = channelLongClickListener;
        this.channel = liveStream;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VMPPBridge.invoke(2736, new Object[]{this, view});
    }
}
