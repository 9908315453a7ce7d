/*
 * Sends two GET requests through one Volley queue that is built on first use and shared by the
 * whole process. One is a string request to a fixed URL, answered by HomeResponseListener4 or
 * HomeErrorListener3. The other is a JSON request to AppConfig.quaternaryProtectedValue, answered
 * by ContactInfoResponseListener or VolleyErrorLogger2. Both requests are queued without waiting
 * on each other, so their replies may arrive in either order.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import app.net2.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixbeza.iboplayer.HomeActivity;

import noxid.fox.sckit.VMPPBridge;

public final class HomeStartupRunnable implements Runnable {

    public final HomeActivity activity;

    /**
     * The queue is static, so it outlives any single activity and every run reuses it.
     */
    private static RequestQueue sharedQueue;

    /**
     * The method is synchronized so that two threads calling at once cannot both create a queue.
     * It uses the application context rather than the activity, so the shared queue keeps no
     * reference to an activity.
     */
    private static synchronized RequestQueue queue(HomeActivity activity) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        return sharedQueue;
    }

    public HomeStartupRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HomeResponseListener4 successListener = new HomeResponseListener4(activity);
        HomeErrorListener3 errorListener = new HomeErrorListener3(activity);
        String url = VMPPBridge.decryptString(4851);
        StringRequest request = new StringRequest(Request.Method.GET, url, successListener, errorListener);
        // Both requests share one request queue across runs.
        queue(activity).add(request);
        // Null body. The URL is AppConfig.quaternaryProtectedValue as it stands at run time.
        JsonObjectRequest contactRequest = new JsonObjectRequest(Request.Method.GET, AppConfig.quaternaryProtectedValue, null, new ContactInfoResponseListener(activity), new VolleyErrorLogger2());
        queue(activity).add(contactRequest);
    }
}
