/*
 * Item-click listener for the hidden-mobile-category lists that keeps the activity and a
 * KeyValueDatabase. Each click's parent, view, position and row id are forwarded, with this
 * listener, to VMPPBridge.invoke (id 2280).
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.db.KeyValueDatabase;

import com.ixbeza.iboplayer.HideMobileCatActivity;

import noxid.fox.sckit.VMPPBridge;

public final class HideMobileCatItemClickListener implements AdapterView.OnItemClickListener {

  public final HideMobileCatActivity activity;
  public final KeyValueDatabase adapter;

  public HideMobileCatItemClickListener(HideMobileCatActivity activity, KeyValueDatabase adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
    VMPPBridge.invoke(2280, new Object[]{this, parent, view, pos, id});
  }

}
