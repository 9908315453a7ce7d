/*
 * JSON POST request to a URL the caller supplies. Method code 1 is Volley's POST, and the request
 * headers come from VMPPBridge.invoke with this request passed in.
 */
package com.ixbeza.iboplayer;


import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class HeaderPostRequest extends JsonObjectRequest {
  public HeaderPostRequest(String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
    super(1, url, jsonRequest, listener, errorListener);
  }

  @Override
  public final Map<String, String> getHeaders() {
    return (Map<String, String>) VMPPBridge.invoke(2732, new Object[]{this});
  }
}
