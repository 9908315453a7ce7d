/*
 * Long-click listener that passes itself and all four callback arguments to VMPPBridge.invoke and
 * returns the result unboxed to boolean; true tells the AdapterView the long click was consumed,
 * so no ordinary click follows.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesMobileItemLongClickHandler implements AdapterView.OnItemLongClickListener {
    public final TvSeriesMobileActivity activity;

    public TvSeriesMobileItemLongClickHandler(TvSeriesMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return (boolean) VMPPBridge.invoke(1632, new Object[]{this, parent, view, position, id});
    }
}
