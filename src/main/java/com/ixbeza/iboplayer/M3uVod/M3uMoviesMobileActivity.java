/*
 * Screen that shows playlist channels as movies, keeping two channel vectors, movies and filtered,
 * which are always refilled together. A load result arrives through LoadMoviesTask, which swaps
 * both lists and moves the grid back to the first item. Saved keys from the static historyStore,
 * each prefixed with AppConfig.cachedPlaylist, are mapped back to channels through
 * Channel.channelsById. refreshList uses them to rebuild AppData.favouriteIds, and in favourites
 * mode onActivityResult also rebuilds the lists from them. Several entry points, among them
 * onCreate, setLoading, onMoviesLoaded and openMovie, only pass their arguments to
 * VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer.M3uVod;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.AppLogger;

import app.db.HistoryStore;
import app.iptv.model.Channel;
import app.iptv.model.MovieListResult;
import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.LocaleWrapper;


import app.adapters.MovieAdapter;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

/**
 * Activity for displaying and managing movies
 */
public class M3uMoviesMobileActivity extends AppCompatActivity {

    // Data storage
    public Vector<Channel> movies = new Vector<>();
    /**
     * A separate Vector from movies, so the two lists can change independently once they are
     * filled.
     */
    public Vector<Channel> filtered = new Vector<>();
    public HistoryStore favoritesStore;
    /**
     * Static, so every instance of this activity shares it; refreshList and onActivityResult read
     * saved keys from its getHidden list and skip that work entirely when it is null.
     */
    public static HistoryStore historyStore;

    // UI Components
    public GridView gridView;
    public ListView listView;
    public TextView titleView, countView;
    public MovieAdapter movieAdapter;
    public ImageButton searchButton;
    public EditText searchInput;

    /**
     * currentIndex and totalCount feed the "index / total" text in countView; a favourites reload
     * sets them to 1 and the number of matched channels.
     */
    public int currentIndex = 0, totalCount;
    public int currentPage;

    // Flags
    public boolean inSearch = false;
    public boolean suppressSpinner = false;
    public boolean favouritesMode = false;
    public boolean loading;
    public boolean destroyed;

    // Other fields
    public String searchText = "";
    public RelativeLayout backgroundLayout;
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Inside run, this is the anonymous Runnable, not the activity, so that object is what
            // VMPPBridge.invoke receives.
            VMPPBridge.invoke(3596, new Object[]{this}); return;
        }
    };

    /**
     * LoadMoviesTask - Background task to load movies
     */
    public final class LoadMoviesTask extends AsyncTask<String, String, Object> {
        public MovieListResult result;

        /**
         * Keeps the result until onPostExecute, which copies its movies on the UI thread.
         */
        public LoadMoviesTask(MovieListResult r) {
            this.result = r;
        }

        public void onPreExecute() {
        }

        /**
         * Clears the loading state. Any exception is printed and the task still returns null.
         */
        public Object doInBackground(String... string) {
            try {
                // Nothing is fetched here; the task only calls setLoading(false) and leaves all
                // list work to onPostExecute.
                setLoading(false);
                return null;
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }

        /**
         * Replaces the contents of movies and filtered with the result's movies, then refreshes
         * the adapter and grid and moves the selection back to the first item.
         */
        public void onPostExecute(Object o) {
            try {
                // Both lists are cleared before copying so no earlier entries remain; if
                // result.movies were null, addAll would throw, the catch would print it, and both
                // lists would stay empty.
                movies.clear();
                filtered.clear();
                movies.addAll(result.movies);
                filtered.addAll(result.movies);
                // The adapter is notified before setSelection(0), so the selection is made against
                // the new data.
                movieAdapter.notifyDataSetChanged();
                gridView.invalidate();
                gridView.setSelection(0);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Static entry point that passes the activity, the channel and the position to
     * VMPPBridge.invoke with id 930 and returns nothing.
     */
    public static void openMovie(M3uMoviesMobileActivity activity, Channel channel, int position) {
        VMPPBridge.invoke(930, new Object[]{activity, channel, position});
    }

    /**
     * Mark movie as favorite
     */
    public final void markFavourite(Channel channel) {
        // Keys are cachedPlaylist followed by the channel name, e.g. "list1" + "42" gives "list142".
        // The contains check keeps an id from being stored twice, and a null favoritesStore does
        // nothing.
        try {
            if (favoritesStore != null) {
                if (!favoritesStore.getFavourites().contains(AppConfig.cachedPlaylist + channel.name)) {
                    favoritesStore.addFavourite(AppConfig.cachedPlaylist + channel.name);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Set loading state
     */
    public final void setLoading(final boolean isLoading) {
        // The flag is boxed as a Boolean so it fits the Object[] handed to VMPPBridge.invoke.
        VMPPBridge.invoke(932, new Object[]{this, Boolean.valueOf(isLoading)}); return;
    }

    /**
     * Handle loaded movies
     */
    public final void onMoviesLoaded(final MovieListResult result) {
        VMPPBridge.invoke(937, new Object[]{this, result}); return;
    }

    /**
     * Refresh movie list
     */
    public final void refreshList(String action) {
        try {
            // Refresh favorites
            if (historyStore != null) {
                // Cleared first, so afterwards the collection holds only names from keys that
                // still resolve to a channel.
                AppData.favouriteIds.clear();

                // Example: with cachedPlaylist "p7", the key "p715" passes the prefix test, "15"
                // is looked up in Channel.channelsById, and that channel's name is added; keys for
                // other playlists, or ids with no channel, are skipped.
                for (String key : historyStore.getHidden()) {
                    try {
                        if (key.startsWith(AppConfig.cachedPlaylist)) {
                            if (Channel.channelsById.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                                AppData.favouriteIds.add(
                                        Channel.channelsById
                                                .get(key.substring(AppConfig.cachedPlaylist.length()))
                                                .name
                                );
                            }
                        }
                    } catch (Exception ex) {
                        // The per-key catch skips one bad key without ending the loop.
                        ex.printStackTrace();
                    }
                }
            }

            // Handle specific actions
            if (action.equalsIgnoreCase(VMPPBridge.decryptString(4050))){
                Log.d(VMPPBridge.decryptString(4130), VMPPBridge.decryptString(4057) + AppData.favouriteIds.size());
                movieAdapter.notifyDataSetChanged();
                gridView.invalidate();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The base context is wrapped by LocaleWrapper before the activity attaches it, so
        // resources resolve through the wrapped context.
        super.attachBaseContext(LocaleWrapper.wrapContext(context));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        AppLogger.warn(VMPPBridge.decryptString(3837), requestCode, ", res=", resultCode, VMPPBridge.decryptString(4130));

        // Only request code 7274 triggers a reload; any other result is just logged.
        if (requestCode == 7274) {
            try {
                if (favouritesMode) {
                    // Reload favorites
                    if (historyStore != null) {
                        // Unlike refreshList, this branch replaces the shown lists with the saved
                        // channels, adding each resolved channel to both movies and filtered and
                        // its name to favouriteIds.
                        movies.clear();
                        filtered.clear();
                        AppData.favouriteIds.clear();

                        for (String key : historyStore.getHidden()) {
                            try {
                                if (key.startsWith(AppConfig.cachedPlaylist)) {
                                    if (Channel.channelsById.get(key.substring(AppConfig.cachedPlaylist.length())) != null) {
                                        movies.add(
                                                Channel.channelsById.get(key.substring(AppConfig.cachedPlaylist.length()))
                                        );
                                        filtered.add(
                                                Channel.channelsById.get(key.substring(AppConfig.cachedPlaylist.length()))
                                        );
                                        AppData.favouriteIds.add(
                                                Channel.channelsById
                                                        .get(key.substring(AppConfig.cachedPlaylist.length()))
                                                        .name
                                        );
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        movieAdapter.notifyDataSetChanged();
                        gridView.invalidate();
                        listView.clearFocus();

                        try {
                            // The counter restarts at 1 even when nothing matched: three matched
                            // channels give "1 / 3", and none gives "1 / 0".
                            currentIndex = 1;
                            totalCount = movies.size();
                            if (countView != null) {
                                countView.setText(currentIndex + " / " + totalCount);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    // Outside favourites mode the lists are left as they are; refreshList gets the
                    // string from id 4050, the one it compares against, so it rebuilds the ids and
                    // redraws.
                    refreshList(VMPPBridge.decryptString(4050));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(940, new Object[]{this, savedInstanceState}); return;
    }

    @Override
    public final void onDestroy() {
        // The flag is raised before super.onDestroy() runs, so it is already true during the
        // framework's teardown.
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back calls finish() and then still falls through to super.onKeyDown, whose result is
            // returned for every key.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
