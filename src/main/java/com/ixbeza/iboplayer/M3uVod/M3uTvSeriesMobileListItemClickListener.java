/*
 * Item click handler tied to one M3uTvSeriesMobileActivity. It forwards itself, the parent, the
 * clicked view, the position and the row id to VMPPBridge.invoke under id 2912.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class M3uTvSeriesMobileListItemClickListener implements AdapterView.OnItemClickListener {
    public final M3uTvSeriesMobileActivity activity;

    public M3uTvSeriesMobileListItemClickListener(M3uTvSeriesMobileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VMPPBridge.invoke(2912, new Object[]{this, parent, view, position, id});
    }
}
