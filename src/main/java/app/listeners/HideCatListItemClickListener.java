/*
 * Item click listener with the same fields and arguments as HideCatGridItemClickListener. The only
 * difference is that each tap goes to VMPPBridge.invoke under id 2703 instead.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.ixbeza.iboplayer.HideCatActivity;

import app.db.KeyValueDatabase;
import noxid.fox.sckit.VMPPBridge;

public final class HideCatListItemClickListener implements AdapterView.OnItemClickListener {

    public final HideCatActivity activity;
    public final KeyValueDatabase adapter;

    public HideCatListItemClickListener(HideCatActivity activity, KeyValueDatabase adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        VMPPBridge.invoke(2703, new Object[]{this, parent, v, position, id});
    }
}
