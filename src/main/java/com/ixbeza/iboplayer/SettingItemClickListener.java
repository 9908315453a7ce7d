/*
 * Item-click listener for the settings grid. It passes itself, the adapter view, the clicked view,
 * the position and the id to bridge call 1272, so that call can reach the activity.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class SettingItemClickListener implements AdapterView.OnItemClickListener {
    public final SettingActivity activity;

    public SettingItemClickListener(SettingActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        VMPPBridge.invoke(1272, new Object[]{this, parent, v, position, id});
    }
}
