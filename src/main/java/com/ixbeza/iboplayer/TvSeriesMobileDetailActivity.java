/*
 * Series detail screen that holds the views, the selected series fields, the episode and season
 * lists and a favourites store, and hands its setup in onCreate to the bridge. fetchSeriesDetails
 * posts the stored request values to the cached playlist address plus the list suffix. It sends
 * the reply to a DetailLoader bound to this screen and failures to VolleyErrorListener. The
 * request queue is created on first fetch, reused by later fetches, and stopped and dropped in
 * onDestroy. addToFavourites stores the playlist-plus-seriesId key at most once.
 */
package com.ixbeza.iboplayer;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapters.EpisodeAdapter;
import app.db.HistoryStore;
import app.iptv.model.MovieInfo;
import app.iptv.model.SeasonInfo;
import app.listeners.AppConfig;
import app.listeners.LocaleWrapper;

import util.AppLogger;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import app.net2.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public class TvSeriesMobileDetailActivity extends AppCompatActivity {
    public EpisodeAdapter episodeAdapter;
    public static HistoryStore historyStore;
    public HistoryStore favourites;
    public HashMap<String, String> requestParams;
    public boolean returnToHome;

    public String genre;
    public ListView seasonList;
    public ListView episodeList;
    public ImageView posterView;
    public RatingBar ratingBar;
    public TextView plotView;
    public TextView titleView;
    public String plot;

    public boolean isLoading;
    public String durationText;
    public String ratingText;
    public String seriesName;
    public String yearText;

    public RelativeLayout backgroundLayout;

    public String posterUrl;

    public String seriesId;
    public int selectedIndex;
    public Vector<MovieInfo> episodes;
    public Vector<SeasonInfo> seasons;

    private RequestQueue requestQueue;

    /**
     * durationText, ratingText, yearText and seriesId start as empty strings and the two lists as
     * empty vectors, so reading them before details arrive gives no null; genre, plot, seriesName
     * and posterUrl stay null until set.
     */
    public TvSeriesMobileDetailActivity() {
        this.durationText = "";
        this.ratingText = "";
        this.yearText = "";
        this.seriesId = "";
        this.episodes = new Vector<>();
        this.seasons = new Vector<>();

    }

    /**
     * Static helper. It does nothing when favourites is null. The contains check keeps the
     * cachedPlaylist plus seriesId key from being stored twice. Exceptions are printed and not
     * rethrown.
     */
    public static void addToFavourites(TvSeriesMobileDetailActivity tvSeriesMobileDetailActivity) {
        try {
            if (tvSeriesMobileDetailActivity.favourites != null && !tvSeriesMobileDetailActivity.favourites.getFavourites().contains(AppConfig.cachedPlaylist + tvSeriesMobileDetailActivity.seriesId)) {
                tvSeriesMobileDetailActivity.favourites.addFavourite(AppConfig.cachedPlaylist + tvSeriesMobileDetailActivity.seriesId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void fetchSeriesDetails() {
        // One queue is kept for this screen and shared by repeated calls.
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        RequestQueue newRequestQueue = this.requestQueue;

        // Method 1 is POST in Volley's Request.Method, and successful replies go to a DetailLoader
        // tied to this screen.
        Request stringRequest = new StringRequest(1, AppConfig.cachedPlaylist + AppConfig.listSuffix, new TvSeriesMobileDetailActivity$DetailLoader(this), new VolleyErrorListener()) {

            @Override
            public final Map<String, String> getHeaders() {
                // Every request carries the one header pair built from two fixed bridge strings.
                return AppLogger.mapOf(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
            }

            // Copy of the stored request values, or null when none were set
            @Override
            public final Map<String, String> getParams() {

                HashMap<String, String> hashMap;
                if (TvSeriesMobileDetailActivity.this.requestParams == null) {
                    return null;
                }
                hashMap = new HashMap<>();
                for (String str : TvSeriesMobileDetailActivity.this.requestParams.keySet()) {
                    hashMap.put(str, TvSeriesMobileDetailActivity.this.requestParams.get(str));
                }
                return hashMap;
            }
        };
        // Timeout 10000 ms with one retry and the default backoff multiplier of 1, so the first
        // attempt waits 10000 ms and the retry 20000 ms (10000 plus 10000 times 1). Caching is off
        // so each fetch reaches the server.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        stringRequest.setShouldCache(false);
        newRequestQueue.add(stringRequest);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Wrapping the base context before it is attached lets this screen's resources resolve
        // through LocaleWrapper.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Results are only logged with their request and result codes; nothing else here reacts to
        // them.
        AppLogger.log(VMPPBridge.decryptString(3837), i, ", res=", i2, VMPPBridge.decryptString(3849));
    }

    // Screen setup runs through the protected bridge
    @Override
    public final void onCreate(Bundle bundle) {
        VMPPBridge.invoke(3990, new Object[]{this, bundle});
    }

    @Override
    public final void onDestroy() {
        // Stopping the queue keeps queued requests from being dispatched once the screen is gone,
        // and clearing the field makes a later fetch build a fresh queue.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
