package app.listeners;

import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

public final class StringGetRequest extends f1.k_2 {

  public StringGetRequest(String url, e1.p.b_2 listener, e1.p.a_2 errorListener) {
    // Method code 0 and the caller's URL. Unlike JsonPostRequest, the URL is not fixed.
    super(0, url, listener, errorListener);
  }

  @Override
  public final Map<String, String> o() {
    return (Map<String, String>) VMPPBridge.invoke(1260, new Object[]{this});
  }

}
