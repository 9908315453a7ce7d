/*
 * Holds the activity, an EditText and a Dialog in public final fields. Each click is sent, along
 * with this listener and the clicked view, to VMPPBridge.invoke under id 4382.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import noxid.fox.sckit.VMPPBridge;

/**
 * Dialog button click listener with an input field.
 */
public final class M3uTvBoxExoNormalTvPlayerActivity$SearchConfirmListener implements View.OnClickListener {
  public final M3uTvBoxExoNormalTvPlayerActivity activity;
  public final EditText text;
  public final Dialog dialog;

  public M3uTvBoxExoNormalTvPlayerActivity$SearchConfirmListener(M3uTvBoxExoNormalTvPlayerActivity mPlayerActivity, EditText editText, Dialog dialog) {
      this.activity = mPlayerActivity;
      this.text = editText;
      this.dialog = dialog;
  }

  @Override
  public void onClick(View preView) {
      VMPPBridge.invoke(4382, new Object[]{this, preView});
  }
}
