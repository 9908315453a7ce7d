/*
 * Routes every key event on a list to VMPPBridge.invoke under id 4182 and returns its answer as
 * the onKey result, where true marks the event as consumed.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.view.KeyEvent;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Key listener for the lists.
 */
public final class M3uTvBoxExoNormalTvPlayerActivity$ListKeyListener implements View.OnKeyListener {
  public final M3uTvBoxExoNormalTvPlayerActivity activity;
  public M3uTvBoxExoNormalTvPlayerActivity$ListKeyListener(M3uTvBoxExoNormalTvPlayerActivity mPlayerActivity) {
      this.activity = mPlayerActivity;
  }
  @Override
  public boolean onKey(View preView, int keyCode, KeyEvent i) {

      // The result is cast to Boolean and unboxed, so a null or non-Boolean return makes onKey
      // throw.
      return (Boolean) VMPPBridge.invoke(4182, new Object[]{this, preView, keyCode, i});
  }
}
