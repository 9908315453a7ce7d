/*
 * Sends each click to VMPPBridge.invoke under id 4387, passing this listener and the clicked view.
 * The Dialog given to the constructor is held in a public final field.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.app.Dialog;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Dialog button click listener.
 */
public final class M3uTvBoxExoNormalTvPlayerActivity$DialogDismissListener implements View.OnClickListener {
  public final Dialog dialog;

  public M3uTvBoxExoNormalTvPlayerActivity$DialogDismissListener(Dialog dialog) {
      this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
      VMPPBridge.invoke(4387, new Object[]{this, view});
  }
}
