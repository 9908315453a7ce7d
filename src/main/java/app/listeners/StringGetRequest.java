package app.listeners;

import com.android.volley.Response;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

public final class StringGetRequest extends f1.k_2 {

  public StringGetRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
    // Method code 0 and the caller's URL. Unlike JsonPostRequest, the URL is not fixed.
    super(0, url, listener, errorListener);
  }

  @Override
  public final Map<String, String> o() {
    return (Map<String, String>) VMPPBridge.invoke(1260, new Object[]{this});
  }

}
