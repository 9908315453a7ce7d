/*
 * Long-press handler tied to one M3uTvSeriesMobileActivity. It forwards itself, the parent, the
 * pressed view, the position and the row id to VMPPBridge.invoke under id 3037, and returns that
 * result cast to Boolean as the consumed flag.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final M3uTvSeriesMobileActivity activity;

    public ItemLongClickListener(M3uTvSeriesMobileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return (Boolean) VMPPBridge.invoke(3037, new Object[]{this, parent, view, position, id});
    }
}
