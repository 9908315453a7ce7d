package app.listeners;

import com.android.volley.Request;
import app.net2.JsonObjectRequest;
import app.net2.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixbeza.iboplayer.HomeActivity;

import noxid.fox.sckit.VMPPBridge;

/**
 * Fires two independent GET requests at home start.
 */
public final class HomeStartupRunnable implements Runnable {

    public final HomeActivity activity;

    public HomeStartupRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HomeSuccessListener successListener = new HomeSuccessListener(activity);
        HomeErrorListener errorListener = new HomeErrorListener(activity);
        String url = VMPPBridge.decryptString(4851);
        // The two requests do not wait for each other, so their responses may arrive in either
        // order.
        StringRequest request = new StringRequest(Request.Method.GET, url, successListener, errorListener);
        // Each add builds a new request queue rather than sharing one.
        Volley.newRequestQueue(activity).add(request);
        // Null body. The URL is AppConfig.encryptedKeyD as it stands at run time.
        JsonObjectRequest contactRequest = new JsonObjectRequest(Request.Method.GET, AppConfig.encryptedKeyD, null, new ContactInfoResponseListener(activity), new ContactInfoErrorListener());
        Volley.newRequestQueue(activity).add(contactRequest);
    }
}
