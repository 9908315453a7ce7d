/*
 * Volley error callback for a request made for the instructions screen. It reads the HTTP status
 * of the failed response and, unless that status is 2xx, asks InstructionsActivity.showCategory to
 * drop the domain held in category and choose another.
 */
package com.ixbeza.iboplayer;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.util.Log;


import noxid.fox.sckit.VMPPBridge;

public final class ErrorListener implements Response.ErrorListener {
  public final InstructionsActivity activity;

  public final String category;

  public ErrorListener(InstructionsActivity activity, String category) {
    this.activity = activity;
    this.category = category;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    String TAG = VMPPBridge.decryptString(5416);
    try {
      int responseCode = error.networkResponse.statusCode;
      Log.d(TAG, "onErrorResponse: " + responseCode);
      String code = String.valueOf(responseCode);
      // Keeps only the first digit of the status, so 404 gives "4" and 503 gives "5".
      String status = code.substring(0, 1);
      Log.d(TAG, "onErrorResponse: " + status);
      // Any status outside 2xx moves on to another domain.
      if (!status.equals("2")) {
        InstructionsActivity.showCategory(activity, category, VMPPBridge.decryptString(4064));
      }
    } catch (Exception e) {
      // An error with no networkResponse makes the status read throw and lands here, so the same
      // domain is still reported, with a fixed label.
      InstructionsActivity.showCategory(activity, category, "error_catch_no_response_code_comes");
    }
  }
}
