package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

/**
 * Long-press handler for adapter items; the whole decision is delegated to VMPPBridge.invoke
 * handler 1401, whose Boolean becomes the consumed flag.
 */
public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final SettingsActivity activity;

    public ItemLongClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The result is unboxed, so handler 1401 must return a non-null Boolean or a
        // NullPointerException is thrown.
        return (Boolean) VMPPBridge.invoke(1401, new Object[]{this, parent, view, position, id});
    }
}
