/*
 * Implements a playlist player's home screen that talks to remote servers through Volley, fills
 * shared static model caches and stores categories and channels in SQLite tables keyed by
 * AppConfig.lastCategory. Server domains move through a chain: fetchPlaylistConfig stores a
 * decrypted domain list in SeriesCategoryDatabase, switchDomain drops a failing domain and lets
 * pickRandomDomain choose from those left, and an empty list falls back to fetchMainDomain and
 * then requestFallbackDomain. UrlResolveTask resolves a redirect off the main thread before
 * loadPlaylistUrl runs. CategorySaveTask fills channelGroups and categoryNames, which
 * ChannelSaveTask then walks to sync each group's channels. Loading progress is shared through
 * currentIndex and totalCount, which updateLoadingText turns into a percentage; many lifecycle and
 * UI methods pass the activity and their arguments to VMPPBridge.invoke under a fixed id.
 */
package com.ixbeza.iboplayer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.net2.StringRequest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import crypto.EncryptorUtils;

import com.renvavo.ibo4k.ibotwake.ibo;
import com.ixbeza.km4kpro.R;

import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.GetRequestWithHeaders;
import core.HomeCheckErrorListener;
import core.HomeCheckResponseListener;
import app.listeners.HomeDataListener;
import app.listeners.HomeErrorListener2;
import app.listeners.HomeErrorListener3;
import core.HomeFetchErrorListener;
import core.HomeMapErrorListener;
import app.listeners.HomeMapRequest;
import app.listeners.HomeParamsRequest;
import app.listeners.HomeRequest;
import app.listeners.HomeResponseHandler;
import app.listeners.HomeJsonResponseListener;
import app.listeners.HomeResponseListener2;
import app.listeners.HomeResponseListener3;
import app.listeners.HomeStartRequest;
import core.HomeSubscriptionErrorListener;
import core.HomeSubscriptionListener;
import core.HomeTokenErrorListener;
import app.listeners.HomeTokenListener;
import app.listeners.HomeRequest2;
import app.listeners.JsonPostRequest;
import app.listeners.LocaleWrapper;
import app.listeners.M3uParser;
import core.ServerErrorListener;
import app.listeners.ServerResponseListener;
import app.listeners.SessionHolder;

import app.db.ChannelDatabase2;
import app.db.CollectionDatabase;
import app.db.SeriesCategoryDatabase;



import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Vector;

import app.iptv.model.CategoryItem;
import app.iptv.model.CategoryResult;
import app.iptv.model.Channel;
import app.iptv.model.ChannelCategory;
import app.iptv.model.ChannelGroup;
import app.iptv.model.ChannelItem;
import app.iptv.model.ItemGroup;
import app.iptv.model.LiveChannel;
import app.iptv.model.LiveStream;
import app.iptv.model.MovieCategory;
import app.iptv.model.MovieListResult;
import app.iptv.model.ServerItem;
import app.iptv.model.StreamRecord;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;
import org.json.JSONObject;

import util.AppLogger;

/**
 * Implements WeatherFetchTask.WeatherResultCallback so onWeatherResult receives the weather text,
 * and View.OnClickListener so views can send clicks to onClick.
 */
public class HomeActivity extends AppCompatActivity implements WeatherFetchTask.WeatherResultCallback, View.OnClickListener {

    /**
     * Static counters belong to the class, not the screen, so they outlive recreation of the
     * activity and are shared by any code that reads them.
     */
    public static int retryCount = 0;
    public static int reconnectCount = 0;
    /**
     * Static flag, so it stays set across activity instances within the same process.
     */
    public static boolean isPlaying = false;
    public RelativeLayout rootLayout;
    public RelativeLayout mainLayout;
    public RelativeLayout leftLayout;
    public RelativeLayout rightLayout;
    public RelativeLayout menuLayout;
    public RelativeLayout backgroundLayout;
    public ServerItem selectedItem;
    public DisplayMetrics displayMetrics;
    public boolean isTv;
    public UiModeManager uiModeManager;
    public TextView loadingText;
    public SeekBar seekBar;
    public ProgressBar progressBar;
    public TextView expiryText;
    public TextView statusText;
    public TextView messageText;
    public TextView infoText;
    /**
     * Set to true in onResume and false in onPause, so it is true only while the screen is in the
     * foreground.
     */
    public boolean isResumed;
    /**
     * Copied into the form parameters of the POST requests built in fetchChannelInfo,
     * fetchChannelGuide, fetchCategoryList and fetchAccountInfo; while it is null those requests
     * carry no parameters.
     */
    public HashMap<String, String> requestHeaders;
    public long lastClickTime;
    public CollectionDatabase playlistDb;
    public ChannelDatabase2 channelDb;
    public ImageView logoImage;
    public TextView nameText;
    public TextView countText;
    public TextView dateText;
    public TextView timeText;
    public TextView hintText;
    public TextView versionText;
    /**
     * Sent as both mac_address and device_id in each encrypted request body; it stays empty until
     * something assigns it.
     */
    public String macAddress = "";
    public String deviceModel = "";
    public String lastUrl = "";
    public String primaryConfig = VMPPBridge.decryptString(4561);
    public String secondaryConfig = VMPPBridge.decryptString(4564);
    public String extraConfig = VMPPBridge.decryptString(4596);
    public String selectedCategory = "";
    public String selectedChannel = "";
    /**
     * Forwards each broadcast it receives, with its context and intent, to VMPPBridge.invoke under
     * id 3413.
     */
    public BroadcastReceiver appReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            VMPPBridge.invoke(3413, new Object[]{this, context, intent});
        }
    };
    public Runnable retryTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(3406, new Object[]{this});
        }
    };
    public Runnable hideTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(3285, new Object[]{this});
        }
    };
    /**
     * Built at field initialisation, so it exists before onCreate runs and can take posted work at
     * any point in the activity's life.
     */
    public AutoHideHandler autoHideHandler = new AutoHideHandler();

    /** Runs the screen's delayed auto-hide work on the main thread. */
    public static final class AutoHideHandler extends Handler {
        public AutoHideHandler() {
            // Binding to the main looper makes posted Runnables run on the UI thread, even when
            // the handler is used from a worker thread.
            super(Looper.getMainLooper());
        }
    }
    public boolean isLoaded = false;
    /**
     * Runs the connectivity check on each broadcast; the returned boolean is not kept, so no field
     * changes here.
     */
    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HomeActivity activity = HomeActivity.this;
            activity.isNetworkConnected(activity);
        }
    };
    /**
     * Filled by CategorySaveTask with two fixed groups followed by the parsed categories, then
     * walked by ChannelSaveTask; a Vector synchronises each single call made from the background
     * tasks.
     */
    public Vector<CategoryResult> channelGroups = new Vector<>();
    /**
     * Holds the same names as channelGroups in the same order; CategorySaveTask uses it to find
     * stored categories that disappeared from the server.
     */
    public Vector<String> categoryNames = new Vector<>();
    /**
     * The value ltt_set_normal makes updateLoadingText show the caller's text; any other value
     * switches it to the percentage display.
     */
    public String viewMode = "ltt_set_normal";
    /**
     * Target of the GET request in fetchPlaylistData.
     */
    public String serverUrl = VMPPBridge.decryptString(4602);
    /**
     * Domain list filled by applyServerResponse and copied into SeriesCategoryDatabase.
     */
    public Vector<String> savedCategories = new Vector<>();
    /**
     * currentIndex and totalCount are the numerator and denominator of the loading percentage;
     * ChannelSaveTask writes them and onActivityResult resets both to 0.
     */
    public int currentIndex = 0;
    public int totalCount = 0;

    /**
     * Builds a new RequestQueue per call and sends a request to AppConfig.cachedPlaylist plus
     * seriesApiPath; the listeners receive the activity so they can update it when the answer
     * arrives.
     */
    public static void fetchServerInfo(HomeActivity activity) {
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        HomeStartRequest request = new HomeStartRequest(activity,
                AppConfig.cachedPlaylist + AppConfig.seriesApiPath,
                new HomeResponseListener2(activity),
                new HomeErrorListener3(activity));
        // With a 10000 ms timeout, one retry and backoff multiplier 1, Volley waits up to 10000 ms
        // on the first try and 10000 + 10000 × 1 = 20000 ms on the retry.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Turning off the cache makes each call reach the network instead of replaying an earlier
        // answer.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /**
     * Appends AppConfig.playerApiPath to the given base URL; UrlResolveTask calls this with either
     * a resolved redirect target or the cached playlist.
     */
    public static void loadPlaylistUrl(HomeActivity activity, String url) {
        RequestQueue queue = Volley.newRequestQueue(activity);
        HomeMapRequest request = new HomeMapRequest(activity,
                url + AppConfig.playerApiPath,
                new HomeResponseHandler(activity),
                new HomeMapErrorListener(activity));
        // A short 3000 ms first timeout, growing to 6000 ms on the single retry, so a dead host
        // fails within about 9 seconds in total.
        request.setRetryPolicy(new DefaultRetryPolicy(3000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Passes the activity and the delay in milliseconds to VMPPBridge.invoke under id 1688.
     */
    public static void scheduleReconnect(HomeActivity activity, long delay) {
        VMPPBridge.invoke(1688, new Object[]{activity, delay});
    }

    /**
     * Same endpoint and 10000 ms retry policy as fetchServerInfo, but answered by
     * HomeResultListener and HomeStateListener.
     */
    public static void fetchSubscriptionInfo(HomeActivity activity) {
        RequestQueue queue = Volley.newRequestQueue(activity);
        HomeParamsRequest request = new HomeParamsRequest(activity,
                AppConfig.cachedPlaylist + AppConfig.seriesApiPath,
                new HomeResultListener(activity),
                new HomeStateListener(activity));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        queue.add(request);
    }

    public static void refreshChannelList(HomeActivity activity) {
        VMPPBridge.invoke(1690, new Object[]{activity});
    }

    public static void restartPlayer(HomeActivity activity) {
        VMPPBridge.invoke(1694, new Object[]{activity});
    }

    /**
     * Last step of the domain chain: fetchMainDomain calls this when its own request fails or its
     * answer cannot be decoded.
     */
    public static void requestFallbackDomain(HomeActivity activity) {
        try {
            RequestQueue queue = Volley.newRequestQueue(activity);
            // Method 0 is Volley's GET; the URL comes from ibo.faketow() and the answer goes to
            // ServerResponseListener.
            StringRequest request = new StringRequest(0,
                    ibo.faketow(),
                    new ServerResponseListener(activity),
                    new ServerErrorListener(activity));
            // No retry policy is set, so Volley's default timeout and retry count apply here.
            request.setShouldCache(false);
            queue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Issues a GET to serverUrl; HomeResponseListener3 and HomeFetchErrorListener handle the
     * outcome.
     */
    public static void fetchPlaylistData(HomeActivity activity) {
        try {
            RequestQueue queue = Volley.newRequestQueue(activity);
            GetRequestWithHeaders request = new GetRequestWithHeaders(
                    activity.serverUrl,
                    new HomeResponseListener3(activity),
                    new HomeFetchErrorListener(activity));
            request.setShouldCache(false);
            queue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as requestFallbackDomain, but uses the URL from ibo.fakeone() and answers to the
     * token listeners.
     */
    public static void requestFallbackServer(HomeActivity activity) {
        try {
            RequestQueue queue = Volley.newRequestQueue(activity);
            StringRequest request = new StringRequest(0,
                    ibo.fakeone(),
                    new HomeTokenListener(activity),
                    new HomeTokenErrorListener(activity));
            request.setShouldCache(false);
            queue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decrypts the server's answer, stores its array as the new domain list in both
     * savedCategories and SeriesCategoryDatabase, records the count in preferences and clears the
     * failed-domain record; any exception is caught here, so callers never see a failure.
     */
    public static void applyServerResponse(HomeActivity activity, JSONObject response) {
        try {
            // Writes a fixed flag into the Prefs_2024 file before any parsing, so the flag is set
            // even when the rest of the response turns out to be unusable.
            SharedPreferences preferences = activity.getSharedPreferences("Prefs_2024", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(VMPPBridge.decryptString(4227),
                    VMPPBridge.decryptString(4257));
            editor.apply();

            // Cleared first so entries from an earlier response never mix with new ones; if
            // decryption then fails, the list stays empty while the database keeps its old rows.
            activity.savedCategories.clear();
            String encryptedData = response.getString(VMPPBridge.decryptString(2973));
            // The payload sits as one encrypted string under a single key, the same key the
            // request bodies use for their encrypted data.
            JSONObject decryptedData = EncryptorUtils.decrypt(encryptedData);

            JSONArray categories = decryptedData.getJSONArray(VMPPBridge.decryptString(4686));
            // An empty array leaves savedCategories empty, and the database below is still
            // cleared, so no stored domains remain afterwards.
            if (categories != null && categories.length() > 0) {
                for (int i = 0; i < categories.length(); i++) {
                    // Concatenating with an empty string stores each element's text form, so a
                    // number in the array is saved as a string.
                    activity.savedCategories.add("" + categories.get(i));
                }
            }

            SeriesCategoryDatabase seriesCategoryDatabase = new SeriesCategoryDatabase(activity);
            // Clearing before insert makes the table an exact replacement of the server's list
            // rather than a merge.
            seriesCategoryDatabase.clearAll();
            seriesCategoryDatabase.insertCategories(activity.savedCategories);
            SharedPreferences.Editor categoryEditor = activity.getSharedPreferences(
                    VMPPBridge.decryptString(4259),
                    Context.MODE_PRIVATE).edit();
            // Stores the size of the new list, for example 3 when the array held three entries.
            categoryEditor.putInt(VMPPBridge.decryptString(4262),
                    activity.savedCategories.size());
            categoryEditor.apply();

            // Wipes the PrefCats_11 file in which switchDomain records failed domains, since a
            // fresh list has replaced the old one.
            activity.getSharedPreferences("PrefCats_11", Context.MODE_PRIVATE).edit().clear().apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same encrypted body as fetchMainDomain and fetchPlaylistConfig but posts it
     * through JsonPostRequest to the subscription listeners; fetchPlaylistConfig calls it when its
     * request or response fails.
     */
    public static void retryServerData(HomeActivity activity) {
        try {
            JSONObject requestBody = new JSONObject();
            // The same MAC address fills two fields, so the server sees one value as both the MAC
            // and the device id.
            requestBody.put("mac_address", activity.macAddress);
            requestBody.put("device_id", activity.macAddress);
            requestBody.put("app_type", AppConfig.secondaryProtectedValue);
            requestBody.put(VMPPBridge.decryptString(4752), "222.9");

            // The whole body is encrypted as one JSON string and wrapped in a new object under a
            // single key, so the server receives one field.
            String encodedData = EncryptorUtils.encrypt(requestBody.toString());
            JSONObject encodedRequest = new JSONObject();
            encodedRequest.put(VMPPBridge.decryptString(2973), encodedData);

            // False shows the indeterminate spinner rather than the seek bar while the request is
            // in flight.
            activity.showLoading(false);
            RequestQueue queue = Volley.newRequestQueue(activity);

            JsonPostRequest request = new JsonPostRequest(encodedRequest,
                    new HomeSubscriptionListener(activity),
                    new HomeSubscriptionErrorListener());
            request.setShouldCache(false);
            queue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the given domain as failed, drops it from the stored domain list and
     * switches to a random remaining one, or asks the server for a new main domain.
     */
    public static void switchDomain(HomeActivity activity, String domain, String error) {
        try {
            // Logs the error text with a fixed tag before any state changes.
            Log.e(VMPPBridge.decryptString(4553), VMPPBridge.decryptString(4812) + error);
            SeriesCategoryDatabase domainDb = new SeriesCategoryDatabase(activity);
            // A domain is only marked as failed when it is non-empty and the table still has rows;
            // otherwise the code goes straight to fetchMainDomain.
            if (domain != null && !domain.isEmpty() && domainDb.countCategories() > 0L) {
                SharedPreferences.Editor editor = activity.getSharedPreferences("PrefCats_11", Context.MODE_PRIVATE).edit();
                editor.putString(domain.replaceAll("[-,.:/+_]", ""), domain);
                editor.apply();
                domainDb.deleteCategory(domain);
                // With three stored domains and one deleted, two remain and one of them is picked;
                // deleting the last one leaves the list empty and falls through to
                // fetchMainDomain.
                Vector<String> remaining = domainDb.getCategories();
                if (!remaining.isEmpty()) {
                    activity.pickRandomDomain(remaining);
                    return;
                }
            }
            // Reached when the domain is empty, the table is empty or no domain remains after the
            // deletion.
            activity.fetchMainDomain();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the activity and the result text to VMPPBridge.invoke under id 1698.
     */
    public static void onDomainResult(HomeActivity activity, String result) {
        VMPPBridge.invoke(1698, new Object[]{activity, result});
    }

    /**
     * Passes the activity and the message to VMPPBridge.invoke under id 1701.
     */
    public static void showErrorMessage(HomeActivity activity, String message) {
        VMPPBridge.invoke(1701, new Object[]{activity, message});
    }

    /**
     * Sends a GET to a fixed URL; unlike most requests here it leaves Volley's default retry
     * policy and cache setting in place.
     */
    public static void fetchAppUpdate(HomeActivity activity) {
        HomeCheckResponseListener listener = new HomeCheckResponseListener(activity);
        HomeCheckErrorListener errorListener = new HomeCheckErrorListener();
        String url = VMPPBridge.decryptString(4836);
        StringRequest request = new StringRequest(0, url, listener, errorListener);
        Volley.newRequestQueue(activity).add(request);
    }

    /**
     * Reinterprets the ISO-8859-1 bytes of the given text as UTF-8.
     */
    public static String convertToUtf8(HomeActivity activity, String data) {
        String result = "";
        try {
            // Text whose UTF-8 bytes were read as ISO-8859-1, such as the two characters Ã© with
            // codes 0xC3 0xA9, becomes é; a null input throws, is caught and returns an empty
            // string.
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            result = new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The request goes to seriesApiPath; backgroundUrl is handed only to HomeDataListener, which
     * gets it when the answer arrives.
     */
    public static void loadBackgroundImage(HomeActivity activity, String backgroundUrl) {
        RequestQueue queue = Volley.newRequestQueue(activity);
        HomeRequest2 request = new HomeRequest2(activity,
                AppConfig.cachedPlaylist + AppConfig.seriesApiPath,
                new HomeDataListener(activity, backgroundUrl),
                new HomeErrorListener2(activity));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Uses vodApiPath instead of seriesApiPath and shares HomeErrorListener2 with
     * loadBackgroundImage.
     */
    public static void loadTheme(HomeActivity activity) {
        RequestQueue queue = Volley.newRequestQueue(activity);
        HomeRequest request = new HomeRequest(activity,
                AppConfig.cachedPlaylist + AppConfig.vodApiPath,
                new HomeJsonResponseListener(activity),
                new HomeErrorListener2(activity));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Passes the bytes to VMPPBridge.invoke under id 1703 and casts the result to a String.
     */
    public static String decodeBytes(byte[] data) {
        return (String) VMPPBridge.invoke(1703, new Object[]{data});
    }

    /**
     * Hides the status bar and navigation bar and the action bar, if any.
     *
     * @param activity The activity to hide system UI for
     */
    public static void hideSystemUi(Activity activity) {
        // Without an immersive flag, Android clears these two flags as soon as the user touches
        // the screen, so they have to be set again after each such touch.
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;

        activity.getWindow().getDecorView().setSystemUiVisibility(flags);

        // Hide the action bar if it exists
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Checks whether the device is in TV mode with a screen density of 213 or 320 dpi.
     *
     * @param uiModeManager The UI mode manager
     * @param densityDpi The screen density to check
     * @return true if both conditions hold, false otherwise
     */
    public static boolean isRemoteKeyOnTv(UiModeManager uiModeManager, int densityDpi) {
        try {
            // Mode type 4 is Configuration.UI_MODE_TYPE_TELEVISION, and 213 and 320 are the tvdpi
            // and xhdpi densities; a TV reporting 240 dpi returns false, and a null manager
            // throws, is caught and returns false.
            return uiModeManager.getCurrentModeType() == 4 && densityDpi == 213
                    || uiModeManager.getCurrentModeType() == 4 && densityDpi == 320;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Hides loading UI elements
     */
    public final void hideLoading() {
        try {
            // The views are hidden one after another, so if progressBar is null the exception
            // skips the seek bar and the indicator too.
            progressBar.setVisibility(View.GONE);
            seekBar.setVisibility(View.GONE);
            findViewById(R.id.connecting_indicator).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears all static caches to free memory
     */
    public final void clearAllCaches() {
        try {
            // The first clear that throws stops every later one, so the order of these lines
            // decides which caches can stay filled after a failure.
            ChannelCategory.categories.clear();
            LiveStream.streamsByName.clear();
            MovieCategory.categories.clear();
            LiveChannel.channelsById.clear();
            ChannelItem.itemsByKey.clear();
            CategoryItem.categories.clear();

            // AppData.clearAll runs before the lists below, which are still cleared one by one
            // afterwards.
            AppData.clearAll();
            AppData.liveList.clear();
            AppData.vodList.clear();

            Channel.channels.clear();
            ChannelGroup.groups.clear();
            AppData.seriesList.clear();
            AppData.movieList.clear();
            Channel.channelNames.clear();
            MovieListResult.byName.clear();
            AppData.epgCache.clear();
            AppData.channelCache.clear();
            Channel.channelIndex.clear();
            ItemGroup.byName.clear();
            CategoryResult.categories.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets AppConfig.serverToken to a randomly chosen entry; an empty vector changes nothing.
     */
    public final void pickRandomDomain(Vector<String> domains) {
        try {
            if (!domains.isEmpty()) {
                int lastIndex = domains.size() - 1;
                // nextInt(lastIndex + 1) equals nextInt(size), so for three domains the index is
                // 0, 1 or 2 with equal chance.
                int index = new Random().nextInt(lastIndex + 1);
                if (!domains.isEmpty()) {
                    AppConfig.serverToken = domains.get(index);
                    logState("RAND UP");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for a main domain and stores it in AppConfig.serverToken; a network error or
     * any failure to decode the answer moves on to requestFallbackDomain.
     */
    public final void fetchMainDomain() {
        try {
            JSONObject requestBody = new JSONObject();
            requestBody.put("mac_address", macAddress);
            requestBody.put("device_id", macAddress);
            requestBody.put("app_type", AppConfig.secondaryProtectedValue);
            // A fixed key from VMPPBridge.decryptString holds the constant 222.9, the same in all
            // three encrypted request bodies.
            requestBody.put(VMPPBridge.decryptString(4752), "222.9");

            String encodedData = EncryptorUtils.encrypt(requestBody.toString());
            JSONObject encodedRequest = new JSONObject();
            encodedRequest.put(VMPPBridge.decryptString(2973), encodedData);

            // The spinner is shown before queuing, and this method never hides it again.
            this.showLoading(false);
            RequestQueue queue = Volley.newRequestQueue(this);

            ServerPostRequest request = new ServerPostRequest(encodedRequest,
                    new Response.Listener() {
                        @Override
                        public final void onResponse(Object result) {
                            JSONObject response = (JSONObject) result;
                            try {
                                // The answer carries its data encrypted under the same key as the
                                // request, and getString throws if the key is absent, which leads
                                // into the fallback.
                                JSONObject decodedResponse = EncryptorUtils.decrypt(response.getString(VMPPBridge.decryptString(2973)));
                                // A missing main_domain throws JSONException, so serverToken only
                                // changes when the field is present.
                                AppConfig.serverToken = decodedResponse.getString("main_domain");
                                HomeActivity.this.logState("From S1");
                            } catch (Exception e) {
                                HomeActivity.requestFallbackDomain(HomeActivity.this);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public final void onErrorResponse(VolleyError error) {
                            HomeActivity.requestFallbackDomain(HomeActivity.this);
                        }
                    });
            request.setShouldCache(false);
            queue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the same encrypted body as fetchMainDomain, but a successful answer goes to
     * applyServerResponse to replace the stored domain list.
     */
    public final void fetchPlaylistConfig() {
        try {
            JSONObject requestBody = new JSONObject();
            requestBody.put("mac_address", macAddress);
            requestBody.put("device_id", macAddress);
            requestBody.put("app_type", AppConfig.secondaryProtectedValue);
            requestBody.put(VMPPBridge.decryptString(4752), "222.9");

            String encodedData = EncryptorUtils.encrypt(requestBody.toString());
            JSONObject encodedRequest = new JSONObject();
            encodedRequest.put(VMPPBridge.decryptString(2973), encodedData);

            this.showLoading(false);
            RequestQueue queue = Volley.newRequestQueue(this);

            ServerPostRequest request = new ServerPostRequest(encodedRequest,
                    new Response.Listener() {
                        @Override
                        public final void onResponse(Object result) {
                            JSONObject response = (JSONObject) result;
                            try {
                                HomeActivity.applyServerResponse(HomeActivity.this, response);
                            } catch (Exception e) {
                                // Reached only for exceptions that escape applyServerResponse,
                                // which catches its own.
                                HomeActivity.retryServerData(HomeActivity.this);
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public final void onErrorResponse(VolleyError error) {
                            // A network failure goes to retryServerData, which posts the body
                            // again through a different request class.
                            HomeActivity.retryServerData(HomeActivity.this);
                            error.printStackTrace();
                        }
                    });
            request.setShouldCache(false);
            queue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method 1 is Volley's POST to cachedPlaylist plus seriesApiPath; its headers come from
     * AppLogger.paramMap and its form body from requestHeaders.
     */
    public final void fetchChannelInfo() {
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest request = new StringRequest(1,
                AppConfig.cachedPlaylist + AppConfig.seriesApiPath,
                new Response.Listener() {
                    @Override
                    public final void onResponse(Object response) {
                        // The listener itself and the raw response are passed to VMPPBridge.invoke
                        // under id 3477.
                        VMPPBridge.invoke(3477, new Object[]{this, response});
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(VolleyError error) {
                        // On a network error the loading views are hidden so the screen does not
                        // stay stuck on the indicator.
                        HomeActivity.this.hideLoading();
                        AppLogger.logError(error, new StringBuilder().append("Volley error : "), VMPPBridge.decryptString(3872));
                    }
                }) {
            @Override
            public final Map<String, String> getHeaders() {
                return AppLogger.paramMap(
                        VMPPBridge.decryptString(3784),
                        VMPPBridge.decryptString(3786));
            }

            @Override
            public final Map<String, String> getParams() {
                // Volley sends no body when getParams returns null, so with no requestHeaders the
                // POST goes out empty.
                if (HomeActivity.this.requestHeaders == null) {
                    return null;
                }
                // A new map is built for each call, so the request works with its own entries
                // rather than the shared field.
                HashMap<String, String> headers = new HashMap<>();
                for (String key : HomeActivity.this.requestHeaders.keySet()) {
                    headers.put(key, HomeActivity.this.requestHeaders.get(key));
                }
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Wrapping here is the only chance to change the base context, because Android attaches it
        // once, before onCreate.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    /**
     * Makes one request without following redirects and, on a 301 or 302, returns the Location's
     * scheme, host and port with the path dropped; any other response or error returns an empty
     * string.
     */
    public final String resolveRedirectUrl(String url) {
        HttpURLConnection connection = null;
        try {
            // Add http:// if no protocol specified
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }

            connection = (HttpURLConnection) new URL(url).openConnection();

            // The request method comes from VMPPBridge.decryptString, and read and connect
            // timeouts of 5000 ms each bound the call.
            connection.setRequestMethod(VMPPBridge.decryptString(3843));
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            // With redirects off, getResponseCode reports the 301 or 302 itself instead of the
            // status of the page it points to.
            connection.setInstanceFollowRedirects(false);

            int responseCode = connection.getResponseCode();

            // Check for redirect (HTTP 301 or 302)
            if (responseCode == 301 || responseCode == 302) {
                // A missing or relative Location makes the URL constructor throw, which is caught
                // and yields an empty string.
                String location = connection.getHeaderField(VMPPBridge.decryptString(3974));
                URL redirectUrl = new URL(location);

                // Reconstruct URL with explicit port
                if (location.startsWith("http://")) {
                    if (redirectUrl.getPort() == -1) {
                        return "http://" + redirectUrl.getHost() + ":80";
                    } else {
                        return "http://" + redirectUrl.getHost() + ":" + redirectUrl.getPort();
                    }
                } else {
                    if (redirectUrl.getPort() == -1) {
                        return "https://" + redirectUrl.getHost() + ":443";
                    } else {
                        return "https://" + redirectUrl.getHost() + ":" + redirectUrl.getPort();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return "";
    }

    /**
     * Same POST, headers and parameter copy as fetchChannelInfo, with the response passed to
     * VMPPBridge.invoke under id 3213.
     */
    public final void fetchChannelGuide(String categoryId) {
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest request = new StringRequest(1,
                AppConfig.cachedPlaylist + AppConfig.seriesApiPath,
                new Response.Listener() {
                    @Override
                    public final void onResponse(Object response) {
                        VMPPBridge.invoke(3213, new Object[]{this, response});
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(VolleyError error) {
                        HomeActivity.this.hideLoading();
                        AppLogger.logError(error, new StringBuilder().append("Volley error : "), VMPPBridge.decryptString(3872));
                    }
                }) {
            @Override
            public final Map<String, String> getHeaders() {
                return AppLogger.paramMap(
                        VMPPBridge.decryptString(3784),
                        VMPPBridge.decryptString(3786));
            }

            @Override
            public final Map<String, String> getParams() {
                if (HomeActivity.this.requestHeaders == null) {
                    return null;
                }
                HashMap<String, String> headers = new HashMap<>();
                for (String key : HomeActivity.this.requestHeaders.keySet()) {
                    headers.put(key, HomeActivity.this.requestHeaders.get(key));
                }
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /**
     * Same POST pattern aimed at vodApiPath, with the response passed to VMPPBridge.invoke under
     * id 3534.
     */
    public final void fetchCategoryList() {
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest request = new StringRequest(1,
                AppConfig.cachedPlaylist + AppConfig.vodApiPath,
                new Response.Listener() {
                    @Override
                    public final void onResponse(Object response) {
                        VMPPBridge.invoke(3534, new Object[]{this, response});
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(VolleyError error) {
                        HomeActivity.this.hideLoading();
                        AppLogger.logError(error, new StringBuilder().append("Volley error : "), VMPPBridge.decryptString(3872));
                    }
                }) {
            @Override
            public final Map<String, String> getHeaders() {
                return AppLogger.paramMap(
                        VMPPBridge.decryptString(3784),
                        VMPPBridge.decryptString(3786));
            }

            @Override
            public final Map<String, String> getParams() {
                if (HomeActivity.this.requestHeaders == null) {
                    return null;
                }
                HashMap<String, String> headers = new HashMap<>();
                for (String key : HomeActivity.this.requestHeaders.keySet()) {
                    headers.put(key, HomeActivity.this.requestHeaders.get(key));
                }
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /**
     * Callback from WeatherFetchTask; passes the activity and result text to VMPPBridge.invoke
     * under id 1706.
     */
    public final void onWeatherResult(String result) {
        VMPPBridge.invoke(1706, new Object[]{this, result});
    }

    /**
     * Passes the activity and the code to VMPPBridge.invoke under id 1707.
     */
    public final void sendKeyEvent(int keyCode) {
        VMPPBridge.invoke(1707, new Object[]{this, keyCode});
    }

    public final boolean isNetworkConnected(Context context) {
        // Queries the given context rather than this activity, and gets the service name from
        // VMPPBridge.decryptString.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(VMPPBridge.decryptString(4530));
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    // Returns true at the first network in CONNECTED state; a missing manager, a
                    // null array or no connected network gives false.
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same POST pattern as fetchChannelInfo, but its error handler only hides the loading views
     * and logs nothing.
     */
    public final void fetchAccountInfo() {
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest request = new StringRequest(1,
                AppConfig.cachedPlaylist + AppConfig.seriesApiPath,
                new Response.Listener() {
                    @Override
                    public final void onResponse(Object response) {
                        VMPPBridge.invoke(3455, new Object[]{this, response});
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(VolleyError error) {
                        HomeActivity.this.hideLoading();
                    }
                }) {
            @Override
            public final Map<String, String> getHeaders() {
                return AppLogger.paramMap(
                        VMPPBridge.decryptString(3784),
                        VMPPBridge.decryptString(3786));
            }

            @Override
            public final Map<String, String> getParams() {
                if (HomeActivity.this.requestHeaders == null) {
                    return null;
                }
                HashMap<String, String> headers = new HashMap<>();
                for (String key : HomeActivity.this.requestHeaders.keySet()) {
                    headers.put(key, HomeActivity.this.requestHeaders.get(key));
                }
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /**
     * Passes the activity to VMPPBridge.invoke under id 1708.
     */
    public final void openMainMenu() {
        VMPPBridge.invoke(1708, new Object[]{this});
    }

    public final void showLoadingMessage(String message) {
        VMPPBridge.invoke(1710, new Object[]{this, message});
    }

    /**
     * Passes the activity to VMPPBridge.invoke under id 1717; onActivityResult calls it when no
     * series or movie was opened last.
     */
    public final void startCategoryLoad() {
        VMPPBridge.invoke(1717, new Object[]{this});
    }

    public final void showPlaybackError() {
        VMPPBridge.invoke(1718, new Object[]{this});
    }

    public final void hidePlayer() {
        VMPPBridge.invoke(1719, new Object[]{this});
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7777) {
            try {
                SharedPreferences readPreferences = getSharedPreferences(
                        VMPPBridge.decryptString(5098),
                        Context.MODE_PRIVATE);
                // getIdentifier returns 0 when no resource of that name and type exists in the
                // package.
                int resourceId = getResources().getIdentifier(
                        readPreferences.getString(VMPPBridge.decryptString(5134), VMPPBridge.decryptString(4217)),
                        VMPPBridge.decryptString(3929),
                        getPackageName());
                loadBackgroundFromResource(resourceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (requestCode == 8888) {
            try {
                // The expiry line is shown whatever the result code is, before the returned data
                // is checked.
                String expiry = getResources().getString(R.string.playlist_expiry) + AppConfig.username;
                expiryText.setText(expiry);
                expiryText.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // -1 is Activity.RESULT_OK, and a missing intent skips the source handling.
                if (resultCode == -1 && data != null) {
                    // A result without this extra gives null, and calling equals on it throws,
                    // which the surrounding catch prints.
                    String source = data.getStringExtra(VMPPBridge.decryptString(4308));
                    if (source.equals(VMPPBridge.decryptString(4050))) {
                        updateLoadingText(getResources().getString(R.string.loading_please_wait), true);
                        // When neither a series nor a movie was opened last, a full category load
                        // starts; otherwise progress is reset and the menu or a message is shown.
                        if (AppConfig.lastSeries == null && AppConfig.lastMovie == null) {
                            startCategoryLoad();
                        } else {
                            try {
                                // Resetting the bar and both counters makes updateLoadingText
                                // start again from 0/100.
                                seekBar.setPadding(0, 0, 0, 0);
                                seekBar.setProgress(0);
                                seekBar.setMax(100);
                                this.currentIndex = 0;
                                this.totalCount = 0;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Devices that are neither in the TV mode and density checked by
                            // isRemoteKeyOnTv nor flagged by isTv get a loading message; the rest
                            // open the main menu.
                            if (!isRemoteKeyOnTv((UiModeManager) getSystemService(VMPPBridge.decryptString(3833)), this.displayMetrics.densityDpi) && !this.isTv) {
                                showLoadingMessage(VMPPBridge.decryptString(5095));
                            } else {
                                openMainMenu();
                            }
                        }
                    } else if (source.equals(VMPPBridge.decryptString(4337))) {
                        sendKeyEvent(500);
                    } else if (source.equals(VMPPBridge.decryptString(5097))) {
                        sendKeyEvent(800);
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        try {
            if (requestCode != 111 && SessionHolder.session != null) {
                int lastChannelId = AppConfig.lastChannelId;
            }
        } catch (Exception e22) {
            e22.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        VMPPBridge.invoke(1720, new Object[]{this, view});
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Passes the activity and the saved state to VMPPBridge.invoke under id 1726.
        VMPPBridge.invoke(1726, new Object[]{this, savedInstanceState});
    }

    @Override
    public final void onDestroy() {
        VMPPBridge.invoke(1756, new Object[]{this});
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Boolean from VMPPBridge.invoke is unboxed, so a null result would throw
        // NullPointerException.
        return (Boolean) VMPPBridge.invoke(1759, new Object[]{this, keyCode, event});
    }

    @Override
    public final void onPause() {
        // Calls super first, then logs with the shared tag and clears isResumed.
        super.onPause();
        Log.d(VMPPBridge.decryptString(4553),
                VMPPBridge.decryptString(5211));
        isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
    }

    public final void reloadContent() {
        VMPPBridge.invoke(1725, new Object[]{this});
    }

    public final void openSearch() {
        VMPPBridge.invoke(1724, new Object[]{this});
    }

    public final void handleChannelSelected(ServerItem selectedChannel) {
        VMPPBridge.invoke(1700, new Object[]{this, selectedChannel});
    }

    /**
     * Loads a drawable resource into backgroundLayout, using the colorSettingBackground1 colour
     * while loading, on failure and when Glide throws.
     */
    public final void loadBackgroundFromResource(int resourceId) {
        try {
            // skipMemoryCache keeps the drawable out of Glide's memory cache, so each load goes
            // through the disk cache or the resource again.
            Glide.with(this).load(resourceId).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Drawable>() {

                        @Override
                        public final void onLoadFailed(Drawable placeholder) {
                            HomeActivity activity = HomeActivity.this;
                            // A failed load, for example for resource id 0, leaves the plain
                            // colour as the background.
                            activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground1));
                        }

                        @Override
                        public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            Drawable backgroundDrawable = (Drawable) resource;
                            HomeActivity.this.backgroundLayout.setBackground(backgroundDrawable);
                        }

                        @Override
                        public final void onLoadStarted(Drawable errorDrawable) {
                            HomeActivity activity = HomeActivity.this;
                            // Setting the colour when loading starts keeps the previous background
                            // from showing while the new one loads.
                            activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground1));
                        }

                        @Override
                        public final void onLoadCleared(Drawable placeholder) {
                        }
                    });
        } catch (Exception e) {
            try {
                // Glide.with throws for a destroyed activity, and this path still sets the colour
                // when it can.
                backgroundLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorSettingBackground1));
                e.printStackTrace();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    public final void refreshStatus() {
        VMPPBridge.invoke(1766, new Object[]{this});
    }

    /**
     * True shows the seek bar for determinate progress, false shows the indeterminate spinner; the
     * connecting indicator is shown in both cases.
     */
    public final void showLoading(boolean animated) {
        try {
            findViewById(R.id.connecting_indicator).setVisibility(View.VISIBLE);

            if (animated) {
                progressBar.setVisibility(View.GONE);
                seekBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                seekBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logState(String message) {
        VMPPBridge.invoke(1767, new Object[]{this, message});
    }

    public final void toggleSettings() {
        VMPPBridge.invoke(1709, new Object[]{this});
    }

    /**
     * Updates the loading text; outside the normal view mode it also shows the
     * download progress on the SeekBar and as a percentage.
     */
    public final void updateLoadingText(String text, boolean showProgress) {
        try {
            TextView view;
            String message;
            // Without progress the caller's text is padded with spaces and followed by four dots.
            if (showProgress) {
                if (viewMode.equals("ltt_set_normal")) {
                    view = loadingText;
                    if (view == null) {
                        return;
                    }
                    message = "                   " + text + "....              ";
                } else {
                    // Calculate progress percentage
                    int progress = 0;
                    try {
                        if (totalCount > 0) {
                            // Integer division truncates: 3 of 12 gives 25, and in
                            // ChannelSaveTask's last step, 11 of 12, it gives 91; with totalCount
                            // 0 the percentage stays 0.
                            progress = currentIndex * 100 / totalCount;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    seekBar.setProgress(progress);
                    view = loadingText;
                    if (view == null) {
                        return;
                    }
                    // In this mode the text argument is replaced by the downloading string with
                    // the percentage, for example (25/100).
                    message = "                  "
                            + getResources().getString(R.string.please_wait_downloading_channel)
                            + "... (" + progress + "/100)                  ";
                }
            } else {
                view = loadingText;
                if (view == null) {
                    return;
                }
                message = "                   " + text + "....              ";
            }
            view.setText(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a redirect on a worker thread, since HttpURLConnection cannot run on the main
     * thread, then starts loadPlaylistUrl on the main thread.
     */
    public final class UrlResolveTask extends AsyncTask<String, String, String> {
        @Override
        public final String doInBackground(String[] params) {
            String source;
            try {
                source = HomeActivity.this.resolveRedirectUrl(params[0]);
            } catch (Exception e) {
                e.printStackTrace();
                // resolveRedirectUrl catches its own errors, so this branch handles only other
                // exceptions, and its null then reaches onPostExecute.
                source = null;
            }
            return source;
        }

        @Override
        public final void onPostExecute(String source) {
            try {
                // A null source throws here, so the catch hides the loading views and no playlist
                // request starts.
                if (!source.equals("") && !source.equalsIgnoreCase(VMPPBridge.decryptString(6302))
                        && !source.equalsIgnoreCase(VMPPBridge.decryptString(6323))
                        && !source.equalsIgnoreCase(VMPPBridge.decryptString(6334))
                        && !source.equalsIgnoreCase(VMPPBridge.decryptString(6356))) {
                    // The resolved base URL becomes both the request base and
                    // AppConfig.lastCategory, the key under which categories and channel tables
                    // are stored.
                    AppConfig.cachedPlaylist = source;
                    AppConfig.lastCategory = source;
                    HomeActivity.loadPlaylistUrl(HomeActivity.this, source);
                    return;
                }
                // An empty result or one of the four excluded values keeps the current cached
                // playlist as the base.
                HomeActivity.loadPlaylistUrl(HomeActivity.this, AppConfig.cachedPlaylist);
            } catch (Exception e) {
                HomeActivity.this.hideLoading();
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the given text with M3uParser on a worker thread into resultMap, then passes the task
     * and result to VMPPBridge.invoke on the main thread.
     */
    public final class EpgLoadTask extends AsyncTask<String, String, String> {
        /**
         * Kept as a field on the task so its contents can still be read after doInBackground
         * returns.
         */
        public HashMap resultMap = new HashMap<>();

        @Override
        public final String doInBackground(String[] params) {
            try {
                new M3uParser().notifyParsed(params[0], resultMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        public final void onPostExecute(String result) {
            VMPPBridge.invoke(1781, new Object[]{this, result});
        }
    }

    /**
     * Parses channel JSON into records, then syncs each group's channels into channelDb under a
     * per-group key made from the category id, the table a category click loads. Expects channelGroups to be filled by CategorySaveTask first.
     */
    public final class ChannelSaveTask extends AsyncTask<String, String, String> {
        @Override
        public final String doInBackground(String[] params) {
            String tag = VMPPBridge.decryptString(4553);

            try {
                // The whole string must parse as one JSON array, or nothing below runs and only
                // the loading views are hidden.
                JSONArray channelsArray = new JSONArray(params[0]);

                int index = 0;
                for (int i = 0; i < channelsArray.length(); i++) {
                    index++;
                    // The index is 1-based because it is incremented before the call: the first
                    // element gets 1 and the tenth gets 10.
                    StreamRecord.fromJson(channelsArray.getJSONObject(i), index);
                }

                HomeActivity activity = HomeActivity.this;
                // totalCount counts every group, including the two fixed ones that are skipped
                // below, so the percentage moves across all of them.
                activity.totalCount = activity.channelGroups.size();

                // Process channel groups
                if (HomeActivity.this.channelGroups != null) {
                    for (int i = 0; i < HomeActivity.this.channelGroups.size(); i++) {
                        // currentIndex is set before publishProgress so the percentage in
                        // updateLoadingText matches the group being saved.
                        HomeActivity.this.currentIndex = i;
                        // The message ends with a position such as 3/12) for the third of twelve
                        // groups.
                        publishProgress(
                                HomeActivity.this.getResources().getString(R.string.saving_live_channels_of_cat)
                                        + (i + 1) + "/" + HomeActivity.this.channelGroups.size() + ")");

                        // These two names come from the same decryptString ids that
                        // CategorySaveTask uses for its two fixed groups, so those groups get no
                        // table of their own.
                        if (!HomeActivity.this.channelGroups.get(i).name.equals(VMPPBridge.decryptString(4149))
                                && !HomeActivity.this.channelGroups.get(i).name.equals(VMPPBridge.decryptString(4701))) {

                            String groupKey = AppConfig.lastCategory + "_"
                                    + HomeActivity.this.channelGroups.get(i).id.replace(" ", "").trim();

                            String lastRefreshTime = HomeActivity.this.getSharedPreferences(
                                    VMPPBridge.decryptString(4731),
                                    Context.MODE_PRIVATE).getString(groupKey, "");

                            // A non-empty stored value for the key selects the merge path; an
                            // empty or missing one selects a full rebuild.
                            if (lastRefreshTime != null && !lastRefreshTime.isEmpty()) {
                                // Previous data exists, do incremental update
                                Log.d(tag, VMPPBridge.decryptString(7281)
                                        + lastRefreshTime + " " + HomeActivity.this.channelGroups.get(i).name);

                                // Existing rows are compared by idname, so a channel whose idname
                                // changed is inserted as new and the old name is later deleted.
                                Vector<String> existingChannelNames = HomeActivity.this.channelDb.loadChannelNames(groupKey);

                                // Insert new channels
                                for (StreamRecord channel : HomeActivity.this.channelGroups.get(i).streams) {
                                    if (!existingChannelNames.contains(channel.idname)) {
                                        HomeActivity.this.channelDb.insertChannel(channel, groupKey);
                                    }
                                }

                                // Delete channels no longer present
                                for (String existingName : existingChannelNames) {
                                    // Deletion checks the group's names list rather than its
                                    // streams, so the two must hold matching idname values.
                                    if (!HomeActivity.this.channelGroups.get(i).names.contains(existingName)) {
                                        Log.d(tag, "delete ch: " + existingName);
                                        HomeActivity.this.channelDb.deleteChannelByName(existingName, groupKey);
                                    }
                                }
                            } else {
                                // No previous data, drop table and insert all
                                HomeActivity.this.channelDb.dropTable(groupKey);
                                HomeActivity.this.channelDb.insertChannels(HomeActivity.this.channelGroups.get(i).streams, groupKey);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // An exception stops the loop; groups already written stay written, and the later
                // ones are left as they were.
                e.printStackTrace();
            }
            return "";
        }

        @Override
        public final void onPostExecute(String result) {
            try {
                HomeActivity.this.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onProgressUpdate(String[] values) {
            // Runs on the main thread, where views may be changed, and shows the message with the
            // percentage display.
            HomeActivity.this.updateLoadingText(values[0], true);
        }
    }

    /**
     * Parses the category JSON into channelGroups after two fixed groups, then saves the list to
     * playlistDb under AppConfig.lastCategory, rebuilding when nothing is stored and merging
     * otherwise.
     */
    public final class CategorySaveTask extends AsyncTask<String, String, String> {
        @Override
        public final String doInBackground(String[] params) {
            String secondGroupName = VMPPBridge.decryptString(4701);
            String firstGroupName = VMPPBridge.decryptString(4149);

            try {
                // Initialize channel groups with default entries
                HomeActivity.this.channelGroups.clear();
                // Both fixed groups have id 0 and sequence numbers 1 and 2, so the parsed
                // categories are numbered from 3 onwards.
                HomeActivity.this.channelGroups.add(new CategoryResult(firstGroupName, firstGroupName, "0", 1));
                int index = 2;
                HomeActivity.this.channelGroups.add(new CategoryResult(secondGroupName, secondGroupName, "0", 2));

                // Initialize category names list
                HomeActivity.this.categoryNames.clear();
                HomeActivity.this.categoryNames.add(firstGroupName);
                HomeActivity.this.categoryNames.add(secondGroupName);

                JSONArray categoriesArray = new JSONArray(params[0]);
                int totalCategories = categoriesArray.length();

                // Process each category
                for (int i = 0; i < totalCategories; i++) {
                    publishProgress(HomeActivity.this.getResources().getString(R.string.saving_live_cat)
                            + (i + 1) + "/" + totalCategories + ")");

                    // Incremented before parsing, so with five categories the numbers run from 3
                    // to 7.
                    index++;
                    CategoryResult category = CategoryResult.fromJson(categoriesArray.getJSONObject(i), index);
                    HomeActivity.this.channelGroups.add(category);
                    HomeActivity.this.categoryNames.add(category.name);
                }

                // Save to database
                CollectionDatabase database = HomeActivity.this.playlistDb;
                // A null playlistDb fails this test and then throws in the merge branch, so the
                // outer catch ends the save without writing anything.
                if (database != null && database.getEntries(AppConfig.lastCategory).isEmpty()) {
                    // First time insert - drop and rebuild
                    try {
                        Context context = HomeActivity.this.playlistDb.context;
                        if (context != null) {
                            // Deletes the whole database file named by VMPPBridge.decryptString
                            // before the full insert, so data stored under other playlist keys is
                            // removed too.
                            context.deleteDatabase(VMPPBridge.decryptString(5747));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    HomeActivity.this.playlistDb.insertEntries(HomeActivity.this.channelGroups, AppConfig.lastCategory);
                } else {
                    // Incremental update - preserve existing categories
                    Vector<String> existingCategoryNames = HomeActivity.this.playlistDb.getNames(AppConfig.lastCategory);

                    if (existingCategoryNames != null) {
                        // Insert new categories
                        for (CategoryResult category : HomeActivity.this.channelGroups) {
                            // Comparison is by name, so a renamed category is inserted as a new
                            // row and its old name is deleted below.
                            if (!existingCategoryNames.contains(category.name)) {
                                HomeActivity.this.playlistDb.insertEntry(category, AppConfig.lastCategory);
                            }
                        }

                        // Delete categories no longer present
                        for (String existingName : existingCategoryNames) {
                            if (!HomeActivity.this.categoryNames.contains(existingName)) {
                                Log.d(VMPPBridge.decryptString(4553), "delete Cat: " + existingName);
                                CollectionDatabase categoryDb = HomeActivity.this.playlistDb;
                                String playlistKey = AppConfig.lastCategory;
                                try {
                                    String tableName = playlistKey.replaceAll("[-,.:/+_]", "");
                                    categoryDb.ensureTable(tableName);
                                    SQLiteDatabase writableDatabase = categoryDb.getWritableDatabase();
                                    // Rows are matched on the catname column, and the database is
                                    // closed after each deletion.
                                    writableDatabase.delete(tableName, "catname = ?", new String[]{String.valueOf(existingName)});
                                    writableDatabase.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        public final void onPostExecute(String result) {
            // Passes the task and result to VMPPBridge.invoke under id 3076 on the main thread.
            VMPPBridge.invoke(3076, new Object[]{this, result});
        }

        @Override
        public final void onProgressUpdate(String[] values) {
            // Runs on the main thread with the per-category message, using the same percentage
            // display as ChannelSaveTask.
            HomeActivity.this.updateLoadingText(values[0], true);
        }
    }
}
