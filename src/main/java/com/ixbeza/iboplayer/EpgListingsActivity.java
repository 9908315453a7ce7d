/*
 * An activity that shows archived EPG listings as two lists: dates, and the events of the chosen
 * date. loadEpgListings posts a Volley request to the server's player_api.php and keeps only
 * entries with has_archive set to 1. It copies them into the shared EpgCache, sorts
 * SeriesInfo.categoryNames with DateComparator, and shows the last date and its events. The
 * listener classes read and write this activity's public fields, so the adapter chosen here by the
 * TV, large or mobile test is the one they later notify. Creation and RefreshTask run through
 * VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.listeners.EpgListingAdapter;
import adapters.TvEventAdapter;

import com.ixbeza.km4kpro.R;

import app.listeners.AppConfig;
import app.listeners.EpgCache;
import common.EventAdapter;
import app.listeners.LocaleWrapper;

import com.android.volley.Request;
import app.net2.StringRequest;


import util.MapUtils;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import app.iptv.model.SeriesInfo;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;
import org.json.JSONObject;

import text.StringUtils;

public class EpgListingsActivity extends AppCompatActivity {
    public RelativeLayout backgroundLayout;
    public UiModeManager uiModeManager;
    public DisplayMetrics displayMetrics;
    /**
     * When not on TV, this chooses between the large and mobile adapters and item layouts. It also
     * decides whether the system UI is hidden again after another activity returns.
     */
    public boolean largeLayout;
    public ListView dateList;
    /**
     * The index into SeriesInfo.categoryNames of the date picked in dateList. DateClickListener
     * sets it.
     */
    public int selectedIndex;
    public Vector<SeriesInfo> allEvents = new Vector<>();
    /**
     * The events of one date. Each event adapter is built over this exact vector, so it is cleared
     * and refilled in place rather than replaced.
     */
    public Vector<SeriesInfo> visibleEvents = new Vector<>();
    public ArrayAdapter<String> dateAdapter;
    /**
     * The form fields sent with the listings request. When this is null, getParams returns null
     * and no fields are sent.
     */
    public HashMap<String, String> params;
    public ListView eventList;
    public RelativeLayout loadingLayout;
    public boolean loading;
    public long lastTime;
    public String currentChannel;
    public String selectedTitle;
    public int scrollPosition;
    /**
     * Each load creates only one of these three adapters, matching the TV, large or mobile branch
     * in loadEpgListings.
     */
    public EpgListingAdapter mobileEventAdapter;
    public EventAdapter eventAdapter;
    public TvEventAdapter tvEventAdapter;
    public String filterDate = "";

    public ImageView imageView;
    public RefreshTask refreshTask = new RefreshTask();
    public boolean loaded;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Passes the whole setup to VMPPBridge.invoke, along with the activity and its saved
        // state.
        VMPPBridge.invoke(2295, new Object[]{this, savedInstanceState});
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Every resource lookup in this activity goes through the context returned by
        // LocaleWrapper.wrap.
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On large layouts, the system UI is hidden again whenever a started activity returns a
        // result.
        if (largeLayout){
            HomeActivity.hideSystemUi(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // Requests the archived EPG listings and fills the date list and the event list of the last date.
    public final void loadEpgListings() {
        // A new queue is built on each call. Method 1 is Volley's POST.
        RequestQueue queue = Volley.newRequestQueue(this);
        Request<?> request = new StringRequest(1, StringUtils.concat(new StringBuilder(), AppConfig.serverUrl, "/player_api.php"), new Response.Listener() {
            @Override
            public final void onResponse(Object result) {
                String response = (String) result;
                try {
                    try {
                        // The loading view is hidden in its own try, so a failure there does not
                        // stop the response from being parsed.
                        if (loadingLayout != null) {
                            loadingLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    JSONArray listings = new JSONObject(response).getJSONArray("epg_listings");
                    // An empty array leaves allEvents as an earlier load filled it, so those older
                    // events are cached and shown again.
                    if (listings.length() > 0) {
                        allEvents.clear();
                        for (int i = 0; i < listings.length(); i++) {
                            // Only entries whose has_archive string is exactly "1" are kept. A
                            // missing key throws, and the outer catch then drops the rest of the
                            // response.
                            if (listings.getJSONObject(i).getString("has_archive").equals("1")) {
                                allEvents.add(SeriesInfo.fromJson(listings.getJSONObject(i)));
                            }
                        }
                    }
                    Vector<SeriesInfo> events = allEvents;
                    if (events != null) {
                        EpgCache.cachedEvents.clear();
                        synchronized (EpgCache.lock) {
                            EpgCache.cachedEvents.addAll(events);
                        }
                    }
                    // Sorting here gives the date list and both filter loops the same order, and
                    // makes the last index the final date in DateComparator's order.
                    Collections.sort(SeriesInfo.categoryNames, new DateComparator());
                    if (HomeActivity.isRemoteKeyOnTv(uiModeManager, displayMetrics.densityDpi)) {
                        dateAdapter = new ArrayAdapter<>(EpgListingsActivity.this, R.layout.text_item3big_tv, SeriesInfo.categoryNames);
                    } else if (largeLayout) {
                        dateAdapter = new ArrayAdapter<>(EpgListingsActivity.this, R.layout.text_item3big, SeriesInfo.categoryNames);
                    } else {
                        dateAdapter = new ArrayAdapter<>(EpgListingsActivity.this, R.layout.text_item3big_mobile, SeriesInfo.categoryNames);
                    }
                    dateList.setAdapter(dateAdapter);
                    try {
                        Vector<String> dates = SeriesInfo.categoryNames;
                        if (dates != null && !dates.isEmpty()) {
                            int last = SeriesInfo.categoryNames.size() - 1;
                            dateList.requestFocus();
                            // Selecting the last index shows the final sorted date. The event
                            // filter below uses the same date.
                            dateList.setSelection(last);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Cleared first, as DateClickListener does, so a repeated load does not show
                    // the events twice.
                    visibleEvents.clear();
                    for (int i = 0; i < EpgCache.cachedEvents.size(); i++) {
                        // This uses the same parse-and-reformat step as DateClickListener. A cover
                        // that fails to parse ends the whole handler through the outer catch,
                        // before any adapter is set.
                        String[] date = EpgCache.cachedEvents.get(i).cover.split(" ");
                        Date inputDate = new SimpleDateFormat(VMPPBridge.decryptString(3947)).parse(date[0]);
                        date[0] = new SimpleDateFormat("dd MMMM yyyy").format(inputDate);
                        if (date.length != 0) {
                            Vector<String> dates = SeriesInfo.categoryNames;
                            if (dates != null && !dates.isEmpty()) {
                                int last = SeriesInfo.categoryNames.size() - 1;
                                // An event is kept only when its reformatted date equals the last
                                // category name, the date selected above.
                                if (date[0].equals(SeriesInfo.categoryNames.get(last))) {
                                    visibleEvents.add(EpgCache.cachedEvents.get(i));
                                }
                            }
                        }
                    }
                    if (HomeActivity.isRemoteKeyOnTv(uiModeManager, displayMetrics.densityDpi)) {
                        tvEventAdapter = new TvEventAdapter(visibleEvents, EpgListingsActivity.this);
                        eventList.setAdapter(tvEventAdapter);
                    } else if (largeLayout) {
                        eventAdapter = new EventAdapter(visibleEvents, EpgListingsActivity.this);
                        eventList.setAdapter(eventAdapter);
                    } else {
                        mobileEventAdapter = new EpgListingAdapter(visibleEvents, EpgListingsActivity.this);
                        eventList.setAdapter(mobileEventAdapter);
                    }
                    try {
                        Vector<SeriesInfo> shown = visibleEvents;
                        if (shown != null && !shown.isEmpty()) {
                            int last = visibleEvents.size() - 1;
                            eventList.requestFocus();
                            // The focus starts on the last event of that date.
                            eventList.setSelection(last);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                try {
                    if (loadingLayout != null) {
                        loadingLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                error.printStackTrace();
            }
        }) {
            @Override
            public final Map<String, String> getHeaders() {
                // The request carries exactly one header, a key and value pair built by
                // MapUtils.mapOf.
                return MapUtils.mapOf(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
            }

            @Override
            public final Map<String, String> getParams() {
                // Each time Volley asks for the form fields, a new map is copied from params. A
                // null params yields no body fields.
                if (EpgListingsActivity.this.params == null) {
                    return null;
                }
                HashMap<String, String> map = new HashMap<>();
                for (String key : EpgListingsActivity.this.params.keySet()) {
                    map.put(key, EpgListingsActivity.this.params.get(key));
                }
                return map;
            }
        };
        // A 10-second timeout with one retry and Volley's default backoff multiplier. The next
        // line turns off caching, so each load fetches the listings again.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * A Runnable held in the refreshTask field, created along with the activity. Its run passes
     * itself to VMPPBridge.invoke.
     */
    public final class RefreshTask implements Runnable {
        @Override
        public final void run() {
            VMPPBridge.invoke(3322, new Object[]{this});
        }
    }
}
