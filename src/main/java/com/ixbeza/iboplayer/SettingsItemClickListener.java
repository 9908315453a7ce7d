/*
 * Item-click handler for an adapter view; all handling runs in VMPPBridge.invoke handler 1344,
 * which gets this listener and the click details.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class SettingsItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The activity, stored under the name instance unlike the other listeners.
     */
    public final SettingsActivity instance;

    public SettingsItemClickListener(SettingsActivity activity) {
        this.instance = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VMPPBridge.invoke(1344, new Object[]{this, parent, view, position, id});
    }
}
