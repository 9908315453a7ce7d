package com.ixbeza.iboplayer;


import com.android.volley.Response;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

/**
 * Same as ServerPostRequest except the caller supplies the URL; o() is resolved inside the
 * protected VM.
 */
public final class HeaderPostRequest extends f1.g_2 {
  public HeaderPostRequest(String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
    super(1, url, jsonRequest, listener, errorListener);
  }

  @Override
  public final Map<String, String> o() {
    return (Map<String, String>) VMPPBridge.invoke(2732, new Object[]{this});
  }
}
