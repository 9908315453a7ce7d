/*
 * Forwards item-selected events to VMPPBridge.invoke under id 4204, passing the listener, the
 * parent, the selected view and the position and id.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class M3uTvBoxExoNormalTvPlayerActivity$GroupSelectListener implements AdapterView.OnItemSelectedListener {
  public final M3uTvBoxExoNormalTvPlayerActivity activity;
  public M3uTvBoxExoNormalTvPlayerActivity$GroupSelectListener(M3uTvBoxExoNormalTvPlayerActivity mPlayerActivity) {
      this.activity = mPlayerActivity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
      // position and id are boxed to Integer and Long because invoke takes an Object array.
      VMPPBridge.invoke(4204, new Object[]{this, parent, selectedView, Integer.valueOf(position), Long.valueOf(id)});
  }

  /**
   * When the selection is cleared, nothing happens.
   */
  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
  }
}
