/*
 * Item click listener tied to a HideCatActivity and a KeyValueDatabase, both kept in public final
 * fields. Each tap passes this listener, the AdapterView, the tapped view, its position and its
 * row id to VMPPBridge.invoke under id 3217.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.ixbeza.iboplayer.HideCatActivity;

import app.db.KeyValueDatabase;
import noxid.fox.sckit.VMPPBridge;

public final class HideCatGridItemClickListener implements AdapterView.OnItemClickListener {

    public final HideCatActivity activity;
    public final KeyValueDatabase adapter;

    public HideCatGridItemClickListener(HideCatActivity activity, KeyValueDatabase adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        VMPPBridge.invoke(3217, new Object[]{this, parent, v, position, id});
    }

}
