/*
 * Forwards each long press on a channel row, with its adapter view, row view, position and id, to
 * VMPPBridge.invoke under id 1518. It returns the unboxed result as the handled flag.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class ChannelLongClickListener implements AdapterView.OnItemLongClickListener {
    public final ExoMobileChannelsActivity activity;

    public ChannelLongClickListener(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        return (Boolean) VMPPBridge.invoke(1518, new Object[]{this, adapterView, view, position, id});
    }
}
