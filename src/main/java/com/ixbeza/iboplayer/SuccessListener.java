package com.ixbeza.iboplayer;

import e1.p;

import noxid.fox.sckit.VMPPBridge;

/**
 * Carries the domain string as category, alongside the activity, to the success handler.
 */
public final class SuccessListener implements p.b_2 {
  public final InstructionsActivity activity;

  public final String category;

  public SuccessListener(InstructionsActivity activity, String category) {
    this.activity = activity;
    this.category = category;
  }

  // Body runs inside the protected VM.
  @Override
  public final void a(Object it) {
    VMPPBridge.invoke(2724, new Object[]{this, it});
  }
}
