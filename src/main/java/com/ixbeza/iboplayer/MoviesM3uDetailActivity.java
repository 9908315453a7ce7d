/*
 * Holds the data and views of a single stream's detail screen: texts, poster and backdrop URLs,
 * and type and index values. Its listeners and PosterTarget use the activity they are given.
 * Screen setup goes through VMPPBridge.invoke, and saveToHistory records the stream in the
 * favourites of watchlistStore.
 */
package com.ixbeza.iboplayer;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.db.HistoryStore;
import app.listeners.AppConfig;
import app.listeners.LocaleWrapper;

import noxid.fox.sckit.VMPPBridge;

public class MoviesM3uDetailActivity extends AppCompatActivity {
    public String streamUrl;
    public String streamId;
    public String streamName;
    public String title = "";
    public String year = "";
    public String genre = "";
    public String rating = "";
    public String duration = "";
    public String cast = "";
    public String director = "";
    public String backdropUrl;
    public String posterUrl;
    public HistoryStore watchlistStore;
    public ImageView posterView;
    public TextView titleView;
    public TextView yearView;
    public TextView genreView;
    public TextView ratingView;
    public TextView runtimeView;
    public TextView plotView;
    public TextView castView;
    public TextView directorView;
    public Button playButton;
    public int itemType;
    public int itemIndex;
    public RelativeLayout backgroundLayout;
    public String country = "";

    /**
     * Adds AppConfig.cachedPlaylist joined with streamId to the favourites of watchlistStore,
     * unless that key is already present. Nothing happens when no store is set, and errors are
     * logged instead of thrown.
     */
    public static void saveToHistory(MoviesM3uDetailActivity activity) {
        try {
            if (activity.watchlistStore != null) {
                String marker = AppConfig.cachedPlaylist + activity.streamId;

                if (!activity.watchlistStore.getFavourites().contains(marker)) {
                    activity.watchlistStore.addFavourite(AppConfig.cachedPlaylist + activity.streamId);
                }
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Wraps the base context with LocaleWrapper, so the detail screen uses the same locale
        // handling as the movies screen.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(4785, new Object[]{this, savedInstanceState});
    }
}
