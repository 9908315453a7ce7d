/*
 * Detail screen for one movie, holding its metadata strings, views, favourites store and
 * watch-history settings; creation goes through VMPPBridge.invoke under id 3414. On a return with
 * request code 99, it copies the static savedPosition and savedKey into the instance and redraws
 * the watch-progress bar from watchHistory. addToFavorites adds the current key with the
 * cachedPlaylist prefix, at most once. The static fields are shared across all instances.
 */
package com.ixbeza.iboplayer;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.db.HistoryStore;
import app.db.SettingsStore;
import app.listeners.AppConfig;
import app.listeners.LocaleWrapper;
import util.AppLogger;
import util.ProgressCalculator;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

/**
 * Single movie detail screen.
 */
public class MoviesOneSingleActivity extends AppCompatActivity {

    // Player store
    public static HistoryStore playerStore;
    /**
     * Class-wide, so a value written for one instance is what the next result copies into
     * currentKey.
     */
    public static String savedKey;
    public static int savedPosition;

    // Metadata
    public String titleText;
    public String yearText;
    public String genreText;
    public String durationText;
    public String castText;
    public String directorText;
    public String plotText;
    public String ratingText;

    // Views
    public String watchKey;
    public String movieId;
    public RelativeLayout rootLayout;
    public Button playButton;
    public RelativeLayout progressLayout;
    public ImageView posterImage;
    public TextView plotView;
    public TextView titleView;
    public TextView yearView;
    public TextView genreView;
    public TextView durationView;
    public TextView castView;
    public TextView directorView;
    public SeekBar progressBar;
    public RatingBar ratingBar;

    // Stream info
    public String streamUrl;
    public DisplayMetrics displayMetrics;
    public boolean isFavorite;
    public HistoryStore favoritesRepo;
    public int currentPosition;
    public int lastPosition;
    public SettingsStore watchHistory;
    public String currentKey;

    // Utilities
    public String imageUrl;
    public ProgressCalculator progressCalculator;

    /**
     * Initializes the metadata strings.
     */
    public MoviesOneSingleActivity() {
        // Metadata fields start empty rather than null; views, stores and stream fields stay null
        // until assigned.
        titleText = "";
        yearText = "";
        genreText = "";
        durationText = "";
        castText = "";
        directorText = "";
        plotText = "";
        ratingText = "";
    }

    /**
     * Add movie to favorites if not already in list.
     */
    public static void addToFavorites(MoviesOneSingleActivity host) {
        // Does nothing when favoritesRepo is null; any exception from the store is printed and
        // swallowed.
        try {
            if (host.favoritesRepo != null) {
                Vector<String> favorites = host.favoritesRepo.getFavourites();
                // The contains check on the prefixed key keeps duplicates out, so repeated taps
                // add the entry once.
                if (!favorites.contains(AppConfig.cachedPlaylist + host.currentKey)) {
                    host.favoritesRepo.addFavourite(AppConfig.cachedPlaylist + host.currentKey);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the base context.
     */
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    /**
     * Handle activity result for player.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLogger.log(VMPPBridge.decryptString(3837), requestCode, ", res=", resultCode, VMPPBridge.decryptString(6226));
        // Only request code 99 is handled; other codes are only logged.
        if (requestCode == 99) {
            try {
                // Restores position and key from the statics, whichever instance last wrote them.
                this.currentPosition = savedPosition;
                this.currentKey = savedKey;
                try {
                    if (this.watchHistory != null) {
                        // Progress is drawn only when watchKey is a listed key; otherwise the bar
                        // goes to 0 and its layout is hidden.
                        if (this.watchHistory.listKeys().contains(this.watchKey)) {
                            // A non-numeric setting makes parseLong throw, and the inner catch
                            // leaves the bar as it was.
                            long timeout = Long.parseLong(this.watchHistory.getTimeoutSetting(this.watchKey));
                            long ref = Long.parseLong(this.watchHistory.getRefreshSetting(this.watchKey));
                            int progress = this.progressCalculator.calculateProgress(timeout, ref);
                            this.progressBar.setProgress(progress);
                            // 0 is View.VISIBLE and 8 is View.GONE.
                            this.progressLayout.setVisibility(0);
                        } else {
                            this.progressBar.setProgress(0);
                            this.progressLayout.setVisibility(8);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Activity create.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(3414, new Object[]{this, savedInstanceState});
    }

    /**
     * Activity destroy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Activity pause.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Activity resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
