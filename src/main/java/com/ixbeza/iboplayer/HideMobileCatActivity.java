/*
 * Phone version of the three-list category screen. fetchCategories POSTs for categories, refills
 * firstCategories and then calls startCategorySync. setupAdapters attaches a MobileCategoryAdapter
 * and a phone listener to each list, sharing one KeyValueDatabase. onCreate and the sync and
 * refresh helpers hand off to VMPPBridge.invoke. One RequestQueue lives from the first fetch until
 * onDestroy.
 */
package com.ixbeza.iboplayer;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.MobileCategoryAdapter;

import app.db.KeyValueDatabase;

import app.listeners.AppConfig;
import app.listeners.LocaleWrapper;
import app.listeners.HideMobileCatItemClickListener;
import app.listeners.HideMobileCatItemOpenListener;
import app.listeners.HideMobileCatItemSelectListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import app.net2.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;

import util.AppLogger;

public class HideMobileCatActivity extends AppCompatActivity {

    /**
     * Copied into a fresh map for each categories POST, and null sends no form parameters.
     */
    public HashMap<String, String> requestParams;
    public ListView firstListView, secondListView, thirdListView;
    public RelativeLayout rootLayout;
    public boolean useTabletLayout;
    /**
     * The adapters hold these lists by reference. Only firstCategories is refilled from the
     * network.
     */
    public Vector<String> firstCategories = new Vector<>();
    public Vector<String> secondCategories = new Vector<>();
    public Vector<String> thirdCategories = new Vector<>();
    /**
     * Created on the first fetchCategories call, then stopped and cleared in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Called from onResponse only after the whole reply has been parsed.
     */
    public static void startCategorySync(HideMobileCatActivity activity) {
        VMPPBridge.invoke(2417, new Object[]{activity});
    }

    public static void refreshCategoryLists(HideMobileCatActivity activity) {
        VMPPBridge.invoke(2421, new Object[]{activity});
    }

    /**
     * Unlike HideCatActivity, this picks no item layout, keeps no adapter fields and shows no
     * containers. It uses the same three decryptString ids.
     */
    public static void setupAdapters(HideMobileCatActivity activity) {
        try {
            // This one database instance is shared by all three item listeners.
            KeyValueDatabase database = new KeyValueDatabase(activity);
            MobileCategoryAdapter firstAdapter = new MobileCategoryAdapter(activity, activity.firstCategories, VMPPBridge.decryptString(5095));
            activity.firstListView.setAdapter(firstAdapter);
            activity.firstListView.setOnItemClickListener(new HideMobileCatItemClickListener(activity, database));
            MobileCategoryAdapter secondAdapter = new MobileCategoryAdapter(activity, activity.secondCategories, VMPPBridge.decryptString(5307));
            activity.secondListView.setAdapter(secondAdapter);
            activity.secondListView.setOnItemClickListener(new HideMobileCatItemOpenListener(activity, database));
            MobileCategoryAdapter thirdAdapter = new MobileCategoryAdapter(activity, activity.thirdCategories, VMPPBridge.decryptString(5274));
            activity.thirdListView.setAdapter(thirdAdapter);
            activity.thirdListView.setOnItemClickListener(new HideMobileCatItemSelectListener(activity, database));
        } catch (Exception e) {
            // An exception skips any lists not yet attached, and it is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Makes the same POST as HideCatActivity.fetchCategories, with the same header, retry policy
     * and parameter copy. Failures go to MobileVolleyErrorListener.
     */
    public final void fetchCategories() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        RequestQueue queue = requestQueue;
        Request<String> request = new StringRequest(1, AppConfig.cachedPlaylist + AppConfig.categoriesPath, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                try {
                    // Cleared first, so a reply replaces the list. If parsing fails partway, the
                    // names added so far stay.
                    HideMobileCatActivity.this.firstCategories.clear();
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        HideMobileCatActivity.this.firstCategories.add(array.getJSONObject(i).getString("category_name"));
                    }
                    HideMobileCatActivity.startCategorySync(HideMobileCatActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new MobileVolleyErrorListener()) {
            @Override
            public final Map<String, String> getHeaders() {
                return AppLogger.singleEntryMap(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
            }

            @Override
            public final Map<String, String> getParams() {
                // Returning null lets Volley send the POST without a form body.
                if (HideMobileCatActivity.this.requestParams == null) {
                    return null;
                }
                HashMap<String, String> params = new HashMap<>();
                for (String key : HideMobileCatActivity.this.requestParams.keySet()) {
                    params.put(key, HideMobileCatActivity.this.requestParams.get(key));
                }
                return params;
            }
        };
        // 10000 ms timeout and one retry, and with the default multiplier of 1 the retry waits
        // 20000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        queue.add(request);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after stop means a later fetchCategories would build a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(2425, new Object[]{this, savedInstanceState});
    }
}
