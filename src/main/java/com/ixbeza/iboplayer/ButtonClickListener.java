/*
 * Click handler that keeps a reference to the instructions screen and, on each click, passes
 * itself and the clicked view to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ButtonClickListener implements View.OnClickListener {
  public final InstructionsActivity activity;

  public ButtonClickListener(InstructionsActivity activity) {
    this.activity = activity;
  }

  // Body runs inside the protected VM.
  @Override
  public final void onClick(View it) {
    VMPPBridge.invoke(129, new Object[]{this, it});
  }
}
