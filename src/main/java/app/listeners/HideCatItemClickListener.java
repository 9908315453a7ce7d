/*
 * Item click listener for HideCatActivity that holds the activity and a KeyValueDatabase. It
 * passes each click, with itself, the parent, the view, the position and the id, to
 * VMPPBridge.invoke under id 3668.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.ixbeza.iboplayer.HideCatActivity;

import noxid.fox.sckit.VMPPBridge;

import app.db.KeyValueDatabase;

public final class HideCatItemClickListener implements AdapterView.OnItemClickListener {

    public final HideCatActivity activity;
    public final KeyValueDatabase catHolder;

    public HideCatItemClickListener(HideCatActivity activity, KeyValueDatabase catHolder) {
        this.activity = activity;
        this.catHolder = catHolder;
    }

    // The click handling runs inside the protected VM.
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position and id are boxed to Integer and Long when they are put in the Object array.
        VMPPBridge.invoke(3668, new Object[]{ this, parent, view, position, id });
    }
}
