/*
 * Forwards each click, together with this listener and the clicked view, to VMPPBridge.invoke
 * under id 4318, and keeps the constructor's Dialog in a public final field.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class M3uTvBoxExoNormalTvPlayerActivity$DialogCancelListener implements View.OnClickListener {
  public final Dialog dialog;

  public M3uTvBoxExoNormalTvPlayerActivity$DialogCancelListener(Dialog dialog) {
      this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
      VMPPBridge.invoke(4318, new Object[]{this, view});
  }
}
