/*
 * Hands each key event on the player view to VMPPBridge.invoke under id 4176 and returns the
 * Boolean it gives back. Its public activity field is what FocusRestoreTask reads.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.view.KeyEvent;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Key listener for the player.
 */
public final class M3uTvBoxExoNormalTvPlayerActivity$PlayerKeyListener implements View.OnKeyListener {
  public final M3uTvBoxExoNormalTvPlayerActivity activity;
  public M3uTvBoxExoNormalTvPlayerActivity$PlayerKeyListener(M3uTvBoxExoNormalTvPlayerActivity mPlayerActivity) {
      this.activity = mPlayerActivity;
  }
  @Override
  public boolean onKey(View preView, int KeyCode, KeyEvent i) {
      return (Boolean) VMPPBridge.invoke(4176, new Object[]{this, preView, KeyCode, i});
  }
}
