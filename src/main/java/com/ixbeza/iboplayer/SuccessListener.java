/*
 * Volley success callback that stores the screen and a category string. On success it passes
 * itself and the response object to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;


import com.android.volley.Response;
import noxid.fox.sckit.VMPPBridge;

public final class SuccessListener implements Response.Listener {
  public final InstructionsActivity activity;

  public final String category;

  public SuccessListener(InstructionsActivity activity, String category) {
    this.activity = activity;
    this.category = category;
  }

  // Body runs inside the protected VM.
  @Override
  public final void onResponse(Object it) {
    VMPPBridge.invoke(2724, new Object[]{this, it});
  }
}
