/*
 * Long-click listener for the channel list that passes itself, the adapter view, the row view and
 * the boxed position and id to VMPPBridge.invoke and returns its Boolean; ClearBusyFlagTask and
 * the dialog listeners reach the activity through it.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class ChannelLongClickListener implements AdapterView.OnItemLongClickListener {
    public final ONExoTvPlayerActivity activity;

    public ChannelLongClickListener(ONExoTvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {
        return ((Boolean) VMPPBridge.invoke(4310, new Object[]{this, adapterView, view, Integer.valueOf(i), Long.valueOf(j)})).booleanValue();
    }
}
