/*
 * String request built with method code 0 for the given URL and listeners. Its headers come from
 * VMPPBridge.invoke (id 1260) each time they are requested.
 */
package app.listeners;

import com.android.volley.Response;
import app.net2.StringRequest;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

public final class StringGetRequest extends StringRequest {

  public StringGetRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
    super(0, url, listener, errorListener);
  }

  @Override
  public final Map<String, String> getHeaders() {
    return (Map<String, String>) VMPPBridge.invoke(1260, new Object[]{this});
  }

}
