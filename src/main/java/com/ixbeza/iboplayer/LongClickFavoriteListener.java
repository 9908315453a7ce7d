/*
 * Keeps the ChannelLongClickListener, the LiveStream and the dialog it was built with in public
 * final fields. Each click passes this listener and the clicked view to VMPPBridge.invoke under id
 * 3667, and the result is ignored.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;

import app.iptv.model.LiveStream;

import noxid.fox.sckit.VMPPBridge;

public final class LongClickFavoriteListener implements View.OnClickListener {
    public final ChannelLongClickListener listener;
    public final LiveStream stream;
    public final Dialog dialog;

    public LongClickFavoriteListener(ChannelLongClickListener channelLongClickListener, LiveStream liveStream, Dialog dialog) {
        this.listener = channelLongClickListener;
        this.stream = liveStream;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(3667, new Object[]{this, view});
    }
}
