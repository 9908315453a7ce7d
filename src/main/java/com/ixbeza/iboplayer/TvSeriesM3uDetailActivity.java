/*
 * Series detail screen with a poster, title, description, rating bar, two list views, season and
 * episode adapters, and caches. Creation runs in bridge call 82. fetchDetails posts a form request
 * whose reply goes to a DetailLoader callback. addToFavorites records the series in the history
 * store. State is shared through public fields with the listeners, tasks and the Glide background
 * target.
 */
package com.ixbeza.iboplayer;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.db.HistoryStore;

import com.android.volley.Request;
import app.net2.StringRequest;


import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import app.iptv.model.MovieInfo;
import app.iptv.model.SeasonInfo;

import noxid.fox.sckit.VMPPBridge;

import app.adapters.EpisodeAdapter;
import ui.EpisodeCache;
import app.adapters.SeasonInfoAdapter;
import ui.SeriesCache;

import app.listeners.AppConfig;
import app.listeners.LocaleWrapper;

public class TvSeriesM3uDetailActivity extends AppCompatActivity {

    public TextView titleView;
    public TextView descriptionView;
    public RatingBar ratingBar;
    public RelativeLayout contentLayout;
    public ImageView posterView;
    public String seriesUrl;
    public String seriesId;
    public String seriesName;
    public String seriesTitle;
    public HistoryStore playlistStore;
    public String selectedName = "", selectedIcon = "", selectedUrl = "";
    public String favoriteKey = "";

    public ListView leftListView, rightListView;
    public SeriesCache seriesCache;
    public EpisodeCache episodeCache;
    public SeasonInfoAdapter seriesAdapter;
    public EpisodeAdapter episodeAdapter;
    public int selectedIndex;
    public boolean loadingFlag;
    public boolean hasHomeRedirect;
    public Vector<MovieInfo> episodes = new Vector<>();

    public Vector<SeasonInfo> seasonInfoList = new Vector<>();

    public DisplayMetrics displayMetrics;

    public static HistoryStore sharedRequestQueue;
    public HashMap<String, String> requestHeaders;

    /**
     * Stores serverUrl followed by favoriteKey as a single favourite, and skips it when that exact
     * string is already there. For example, serverUrl "A" and key "B" store "AB". A null store
     * does nothing, and any exception is printed instead of thrown.
     */
    public static void addToFavorites(TvSeriesM3uDetailActivity activity) {
        try {
            HistoryStore store = activity.playlistStore;
            if (store != null && !store.getFavourites().contains(AppConfig.serverUrl + activity.favoriteKey)) {
                activity.playlistStore.addFavourite(AppConfig.serverUrl + activity.favoriteKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void fetchDetails() {
        // Each call builds and starts a fresh Volley queue, with its own dispatcher threads.
        RequestQueue queue = Volley.newRequestQueue(this);
        // The URL is serverUrl and playerApiPath joined with no separator, so one of them must
        // carry the slash.
        Request<?> request = new StringRequest(1, AppConfig.serverUrl + AppConfig.playerApiPath, new TvSeriesM3uDetailActivity$DetailLoader(this), new VolleyErrorListener()) {
            @Override
            public final Map<String, String> getHeaders() {
                // Every request carries one fixed header pair, built from two stored strings.
                return util.AppLogger.mapOf(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
            }

            @Override
            public final Map<String, String> getParams() {
                // With no requestHeaders map, Volley sends the POST without a body.
                if (TvSeriesM3uDetailActivity.this.requestHeaders == null) {
                    return null;
                }
                // The map is copied entry by entry, so the body reflects requestHeaders as it is
                // when Volley builds the body.
                HashMap<String, String> map = new HashMap<>();
                for (String key : TvSeriesM3uDetailActivity.this.requestHeaders.keySet()) {
                    map.put(key, TvSeriesM3uDetailActivity.this.requestHeaders.get(key));
                }
                return map;
            }
        };
        // 10 s timeout, one retry, no caching
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        queue.add(request);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are only logged; the returned Intent is not read.
        util.AppLogger.log(VMPPBridge.decryptString(3837), requestCode, ", res=", resultCode, VMPPBridge.decryptString(3849));

    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(82, new Object[]{this, savedInstanceState});
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
