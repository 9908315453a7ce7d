/*
 * Manages the server list screen and the choice of the server domain the app talks to.
 * DomainResolveTask follows a redirect for a base address and then calls loadBackgroundImage,
 * which queries that base. ConfigResponseListener and ConfigErrorListener feed results back into
 * handleLoginResponse or applyConfigCategories. applyConfigCategories records a failed domain in
 * "PrefCats_11", removes it from SeriesCategoryDatabase and picks a random survivor into
 * AppConfig.serverToken; when none survive, fetchDomainConfig asks the server and showRetryDialog
 * is the next fallback. fetchChannelList and saveChannelsFromJson refill the database, the domain
 * count and the "Prefs_2024" flag, and reset the failure record. Many UI operations are handed to
 * VMPPBridge.invoke with numeric handler ids.
 */
package com.ixbeza.iboplayer;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapters.ServerAdapter;

import com.renvavo.ibo4k.ibotwake.ibo;

import app.listeners.AppConfig;
import app.listeners.AppData;
import core.BackupDomainErrorListener;
import app.listeners.SettingsJsonArrayListener;
import app.listeners.StringGetRequest;
import core.FallbackDomainErrorListener;
import app.listeners.SettingsTokenListener;
import app.listeners.LocaleWrapper;
import app.listeners.M3uParser;
import app.listeners.SettingsRequest2;
import app.listeners.ErrorLogListener;
import core.RegistrationListener;
import app.listeners.JsonPostRequest;
import core.SecondaryDomainErrorListener;
import app.listeners.SettingsTokenListener2;

import crypto.EncryptorUtils;

import app.db.SeriesCategoryDatabase;

import com.android.volley.Request;
import app.net2.StringRequest;


import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Random;
import java.util.Vector;

import app.iptv.model.CategoryItem;
import app.iptv.model.ChannelCategory;
import app.iptv.model.ChannelItem;
import app.iptv.model.LiveChannel;
import app.iptv.model.LiveStream;
import app.iptv.model.MovieCategory;
import model.Season;
import app.iptv.model.ServerItem;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettingsActivity extends AppCompatActivity {
    public RelativeLayout backgroundLayout;
    public Dialog errorDialog;
    public Dialog updateDialog;
    public Dialog loadingDialog;
    public Button retryButton;
    public ProgressBar dialogProgress;
    public ProgressBar loadingProgress;
    public ProgressBar primaryProgress;
    public ProgressBar secondaryProgress;
    public LinearLayout mainLayout;
    public LinearLayout secondaryLayout;
    public TextView subtitleText;
    /**
     * Shown by PlayClickListener before a URL is opened; it may be null.
     */
    public ProgressBar playerProgress;
    public Button okButton;
    public TextView messageText;
    public Button cancelButton;

    public ServerItem currentChannel;
    /**
     * Cleared by ResetBusyRunnable.
     */
    public boolean isBusy = false;
    /**
     * Sent as both mac_address and device_id in every device payload.
     */
    public String macAddress = "";
    /**
     * Stored in a Vector, which synchronizes each call, because it is shared state.
     */
    public Vector<ServerItem> channelList = new Vector<>();
    public static ImageView logoImage;

    public GridView channelGrid;
    public ServerAdapter channelAdapter;
    public ServerAdapter categoryAdapter;
    public ServerAdapter favoriteAdapter;
    public TextView titleText;
    public TextView statusText;
    public int selectedIndex = 0;
    /**
     * Read by HomeRedirectRunnable to decide whether to hide the system UI.
     */
    public boolean returnToHome;
    public boolean fullscreen;
    public HashMap<String, String> settingsMap;
    public DisplayMetrics displayMetrics;
    public TextView infoView;
    public TextView titleView;
    public String lastError = "";

    public Runnable playbackRunnable = new Runnable() {
        @Override
        public final void run() {
            // Inside the anonymous class, this is the Runnable itself, not the activity.
            VMPPBridge.invoke(816, new Object[]{this});
        }
    };
    /**
     * Passed to StringGetRequest when a backup domain is requested.
     */
    public String secretKey = VMPPBridge.decryptString(4602);
    /**
     * Filled by saveChannelsFromJson and written to the domain table, so it mirrors the stored
     * domain list after each save.
     */
    public Vector<String> categoryNames = new Vector<>();
    public String cacheKey = VMPPBridge.decryptString(4564);
    public String hostKey = VMPPBridge.decryptString(4596);
    public String extraText = "";

    /**
     * Parses the M3U at params[0] into the AppData groups off the main thread.
     */
    public final class CacheLoadTask extends AsyncTask<String, Void, String> {
        public HashMap cache = new HashMap<>();

        @Override
        public final String doInBackground(String... params) {
            try {
                // The stream is handed to M3uParser; params[0] must be a valid URL or the
                // MalformedURLException is caught below.
                new M3uParser().parse(new URL(params[0]).openStream());
                return "";
            } catch (Exception e) {
                e.printStackTrace();
                return VMPPBridge.decryptString(4064);
            }
        }

        @Override
        public final void onPostExecute(String result) {
            VMPPBridge.invoke(1038, new Object[]{this, result});
        }
    }

    public final class DomainResolveTask extends AsyncTask<String, String, String> {
        @Override
        public final String doInBackground(String... params) {
            String redirectUrl = null;
            try {
                // resolveRedirectUrl returns "" for anything but a 301 or 302. A null result here
                // only comes from the catch, for example when no parameter was given.
                redirectUrl = SettingsActivity.this.resolveRedirectUrl(params[0]);
                return redirectUrl;
            } catch (Exception e) {
                e.printStackTrace();
                return redirectUrl;
            }
        }

        @Override
        public final void onPostExecute(String result) {
            try {
                // A null result throws here and ends in the catch, which hides the indicator. An
                // empty result, or one of four decrypted values, reuses the previously cached
                // address.
                if (!result.equals("") && !result.equalsIgnoreCase(VMPPBridge.decryptString(6302)) && !result.equalsIgnoreCase(VMPPBridge.decryptString(6323)) && !result.equalsIgnoreCase(VMPPBridge.decryptString(6334)) && !result.equalsIgnoreCase(VMPPBridge.decryptString(6356))) {
                    AppConfig.cachedPlaylist = result;           //cached playlist url
                    AppConfig.lastCategory = result;        //default home url
                    // Starts the configuration query against the newly resolved base.
                    SettingsActivity.loadBackgroundImage(SettingsActivity.this, result);
                } else {
                    // Falls back to the last good base address.
                    SettingsActivity.loadBackgroundImage(SettingsActivity.this, AppConfig.cachedPlaylist);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SettingsActivity.this.hideConnectingIndicator();
            }
        }
    }

    public static void addPlaylist(SettingsActivity activity, String first, String second, String third, String fourth, String fifth, String sixth) {
        // All six strings are forwarded unchanged to handler 1499.
        VMPPBridge.invoke(1499, new Object[]{activity, first, second, third, fourth, fifth, sixth});
    }

    public static void showRetryDialog(SettingsActivity activity) {
        try {
            // Each call builds a new request queue rather than reusing one.
            RequestQueue requestQueue = Volley.newRequestQueue(activity);
            // Queues a request to ibo.faketow(); its outcome is handled by SettingsTokenListener
            // and FallbackDomainErrorListener.
            Request<?> request = new StringRequest(0, ibo.faketow(), new SettingsTokenListener(activity), new FallbackDomainErrorListener(activity));
            // Caching is disabled so each retry reaches the network rather than returning a cached
            // reply.
            request.setShouldCache(false);
            requestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestBackupDomain(SettingsActivity activity) {
        try {
            RequestQueue requestQueue = Volley.newRequestQueue(activity);
            // secretKey is the value passed as the request's first argument.
            Request<?> request = new StringGetRequest(activity.secretKey, new SettingsJsonArrayListener(activity), new BackupDomainErrorListener(activity));
            request.setShouldCache(false);
            requestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestSecondaryDomain(SettingsActivity activity) {
        try {
            RequestQueue requestQueue = Volley.newRequestQueue(activity);
            // Method 0 is GET. This request mirrors showRetryDialog but uses ibo.fakeone() and a
            // second pair of listeners.
            Request<?> request = new StringRequest(0, ibo.fakeone(), new SettingsTokenListener2(activity), new SecondaryDomainErrorListener(activity));
            request.setShouldCache(false);
            requestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a failing domain, drops it from the domain table and switches AppConfig.serverToken to a
     * random remaining one; with nothing to switch to it asks the server for a main domain.
     */
    public static void applyConfigCategories(SettingsActivity activity, String domain, String reason) {
        try {
            // The reason is only logged; it does not change what happens next.
            Log.d(VMPPBridge.decryptString(4062), VMPPBridge.decryptString(4812) + reason);
            SeriesCategoryDatabase database = new SeriesCategoryDatabase(activity);
            // Mark the failing domain and switch to another stored one if any are left
            if (domain != null && !domain.isEmpty() && database.countCategories() > 0L) {
                SharedPreferences.Editor editor = activity.getSharedPreferences("PrefCats_11", 0).edit();
                editor.putString(domain.replaceAll("[-,.:/+_]", ""), domain);
                editor.apply();
                database.deleteCategory(domain);
                Vector<String> remaining = database.getCategories();
                // An empty list after the delete means every stored domain has failed, which falls
                // through to asking the server.
                if (!remaining.isEmpty()) {
                    activity.pickRandomDomain(remaining);
                    return;
                }
            }
            // Also reached after any exception in the block above.
            activity.fetchDomainConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadBackgroundImage(final SettingsActivity activity, String url) {
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        // Despite its name, this queries url plus AppConfig.playerApiPath. Both listeners receive
        // url, so a failure is charged to this base address.
        Request<?> stringRequest = new SettingsRequest2(activity, url + AppConfig.playerApiPath, new ConfigResponseListener(activity, url), new ConfigErrorListener(activity, url));
        // 3000 ms timeout with one retry and the default backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(3000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        stringRequest.setShouldCache(false);
        // There is no try/catch here, so construction errors reach the caller; DomainResolveTask
        // catches them.
        requestQueue.add(stringRequest);
    }

    public static void handleLoginResponse(SettingsActivity activity, JSONObject response) {
        // The parsed response object is forwarded unchanged to handler 2822.
        VMPPBridge.invoke(2822, new Object[]{activity, response});
    }

    public static void saveChannelsFromJson(SettingsActivity activity, JSONObject response) {
        try {
            SharedPreferences.Editor editor = activity.getSharedPreferences("Prefs_2024", 0).edit();
            // The flag is written before parsing, so it is set even if the steps below fail, and
            // ConfigResponseListener stops re-fetching on that basis.
            editor.putString(VMPPBridge.decryptString(4227), VMPPBridge.decryptString(4257));
            editor.apply();
            activity.categoryNames.clear();
            // The reply wraps an encrypted field under the same key the requests use for their
            // payload; a decryption failure throws before the database is touched.
            JSONArray jsonArray = EncryptorUtils.decrypt(response.getString(VMPPBridge.decryptString(2973)))
                    .getJSONArray(VMPPBridge.decryptString(4686));
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is stored as its string form.
                    activity.categoryNames.add("" + jsonArray.get(i));
                }
            }
            SeriesCategoryDatabase database = new SeriesCategoryDatabase(activity);
            // The table is replaced, not merged, so it mirrors the latest list.
            database.clearAll();
            database.insertCategories(activity.categoryNames);
            SharedPreferences.Editor countEditor = activity.getSharedPreferences(VMPPBridge.decryptString(4259), 0).edit();
            // This count is the denominator of the failure ratio in ConfigResponseListener.
            countEditor.putInt(VMPPBridge.decryptString(4262), activity.categoryNames.size());
            countEditor.apply();
            // Clearing the failure record resets that ratio to 0 for the new list.
            activity.getSharedPreferences("PrefCats_11", 0).edit().clear().apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestDeviceRegistration(SettingsActivity activity) {
        String message = VMPPBridge.decryptString(5634);
        String tag = VMPPBridge.decryptString(4062);
        try {
            JSONObject payload = new JSONObject();
            // The same value fills mac_address and device_id.
            payload.put("mac_address", activity.macAddress);
            payload.put("device_id", activity.macAddress);
            payload.put("app_type", AppConfig.secondaryProtectedValue);
            payload.put(VMPPBridge.decryptString(4752), "222.9");
            // Logs the payload before encryption, then the wrapped request.
            Log.d(tag, message + payload.toString());
            // Only the encrypted string is sent, wrapped in an outer object under one key.
            String encrypted = EncryptorUtils.encrypt(payload.toString());
            JSONObject request = new JSONObject();
            request.put(VMPPBridge.decryptString(2973), encrypted);
            Log.d(tag, message + request);
            // The indicator stays visible until a listener hides it.
            activity.showConnectingIndicator();
            RequestQueue requestQueue = Volley.newRequestQueue(activity);
            // Errors only go to ErrorLogListener, so this method starts no further retry.
            Request<?> registration = new JsonPostRequest(request, new RegistrationListener(activity), new ErrorLogListener());
            registration.setShouldCache(false);
            requestQueue.add(registration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openUrlChannel(SettingsActivity activity, String url) {
        // The URL is forwarded unchanged to handler 2823.
        VMPPBridge.invoke(2823, new Object[]{activity, url});
    }

    public static boolean isValidUrl(SettingsActivity activity, String url) {
        // matches() requires the whole string to be a web URL, not just to contain one; a null url
        // throws a NullPointerException. The activity argument is not used.
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static void showPlaylistDialog(SettingsActivity activity, String title, String message, String positive, String negative, String type) {
        // All five strings are forwarded unchanged to handler 1256.
        VMPPBridge.invoke(1256, new Object[]{activity, title, message, positive, negative, type});
    }

    public final void hideConnectingIndicator() {
        try {
            // findViewById returns null when the current layout lacks this view; the resulting
            // exception is caught and printed.
            findViewById(com.ixbeza.km4kpro.R.id.connecting_indicator_player).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void clearAllCaches() {
        // One try covers every clear, so a failure in one stops the clears after it.
        try {
            ChannelCategory.categories.clear();
            LiveStream.streamsByName.clear();
            MovieCategory.cache.clear();
            LiveChannel.channelsById.clear();
            CategoryItem.categories.clear();
            ChannelItem.itemsByKey.clear();
            AppData.reset();
            AppData.liveCategories.clear();
            AppData.liveChannels.clear();
            Season.cache.clear();
            AppData.seasonGroups.clear();
            AppData.movieCategories.clear();
            AppData.movies.clear();
            AppData.epgCache.clear();
            AppData.seriesCategories.clear();
            AppData.series.clear();
            AppData.favouriteIds.clear();
            AppData.watchedKeys.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void hideSystemUi() {
        // Handler 10 receives the activity.
        VMPPBridge.invoke(10, new Object[]{this});
    }

    public final void showLoadedLayout(String section) {
        try {
            View view;
            // The decrypted constant selects the main pair; any other value, including a typo,
            // selects the secondary pair.
            if (section.equals(VMPPBridge.decryptString(5715))) {
                View layout = this.mainLayout;
                // Does nothing until both views of the chosen pair exist.
                if (layout == null || this.primaryProgress == null) {
                    return;
                }
                layout.setVisibility(View.VISIBLE);
                view = this.primaryProgress;
            } else {
                View layout = this.secondaryLayout;
                if (layout == null || this.secondaryProgress == null) {
                    return;
                }
                layout.setVisibility(View.VISIBLE);
                view = this.secondaryProgress;
            }
            // Hides the progress bar of the layout just shown.
            view.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets AppConfig.serverToken to a random entry; an empty vector leaves it unchanged.
     */
    public final void pickRandomDomain(Vector<String> domains) {
        try {
            if (!domains.isEmpty()) {
                int last = domains.size() - 1;
                // nextInt(last + 1) equals nextInt(size); for example with 3 domains the index is
                // 0, 1 or 2.
                int index = new Random().nextInt(last + 1);
                Log.d(VMPPBridge.decryptString(4062), VMPPBridge.decryptString(5718) + index);
                // This repeats the outer check and cannot be false here.
                if (!domains.isEmpty()) {
                    AppConfig.serverToken = domains.get(index);
                    // The status text shows that the domain came from the random pick.
                    updateStatus("RAND UP");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void fetchDomainConfig() {
        try {
            final JSONObject obj = new JSONObject();
            // This is the same payload as in requestDeviceRegistration, but sent through
            // ConfigRequest.
            obj.put("mac_address", this.macAddress);
            obj.put("device_id", this.macAddress);
            obj.put("app_type", AppConfig.secondaryProtectedValue);
            obj.put(VMPPBridge.decryptString(4752), "222.9");
            final String encrypt = EncryptorUtils.encrypt(obj.toString());
            final JSONObject request = new JSONObject();
            request.put(VMPPBridge.decryptString(2973), encrypt);
            showConnectingIndicator();
            final RequestQueue requestQueue = Volley.newRequestQueue(this);
            final Request<?> jsonObjectRequest =
                    new ConfigRequest(request,
                            new Response.Listener() {
                                @Override
                                public final void onResponse(final Object response) {
                                    final JSONObject json = (JSONObject) response;
                                    try {
                                        // A missing main_domain or a failed decryption throws,
                                        // which leads to showRetryDialog.
                                        AppConfig.serverToken = EncryptorUtils.decrypt(json.getString(VMPPBridge.decryptString(2973))).getString("main_domain");
                                        // The status text marks that the domain came from the
                                        // server.
                                        updateStatus("From S1");
                                    } catch (Exception e) {
                                        showRetryDialog(SettingsActivity.this);
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public final void onErrorResponse(final VolleyError error) {
                                    // Network failures take the same fallback as a bad reply.
                                    showRetryDialog(SettingsActivity.this);
                                }
                            });
            jsonObjectRequest.setShouldCache(false);
            requestQueue.add(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String resolveUrl(String url) {
        // The URL is forwarded to handler 2818, whose String result is returned.
        return (String) VMPPBridge.invoke(2818, new Object[]{this, url});
    }

    public final void fetchChannelList() {
        try {
            final JSONObject obj = new JSONObject();
            obj.put("mac_address", this.macAddress);
            obj.put("device_id", this.macAddress);
            obj.put("app_type", AppConfig.secondaryProtectedValue);
            obj.put(VMPPBridge.decryptString(4752), "222.9");
            Log.d(VMPPBridge.decryptString(4062), VMPPBridge.decryptString(5634) + obj.toString());
            String encrypt = EncryptorUtils.encrypt(obj.toString());
            final JSONObject request = new JSONObject();
            request.put(VMPPBridge.decryptString(2973), encrypt);
            showConnectingIndicator();
            final RequestQueue requestQueue = Volley.newRequestQueue(this);
            // Uses DeviceRegisterRequest, which has its own headers, on the same endpoint as
            // fetchDomainConfig.
            final Request<?> objectRequest = new DeviceRegisterRequest(request,
                    new Response.Listener() {
                        @Override
                        public final void onResponse(final Object response) {
                            final JSONObject json = (JSONObject) response;
                            try {
                                // saveChannelsFromJson catches its own exceptions, so a bad reply
                                // leaves the stored list unchanged.
                                saveChannelsFromJson(SettingsActivity.this, json);
                            } catch (final Exception e) {
                                requestDeviceRegistration(SettingsActivity.this);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public final void onErrorResponse(final VolleyError error) {
                            // A network failure falls back to a fresh registration request.
                            requestDeviceRegistration(SettingsActivity.this);
                        }
                    });
            objectRequest.setShouldCache(false);
            requestQueue.add(objectRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Performs blocking network I/O, so it must run off the main thread; DomainResolveTask runs it
     * in the background.
     */
    public final String resolveRedirectUrl(String address) {
        HttpURLConnection connection = null;
        try {
            // Addresses without a scheme are tried over plain http.
            String target = !address.startsWith("http://") && !address.startsWith("https://") ? "http://" + address : address;
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod(VMPPBridge.decryptString(3843));
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            // Redirects are not followed so that a 301 or 302 and its target can be read here.
            connection.setInstanceFollowRedirects(false);
            int responseCode = connection.getResponseCode();
            // Only a redirect yields a new base address
            if (responseCode == 301 || responseCode == 302) {
                // A missing header gives null, which makes new URL throw; the catch then leads to
                // "".
                String location = connection.getHeaderField(VMPPBridge.decryptString(3974));
                URL url = new URL(location);
                // Only an http Location keeps http; any other scheme is rebuilt as https.
                if (location.startsWith("http://")) {
                    if (url.getPort() == -1) {
                        return "http://" + url.getHost() + ":80";
                    }
                    return "http://" + url.getHost() + ":" + url.getPort();
                }
                if (url.getPort() == -1) {
                    return "https://" + url.getHost() + ":443";
                }
                return "https://" + url.getHost() + ":" + url.getPort();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Any other status, or any error, returns "", which DomainResolveTask treats as no new
        // address.
        return "";
    }

    public final boolean checkInternetConnection(Context context) {
        // The service name is decrypted; a null manager means no connection.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(VMPPBridge.decryptString(4530));
        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++) {
                    // Returns true as soon as any network reports CONNECTED.
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void showChannelMenu(ServerItem item) {
        // The item is forwarded to handler 1345.
        VMPPBridge.invoke(1345, new Object[]{this, item});
    }

    public final void showChannelOptions(ServerItem item) {
        // The item is forwarded to handler 1403.
        VMPPBridge.invoke(1403, new Object[]{this, item});
    }

    public final void refreshChannelList() {
        // Called by ReloadClickListener; the work runs in handler 2835.
        VMPPBridge.invoke(2835, new Object[]{this});
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The wrapped context is installed before the activity loads resources, so they use the
        // locale LocaleWrapper chooses.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    public final void showConnectingIndicator() {
        try {
            findViewById(com.ixbeza.km4kpro.R.id.connecting_indicator_player).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setLoadingState(boolean progressVisible, boolean overlayVisible) {
        // Both flags are forwarded to handler 2147.
        VMPPBridge.invoke(2147, new Object[]{this, progressVisible, overlayVisible});
    }

    public final void playChannel(ServerItem item, boolean saveAsMainChannel, boolean autoplay) {
        // Used by FavoriteClickListener with both flags equal.
        VMPPBridge.invoke(2840, new Object[]{this, item, saveAsMainChannel, autoplay});
    }

    public final void updateStatus(String message) {
        // The domain-switching code reports through here with short tags such as "RAND UP".
        VMPPBridge.invoke(2843, new Object[]{this, message});
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The whole setup runs in handler 2847, which receives the saved state.
        VMPPBridge.invoke(2847, new Object[]{this, savedInstanceState});
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
