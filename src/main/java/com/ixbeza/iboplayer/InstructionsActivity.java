/*
 * Screen that finds which server domain the app should use and keeps a fallback list of domains.
 * fetchMainDomain posts an encrypted device payload and stores the returned main_domain in
 * AppConfig.serverToken, turning to fetchFallbackDomain when that fails. applyInstructions
 * replaces the stored domain list in SeriesCategoryDatabase. showCategory removes a failed domain
 * and lets pickRandomDomain choose among the rest, or calls fetchMainDomain when none remain. Each
 * network helper builds its own Volley queue, turns caching off, and only prints exceptions.
 */
package com.ixbeza.iboplayer;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.AppConfig;
import app.listeners.ConfigErrorListener;
import app.listeners.ConfigSuccessListener;
import app.listeners.FakeOneErrorListener;
import app.listeners.FallbackErrorListener;
import app.listeners.InstructionsResponseListener2;
import app.listeners.InstructionsDataListener;
import app.listeners.InstructionsResponseListener;
import app.listeners.LocaleWrapper;
import app.listeners.MainDomainErrorListener;
import app.listeners.PostJsonObjectRequest;
import app.listeners.PostJsonRequest;
import app.listeners.ErrorLogListener;
import app.listeners.RegisterSuccessListener;
import app.listeners.GetRequestWithHeaders;

import app.db.SeriesCategoryDatabase;

import com.renvavo.ibo4k.ibotwake.ibo;

import com.android.volley.Request;
import app.net2.StringRequest;


import crypto.EncryptorUtils;

import java.util.Objects;
import java.util.Random;
import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstructionsActivity extends AppCompatActivity {

    /**
     * Starts empty; each of the three payload builders sends it as both mac_address and device_id.
     */
    public String deviceId = "";
    public boolean isActive;
    /**
     * Set in onResume and cleared in onPause, so it is true only while the screen is in the
     * foreground.
     */
    public boolean isResumed;

    // Body runs inside the protected VM.
    public Runnable refreshTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(72, new Object[]{this});
        }
    };

    /**
     * Address that fetchServerStatus requests.
     */
    public String serverUrl = VMPPBridge.decryptString(4602);
    public RelativeLayout rootLayout;
    public TextView titleText;
    public TextView descriptionText;
    public Button actionButton;
    /**
     * Domain list that applyInstructions fills from the decrypted reply and then copies into the
     * database; Vector's methods are synchronized.
     */
    public Vector<String> instructions = new Vector<>();

    public String storageKey = VMPPBridge.decryptString(4564);
    public DisplayMetrics displayMetrics;
    public String secondaryKey = VMPPBridge.decryptString(4596);

    public static final int UNSET_COUNT = 0;
    public String selectedName = "";

    @Override
    public final void attachBaseContext(Context newBase) {
        // The context is wrapped before super receives it, so every resource lookup in this
        // activity goes through the context LocaleWrapper returns.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Startup logic runs through VMPPBridge.invoke, with the activity and its saved state
        // passed along.
        VMPPBridge.invoke(2811, new Object[]{this, savedInstanceState});
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d(VMPPBridge.decryptString(5416), VMPPBridge.decryptString(5211));
        this.isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isResumed = true;
    }

    /**
     * Sends the encrypted device payload to ServerPostRequest's fixed URL. A network error, a
     * missing main_domain field and a decrypt failure all lead to fetchFallbackDomain.
     */
    public final void fetchMainDomain() {
        try {
            JSONObject payload = new JSONObject();

            payload.put("mac_address", deviceId);
            payload.put("device_id", deviceId);
            payload.put("app_type", AppConfig.secondaryProtectedValue);
            payload.put(VMPPBridge.decryptString(4752), "222.9");

            // The plain JSON is encrypted as one string and wrapped as the single field of a new
            // object, so the body carries one encrypted value instead of the device fields.
            String encryptedPayload = EncryptorUtils.encrypt(payload.toString());

            JSONObject encryptedPayloadObj = new JSONObject();
            encryptedPayloadObj.put(VMPPBridge.decryptString(2973), encryptedPayload);

            RequestQueue requestQueue = Volley.newRequestQueue(InstructionsActivity.this);
            Request<?> request = new ServerPostRequest(
                    encryptedPayloadObj,
                    new Response.Listener() {
                        @Override
                        public final void onResponse(Object responseObj) {
                            JSONObject response = (JSONObject) responseObj;
                            try {
                                // The reply mirrors the request: one field under the same key,
                                // holding an encrypted JSON object.
                                JSONObject decryptedResponse = EncryptorUtils
                                        .decrypt(response.getString(VMPPBridge.decryptString(2973)));

                                AppConfig.serverToken = decryptedResponse
                                        .getString("main_domain");
                                InstructionsActivity.this.logStep("From S1");
                            } catch (Exception e) {
                                InstructionsActivity.fetchFallbackDomain(InstructionsActivity.this);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public final void onErrorResponse(VolleyError error) {
                            InstructionsActivity.fetchFallbackDomain(InstructionsActivity.this);
                        }
                    });

            // Caching is off so each attempt reaches the server instead of reusing an earlier
            // answer.
            request.setShouldCache(false);
            requestQueue.add(request);
        } catch (Exception e2) {
            // Errors while building the request are only printed, and no fallback is started in
            // that case.
            e2.printStackTrace();
        }
    }

    /**
     * Called with a short label after each successful domain choice, such as "From S1" or "P2 UP";
     * the body runs through VMPPBridge.invoke.
     */
    public final void logStep(String label) {
        VMPPBridge.invoke(2807, new Object[]{this, label});
    }

    /**
     * Picks a random entry as AppConfig.serverToken. With three domains, nextInt(3) yields 0, 1 or
     * 2. An empty vector leaves the token unchanged.
     */
    public final void pickRandomDomain(Vector<String> domains) {
        try {
            if (!domains.isEmpty()) {
                // The bound reduces to domains.size(), and the + 0 terms do not shift the range.
                int randomDomainId = new Random().nextInt(domains.size() - 1 - 0 + 1) + 0;
                if (!domains.isEmpty()) {
                    AppConfig.serverToken = domains.get(randomDomainId);
                    logStep("P2 UP");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GET request (method 0) to the address from ibo.fakeone(). InstructionsResponseListener takes
     * the reply and FakeOneErrorListener takes the failure.
     */
    public static void fetchBackupDomain(InstructionsActivity activity) {
        Objects.requireNonNull(activity);
        try {
            RequestQueue requestQueue = Volley.newRequestQueue(activity);

            Request<?> vollyRequest = new StringRequest(0, ibo.fakeone(),
                    new InstructionsResponseListener(activity),
                    new FakeOneErrorListener(activity));

            vollyRequest.setShouldCache(false);
            requestQueue.add(vollyRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GET request with headers to serverUrl. InstructionsDataListener takes the reply and
     * MainDomainErrorListener takes the failure.
     */
    public static void fetchServerStatus(InstructionsActivity activity) {
        Objects.requireNonNull(activity);
        try {
            RequestQueue requestQueue = Volley.newRequestQueue(activity);

            Request<?> vollyRequest = new GetRequestWithHeaders(activity.serverUrl,
                    new InstructionsDataListener(activity),
                    new MainDomainErrorListener(activity));

            vollyRequest.setShouldCache(false);
            requestQueue.add(vollyRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lookup that fetchMainDomain starts when its reply fails or cannot be read. It sends a GET to
     * ibo.faketow(), with InstructionsResponseListener2 on success and FallbackErrorListener on
     * failure.
     */
    public static void fetchFallbackDomain(InstructionsActivity activity) {
        Objects.requireNonNull(activity);
        try {
            RequestQueue requestQueue = Volley.newRequestQueue(activity);

            Request<?> vollyRequest = new StringRequest(0, ibo.faketow(),
                    new InstructionsResponseListener2(activity),
                    new FallbackErrorListener(activity));

            vollyRequest.setShouldCache(false);
            requestQueue.add(vollyRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same encrypted payload as fetchMainDomain and posts it through PostJsonRequest,
     * with ConfigSuccessListener on success and ConfigErrorListener on failure.
     */
    public static void fetchConfig(InstructionsActivity activity) {
        Objects.requireNonNull(activity);
        try {
            JSONObject payload = new JSONObject();
            payload.put("mac_address", activity.deviceId);
            payload.put("device_id", activity.deviceId);
            payload.put("app_type", AppConfig.secondaryProtectedValue);
            payload.put(VMPPBridge.decryptString(4752), "222.9");

            String encryptedPayload = EncryptorUtils.encrypt(payload.toString());

            JSONObject encryptedPayloadObj = new JSONObject();
            encryptedPayloadObj.put(VMPPBridge.decryptString(2973), encryptedPayload);

            RequestQueue requestQueue = Volley.newRequestQueue(activity);

            Request<?> vollyRequest = new PostJsonRequest(encryptedPayloadObj,
                    new ConfigSuccessListener(activity),
                    new ConfigErrorListener(activity));

            vollyRequest.setShouldCache(false);
            requestQueue.add(vollyRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Drops the failed domain and picks another stored one; with none left the server is asked again.
    public static void showCategory(InstructionsActivity activity, String packageName, String errorFrom) {
        Objects.requireNonNull(activity);
        try {
            Log.d(VMPPBridge.decryptString(5416), VMPPBridge.decryptString(4812) + errorFrom);

            SeriesCategoryDatabase db = new SeriesCategoryDatabase(activity);

            // A null or empty domain, or an empty table, skips the removal and goes straight to
            // fetchMainDomain.
            if (packageName != null && !packageName.isEmpty() && db.countCategories() > 0) {
                SharedPreferences.Editor prBroadcastsEditor = activity.getSharedPreferences("PrefCats_11", 0).edit();
                // The failed domain is recorded in PrefCats_11 under a key with the characters - ,
                // . : / + _ stripped, so "x-y.z:8" is stored as "xyz8". applyInstructions clears
                // this store when a fresh list arrives.
                prBroadcastsEditor.putString(packageName.replaceAll("[-,.:/+_]", ""), packageName);
                prBroadcastsEditor.apply();
                db.deleteCategory(packageName);

                Vector<String> categories = db.getCategories();
                // When entries remain after the delete, one is chosen at random and the method
                // returns without asking the server.
                if (!categories.isEmpty()) {
                    activity.pickRandomDomain(categories);
                    return;
                }
            }

            activity.fetchMainDomain();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the domain list from a server reply. It decrypts the single encrypted field, reads
     * a JSON array, turns each element into a string, then replaces the database rows and saves
     * the count in preferences.
     */
    public static void applyInstructions(InstructionsActivity activity, JSONObject server_response) {
        Objects.requireNonNull(activity);
        try {

            // Cleared first, so a reply that fails to decrypt or parse leaves instructions empty.
            // The database keeps its old rows in that case, because clearAll only runs after
            // parsing succeeds.
            activity.instructions.clear();

            JSONObject decryptedData = EncryptorUtils
                    .decrypt(server_response.getString(VMPPBridge.decryptString(2973)));
            JSONArray mainDomains = decryptedData.getJSONArray(VMPPBridge.decryptString(4686));
            if (mainDomains != null && mainDomains.length() > 0) {
                for (int i = 0; i < mainDomains.length(); i++) {
                    // Concatenation with "" turns a number or nested value into its string form,
                    // so a non-string entry is stored as text.
                    activity.instructions.add("" + mainDomains.get(i));
                }
            }

            SeriesCategoryDatabase db = new SeriesCategoryDatabase(activity);
            // Clearing before inserting keeps rows from earlier replies out of the new list, even
            // when this reply's list is empty.
            db.clearAll();
            db.insertCategories(activity.instructions);

            SharedPreferences domainPref = activity
                    .getSharedPreferences(VMPPBridge.decryptString(4259), 0);
            SharedPreferences.Editor domainEditor = domainPref.edit();
            // Saves the number of domains just stored, zero when the array was empty.
            domainEditor.putInt(VMPPBridge.decryptString(4262), activity.instructions.size());
            domainEditor.apply();

            SharedPreferences prBroadcasts = activity.getSharedPreferences("PrefCats_11", 0);
            // Forgets the domains showCategory marked as failed, since the list has just been
            // refreshed.
            prBroadcasts.edit().clear().apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the same encrypted device payload through PostJsonObjectRequest.
     * RegisterSuccessListener handles success and ErrorLogListener handles failure.
     */
    public static void sendRegistration(InstructionsActivity activity) {
        Objects.requireNonNull(activity);
        try {
            JSONObject payload = new JSONObject();
            payload.put("mac_address", activity.deviceId);
            payload.put("device_id", activity.deviceId);
            payload.put("app_type", AppConfig.secondaryProtectedValue);
            payload.put(VMPPBridge.decryptString(4752), "222.9");

            String encryptedPayload = EncryptorUtils.encrypt(payload.toString());

            JSONObject encryptedPayloadObj = new JSONObject();
            encryptedPayloadObj.put(VMPPBridge.decryptString(2973), encryptedPayload);

            RequestQueue requestQueue = Volley.newRequestQueue(activity);

            // ErrorLogListener is built without the activity, unlike the other error
            // listeners here.
            Request<?> vollyRequest = new PostJsonObjectRequest(encryptedPayloadObj,
                    new RegisterSuccessListener(activity),
                    new ErrorLogListener());

            vollyRequest.setShouldCache(false);
            requestQueue.add(vollyRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
