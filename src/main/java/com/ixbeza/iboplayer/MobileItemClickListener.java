/*
 * Item click listener for the mobile series detail screen; it keeps the detail loader it was built
 * with and forwards every click, with the adapter view, row view, position and id, to
 * VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class MobileItemClickListener implements AdapterView.OnItemClickListener {
    public final TvSeriesMobileDetailActivity$DetailLoader detailLoader;

    public MobileItemClickListener(TvSeriesMobileDetailActivity$DetailLoader detailLoader) {
        this.detailLoader = detailLoader;
    }

    @Override
    public final  void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        VMPPBridge.invoke(2065, new Object[]{this, adapterView, view, i, j});
    }
}
