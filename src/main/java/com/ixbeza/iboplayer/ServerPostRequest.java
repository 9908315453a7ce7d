/*
 * JSON POST (Volley method 1) to a fixed URL from VMPPBridge.decryptString, with headers built by
 * VMPPBridge.invoke. fetchMainDomain sends its encrypted device payload through this request.
 */
package com.ixbeza.iboplayer;


import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class ServerPostRequest extends JsonObjectRequest {

  public ServerPostRequest(JSONObject requestBody, Response.Listener listener, Response.ErrorListener errorListener) {
    super(1, VMPPBridge.decryptString(4025), requestBody, listener, errorListener);
  }

  @Override
  public final Map<String, String> getHeaders() {
    return (Map<String, String>) VMPPBridge.invoke(2733, new Object[]{this});
  }
}
