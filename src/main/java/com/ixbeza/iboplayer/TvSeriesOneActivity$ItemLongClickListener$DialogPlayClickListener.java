/*
 * Besides the owning long-click listener and the Dialog, this handler captures a ChannelItem when
 * it is constructed. The item it acts on is therefore fixed at creation and not looked up at click
 * time. onClick passes itself and the view to VMPPBridge.invoke under a fixed id.
 */
package com.ixbeza.iboplayer;

import app.iptv.model.ChannelItem;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesOneActivity$ItemLongClickListener$DialogPlayClickListener implements android.view.View.OnClickListener {
    public final TvSeriesOneActivity$ItemLongClickListener parent;
    public final android.app.Dialog dialog;
    public final ChannelItem item;

    public TvSeriesOneActivity$ItemLongClickListener$DialogPlayClickListener(TvSeriesOneActivity$ItemLongClickListener tvSeriesOneActivity$ItemLongClickListener, ChannelItem channelItem, android.app.Dialog dialog) {
        this.parent = tvSeriesOneActivity$ItemLongClickListener;
        this.item = channelItem;
        this.dialog = dialog;
    }

    public final void onClick(android.view.View view) {
        VMPPBridge.invoke(1502, new Object[]{this, view});
    }
}
