/*
 * Screen with three category lists, each built from a Vector of names, a CategoryAdapter and a
 * ListView. fetchCategories POSTs to the categories endpoint, refills firstCategories from the
 * JSON reply, then calls startCategorySync. setupAdapters picks a TV, tablet or mobile item
 * layout, attaches the adapters and item-click listeners, and then shows the three containers.
 * Each save task replaces one list's KeyValueDatabase table in the background, then refreshes that
 * list's adapter on the UI thread. onCreate, onKeyDown, onPause and the sync and refresh helpers
 * hand off to VMPPBridge.invoke, while the one RequestQueue lives from the first fetch until
 * onDestroy.
 */
package com.ixbeza.iboplayer;

import android.app.UiModeManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.db.CollectionDatabase;
import app.db.KeyValueDatabase;

import app.listeners.AppConfig;
import app.listeners.HideCatItemClickListener;
import app.listeners.LocaleWrapper;
import app.listeners.HideCatListItemClickListener;
import app.listeners.HideCatGridItemClickListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import app.net2.StringRequest;
import com.android.volley.toolbox.Volley;

import com.ixbeza.km4kpro.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;

import util.AppLogger;

public class HideCatActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * setupAdapters makes these visible together, but only after all three adapters are attached
     * without an exception.
     */
    public LinearLayout firstContainer, secondContainer, thirdContainer;
    public CheckBox firstCheckBox, secondCheckBox, thirdCheckBox;
    /**
     * Set by setupAdapters. Each save task skips its write while its adapter is still null, and
     * its onPostExecute calls notifyDataSetChanged on it.
     */
    public CategoryAdapter firstAdapter, secondAdapter, thirdAdapter;
    /**
     * Its densityDpi feeds HomeActivity.isRemoteKeyOnTv when setupAdapters picks an item layout.
     * If it is null there, the NullPointerException is caught and printed, and setup stops.
     */
    public DisplayMetrics displayMetrics;
    // true selects the regular item layout, false the mobile one (when not on a TV)
    public boolean useTabletLayout;
    public CollectionDatabase sessionStore;
    /**
     * Form fields for the categories POST. They are copied into a fresh map for each request, and
     * null sends no form parameters.
     */
    public HashMap<String, String> requestParams;
    public ListView firstListView, secondListView, thirdListView;
    public RelativeLayout rootLayout;
    /**
     * The three lists are shared by reference with their adapters, so an edit shows only after
     * notifyDataSetChanged. Only firstCategories is refilled from the network reply here.
     */
    public Vector<String> firstCategories = new Vector<>();
    public Vector<String> secondCategories = new Vector<>();
    public Vector<String> thirdCategories = new Vector<>();
    /**
     * Created on the first fetchCategories call, then stopped and cleared in onDestroy.
     */
    private RequestQueue requestQueue;

    public static void refreshCategoryLists(HideCatActivity activity) {
        // Passes the activity to VMPPBridge.invoke with id 3738.
        VMPPBridge.invoke(3738, new Object[]{activity});
    }

    /**
     * Static, and it needs the list views, containers and displayMetrics already set. The three
     * blocks differ only in list, listener class and type string.
     */
    public static void setupAdapters(HideCatActivity activity) {
        try {
            // This one database instance is shared by all three item-click listeners.
            KeyValueDatabase database = new KeyValueDatabase(activity);
            UiModeManager uiModeManager = (UiModeManager) activity.getSystemService(VMPPBridge.decryptString(3833));

            String firstType = VMPPBridge.decryptString(5095);
            CategoryAdapter firstAdapter;
            // The TV check is tested before useTabletLayout. For example, on a TV with
            // useTabletLayout false, text_item24_tv is still chosen.
            if (HomeActivity.isRemoteKeyOnTv(uiModeManager, activity.displayMetrics.densityDpi)) {
                firstAdapter = new CategoryAdapter(activity, R.layout.text_item24_tv, activity.firstCategories, firstType);
            } else if (activity.useTabletLayout) {
                firstAdapter = new CategoryAdapter(activity, R.layout.text_item24, activity.firstCategories, firstType);
            } else {
                firstAdapter = new CategoryAdapter(activity, R.layout.text_item24_mobile, activity.firstCategories, firstType);
            }
            activity.firstAdapter = firstAdapter;
            activity.firstListView.setAdapter(firstAdapter);
            // Each list gets its own listener class: first, list and grid item listeners for the
            // first, second and third lists.
            activity.firstListView.setOnItemClickListener(new HideCatItemClickListener(activity, database));

            String secondType = VMPPBridge.decryptString(5307);
            CategoryAdapter secondAdapter;
            if (HomeActivity.isRemoteKeyOnTv(uiModeManager, activity.displayMetrics.densityDpi)) {
                secondAdapter = new CategoryAdapter(activity, R.layout.text_item24_tv, activity.secondCategories, secondType);
            } else if (activity.useTabletLayout) {
                secondAdapter = new CategoryAdapter(activity, R.layout.text_item24, activity.secondCategories, secondType);
            } else {
                secondAdapter = new CategoryAdapter(activity, R.layout.text_item24_mobile, activity.secondCategories, secondType);
            }
            activity.secondAdapter = secondAdapter;
            activity.secondListView.setAdapter(secondAdapter);
            activity.secondListView.setOnItemClickListener(new HideCatListItemClickListener(activity, database));

            String thirdType = VMPPBridge.decryptString(5274);
            CategoryAdapter thirdAdapter;
            if (HomeActivity.isRemoteKeyOnTv(uiModeManager, activity.displayMetrics.densityDpi)) {
                thirdAdapter = new CategoryAdapter(activity, R.layout.text_item24_tv, activity.thirdCategories, thirdType);
            } else if (activity.useTabletLayout) {
                thirdAdapter = new CategoryAdapter(activity, R.layout.text_item24, activity.thirdCategories, thirdType);
            } else {
                thirdAdapter = new CategoryAdapter(activity, R.layout.text_item24_mobile, activity.thirdCategories, thirdType);
            }
            activity.thirdAdapter = thirdAdapter;
            activity.thirdListView.setAdapter(thirdAdapter);
            activity.thirdListView.setOnItemClickListener(new HideCatGridItemClickListener(activity, database));

            activity.firstContainer.setVisibility(View.VISIBLE);
            activity.secondContainer.setVisibility(View.VISIBLE);
            activity.thirdContainer.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Failures are only printed, so the screen stays open with whatever adapters were
            // attached before the exception.
            e.printStackTrace();
        }
    }

    /**
     * Hides connecting_indicator_player. If that view is absent, findViewById returns null and the
     * NullPointerException is caught and printed.
     */
    public final void hideConnectingIndicator() {
        try {
            findViewById(R.id.connecting_indicator_player).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * POSTs (Volley method 1) to the categories endpoint and fills only firstCategories from the
     * reply. The screen's one RequestQueue is made on the first call and stopped at destroy.
     */
    public final void fetchCategories() {
        // Made lazily so that repeated fetches reuse one queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        RequestQueue queue = requestQueue;
        // Method 1 is Volley's POST, and the URL is AppConfig.cachedPlaylist followed by
        // AppConfig.categoriesPath.
        Request<String> request = new StringRequest(1, AppConfig.cachedPlaylist + AppConfig.categoriesPath, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                try {
                    // Cleared before parsing, so a reply replaces the list instead of appending to
                    // it. If parsing fails midway, the names added so far stay and
                    // startCategorySync is not called.
                    HideCatActivity.this.firstCategories.clear();
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        // Each element must be an object with category_name. For example,
                        // [{"category_name":"News"}] yields one entry, "News". A missing key
                        // throws JSONException, which stops the loop.
                        HideCatActivity.this.firstCategories.add(array.getJSONObject(i).getString("category_name"));
                    }
                    // Reached only after the whole array has been read.
                    HideCatActivity.this.startCategorySync();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new VolleyErrorListener()) {
            @Override
            public final Map<String, String> getHeaders() {
                // Sends one header whose name and value both come from VMPPBridge.decryptString.
                return AppLogger.singleEntryMap(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
            }

            @Override
            public final Map<String, String> getParams() {
                // With no parameters set, Volley sends the POST without a form body.
                if (HideCatActivity.this.requestParams == null) {
                    return null;
                }
                // Copied on each call, so the request works from its own map.
                HashMap<String, String> params = new HashMap<>();
                for (String key : HideCatActivity.this.requestParams.keySet()) {
                    params.put(key, HideCatActivity.this.requestParams.get(key));
                }
                return params;
            }
        };
        // 10000 ms timeout, one retry and the default backoff multiplier of 1. The retry therefore
        // waits 10000 + 10000 × 1 = 20000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Caching is off, so every fetch reaches the server.
        request.setShouldCache(false);
        queue.add(request);
    }

    public final void startCategorySync() {
        VMPPBridge.invoke(3742, new Object[]{this});
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Wraps the base context with LocaleWrapper before the activity uses it, so resources
        // resolve through the wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping halts the queue's dispatchers. Nulling the field means a later fetchCategories
        // would build a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(3746, new Object[]{this, savedInstanceState});
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is cast to Boolean and unboxed, so a null return would throw
        // NullPointerException.
        return (Boolean) VMPPBridge.invoke(3753, new Object[]{this, keyCode, event});
    }

    @Override
    public final void onPause() {
        VMPPBridge.invoke(3754, new Object[]{this});
    }

    /**
     * Background task that replaces the stored third list under the type string from
     * VMPPBridge.decryptString(5542). On the UI thread it then refreshes thirdAdapter and hides
     * connecting_indicator.
     */
    public final class ThirdListSaveTask extends AsyncTask<String, Void, String> {
        @Override
        public final String doInBackground(String... strings) {
            String type = VMPPBridge.decryptString(5542);
            try {
                HideCatActivity activity = HideCatActivity.this;
                // If the list view or adapter is not set yet, the task writes nothing and leaves
                // the table as it was.
                if (activity.thirdListView != null && activity.thirdAdapter != null) {
                    KeyValueDatabase database = new KeyValueDatabase(HideCatActivity.this);
                    // The table is dropped before inserting, so it holds only the current list. An
                    // empty thirdCategories is not re-inserted.
                    database.dropTable(type);
                    Vector<String> categories = HideCatActivity.this.thirdCategories;
                    if (categories != null && !categories.isEmpty()) {
                        for (String category : HideCatActivity.this.thirdCategories) {
                            // Key example: category "News" is stored as
                            // AppConfig.lastCategory + "News"; the live screens strip that prefix
                            // when they read the list.
                            database.insertValue(AppConfig.lastCategory + category, type);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // onPostExecute does not read this result.
            return "";
        }

        @Override
        public final void onPostExecute(String result) {
            try {
                // Runs after doInBackground even if the write threw, because that exception was
                // caught there.
                HideCatActivity.this.thirdAdapter.notifyDataSetChanged();
                // This is connecting_indicator, a different view from connecting_indicator_player,
                // which hideConnectingIndicator hides.
                HideCatActivity.this.findViewById(R.id.connecting_indicator).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onPreExecute() {
            // Before the background work starts, the task is passed to VMPPBridge.invoke with id
            // 3404.
            VMPPBridge.invoke(3404, new Object[]{this});
        }
    }

    /**
     * Same steps as ThirdListSaveTask, applied to secondCategories, secondListView and
     * secondAdapter, with the type string from id 5535 and a pre-execute hook of id 3591.
     */
    public final class SecondListSaveTask extends AsyncTask<String, Void, String> {
        @Override
        public final String doInBackground(String... strings) {
            String type = VMPPBridge.decryptString(5535);
            try {
                HideCatActivity activity = HideCatActivity.this;
                if (activity.secondListView != null && activity.secondAdapter != null) {
                    KeyValueDatabase database = new KeyValueDatabase(HideCatActivity.this);
                    database.dropTable(type);
                    Vector<String> categories = HideCatActivity.this.secondCategories;
                    if (categories != null && !categories.isEmpty()) {
                        for (String category : HideCatActivity.this.secondCategories) {
                            database.insertValue(AppConfig.lastCategory + category, type);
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
            try {
                HideCatActivity.this.secondAdapter.notifyDataSetChanged();
                HideCatActivity.this.findViewById(R.id.connecting_indicator).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onPreExecute() {
            VMPPBridge.invoke(3591, new Object[]{this});
        }
    }

    /**
     * Same steps as ThirdListSaveTask, applied to firstCategories, firstListView and firstAdapter,
     * with the type string from id 4144 and a pre-execute hook of id 3598.
     */
    public final class FirstListSaveTask extends AsyncTask<String, Void, String> {
        @Override
        public final String doInBackground(String... strings) {
            String type = VMPPBridge.decryptString(4144);
            try {
                HideCatActivity activity = HideCatActivity.this;
                if (activity.firstListView != null && activity.firstAdapter != null) {
                    KeyValueDatabase database = new KeyValueDatabase(HideCatActivity.this);
                    database.dropTable(type);
                    Vector<String> categories = HideCatActivity.this.firstCategories;
                    if (categories != null && !categories.isEmpty()) {
                        for (String category : HideCatActivity.this.firstCategories) {
                            database.insertValue(AppConfig.lastCategory + category, type);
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
            try {
                HideCatActivity.this.firstAdapter.notifyDataSetChanged();
                HideCatActivity.this.findViewById(R.id.connecting_indicator).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onPreExecute() {
            VMPPBridge.invoke(3598, new Object[]{this});
        }
    }
}
