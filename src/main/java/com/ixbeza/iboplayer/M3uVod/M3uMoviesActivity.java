/*
 * Shows M3U movie entries in a grid beside a category list, with a poster, a title and a "current
 * / total" counter. Movies sit in two Vectors: the static sharedMovies, which PosterLoadListener
 * indexes by grid position, and the per-instance visibleMovies. MoviesLoadTask replaces both from
 * a MovieListResult, and onActivityResult can rebuild both from the hidden keys in favoriteKeys,
 * where each key is AppConfig.cachedPlaylist followed by a Channel.byId key. onCreate, the timed
 * show and hide tasks and most of the listeners hand their work to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer.M3uVod;

import androidx.appcompat.app.AppCompatActivity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapters.MovieAdapter;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.km4kpro.R;

import app.db.HistoryStore;


import java.util.Iterator;
import java.util.Vector;

import app.iptv.model.Channel;
import app.iptv.model.MovieListResult;

import noxid.fox.sckit.VMPPBridge;

import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.LocaleWrapper;

public class M3uMoviesActivity extends AppCompatActivity {
    /**
     * May be null, so every writer here checks it before setting the "current / total" text.
     */
    public TextView positionText;
    /**
     * One-based. PosterLoadListener sets it to position + 1, and a rebuild in onActivityResult
     * resets it to 1.
     */
    public int currentIndex = 0;
    /**
     * MoviesLoadTask and onActivityResult fill it with the same Channel objects as sharedMovies,
     * in the same order.
     */
    public Vector<Channel> visibleMovies = new Vector<>();
    /**
     * Set by BackKeyListener. While it is true, onKeyDown swallows one Back press and clears it.
     */
    public boolean controlsVisible;
    public boolean filterActive = false;
    /**
     * Static. Its hidden keys feed refreshMovieList and the rebuild in onActivityResult, and both
     * skip that step while it is null.
     */
    public static HistoryStore favoriteKeys = null;
    public LinearLayout controlsLayout;
    public RelativeLayout backgroundLayout;
    /**
     * addFavorite writes here and does nothing while it is null.
     */
    public HistoryStore favoritesStore;
    public ImageView logoImage;
    public ImageView posterImage;
    public Button backButton;
    public TextView titleText;
    public TextView subtitleText;
    public TextView detailsText;
    public ImageView bannerImage;
    public GridView movieGrid;
    public HorizontalScrollView categoryScroll;
    public ListView categoryList;
    public MovieAdapter movieAdapter;
    /**
     * Set at the start of onDestroy, before super.onDestroy runs.
     */
    public boolean destroyed;
    public DisplayMetrics displayMetrics;
    /**
     * Size of sharedMovies after the last load or rebuild, shown after the slash.
     */
    public int totalCount;
    public UiModeManager uiModeManager;
    /**
     * Static, so every instance of the activity shares this one list.
     */
    public static Vector<Channel> sharedMovies = new Vector<>();
    /**
     * When true, a result with request code 7274 rebuilds all the lists; when false, only the
     * titles are refreshed.
     */
    public boolean needsReload = false;
    public boolean refreshing = false;
    public int selectedRow;
    public boolean playing;
    public boolean loading;
    public boolean pendingFocus;
    public String pendingAction = "";
    public long lastBackTime;

    /**
     * Hands the number 2756 to VMPPBridge.invoke. Inside run, this is the Runnable, not the
     * activity.
     */
    public Runnable delayedShowTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(2756, new Object[]{ this });
        }
    };
    /**
     * Hands the number 2757 to VMPPBridge.invoke, passing the Runnable itself, not the activity.
     */
    public Runnable delayedHideTask = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(2757, new Object[]{ this });
        }
    };

    public final void onMoviesLoaded(MovieListResult result) {
        VMPPBridge.invoke(1596, new Object[]{ this, result });
    }

    /**
     * MoviesLoadTask calls this from its background thread with false.
     */
    public final void setLoading(boolean flag) {
        VMPPBridge.invoke(2245, new Object[]{ this, Boolean.valueOf(flag) });
    }

    /**
     * Static, so the activity comes in as an argument; the int index is autoboxed into the array.
     */
    public static void openMovie(M3uMoviesActivity activity, Channel channel, int index) {
        VMPPBridge.invoke(2542, new Object[]{ activity, channel, index });
    }

    /**
     * The key is AppConfig.cachedPlaylist + channel.name. An existing key is never added twice. A null
     * store is ignored, and errors are logged rather than thrown.
     */
    public final void addFavorite(Channel channel) {
        try {
            // With a non-null store, a null channel throws here and is caught below, so nothing is
            // added.
            if (this.favoritesStore != null && !this.favoritesStore.getFavourites().contains(AppConfig.cachedPlaylist + channel.name)) {
                this.favoritesStore.addFavourite(AppConfig.cachedPlaylist + channel.name);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The wrapped context replaces the one passed in before super stores it, so the activity's
        // resources come from the wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    /**
     * Rebuilds AppData.movieTitles from the hidden keys of favoriteKeys. It then refreshes the
     * grid only when sourceName matches one string from VMPPBridge.decryptString, ignoring case.
     * sharedMovies and visibleMovies are not touched.
     */
    public final void refreshMovieList(String sourceName) {
        try {
            if (favoriteKeys != null) {
                // Cleared only when favoriteKeys exists; otherwise the old titles remain.
                AppData.movieTitles.clear();
                Iterator it = favoriteKeys.getHidden().iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    try {
                        // Keeps a key only if it starts with the playlist prefix and the rest
                        // names a Channel. For example, prefix "P1" and key "P1abc" look up "abc".
                        // Other keys are skipped, and a failure on one key skips only that key.
                        if (str.startsWith(AppConfig.cachedPlaylist) && Channel.byId.get(str.substring(AppConfig.cachedPlaylist.length())) != null) {
                            AppData.movieTitles.add(((Channel) Channel.byId.get(str.substring(AppConfig.cachedPlaylist.length()))).name);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            // A null sourceName throws here and is caught by the outer handler.
            if (sourceName.equalsIgnoreCase(VMPPBridge.decryptString(4050))) {
                Log.d(VMPPBridge.decryptString(6043), VMPPBridge.decryptString(4057) + AppData.movieTitles.size());
                this.movieAdapter.notifyDataSetChanged();
                this.movieGrid.invalidate();
            }
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        util.AppLogger.log(VMPPBridge.decryptString(3837), requestCode, ", res=", resultCode, VMPPBridge.decryptString(6043));
        // Only request code 7274 touches the lists; needsReload chooses a full rebuild over
        // refreshing the titles alone.
        if (requestCode == 7274) {
            try {
                if (this.needsReload) {
                    if (favoriteKeys != null) {
                        // All three lists are cleared and refilled together, so they keep the same
                        // order and length.
                        sharedMovies.clear();
                        this.visibleMovies.clear();
                        AppData.movieTitles.clear();
                        Iterator it = favoriteKeys.getHidden().iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            try {
                                if (str.startsWith(AppConfig.cachedPlaylist) && Channel.byId.get(str.substring(AppConfig.cachedPlaylist.length())) != null) {
                                    sharedMovies.add((Channel) Channel.byId.get(str.substring(AppConfig.cachedPlaylist.length())));
                                    // The same Channel object goes into both Vectors.
                                    this.visibleMovies.add((Channel) Channel.byId.get(str.substring(AppConfig.cachedPlaylist.length())));
                                    AppData.movieTitles.add(((Channel) Channel.byId.get(str.substring(AppConfig.cachedPlaylist.length()))).name);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        this.movieAdapter.notifyDataSetChanged();
                        this.movieGrid.invalidate();
                        // Focus leaves the category list after the rebuild.
                        this.categoryList.clearFocus();
                        try {
                            // The counter restarts at 1 whatever is selected, so 12 matching keys
                            // show "1 / 12" and none show "1 / 0".
                            this.currentIndex = 1;
                            this.totalCount = sharedMovies.size();
                            if (this.positionText != null) {
                                this.positionText.setText(this.currentIndex + " / " + this.totalCount);
                            }
                        } catch (Exception ex2) {
                            ex2.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // Without needsReload, only AppData.movieTitles is rebuilt.
                        refreshMovieList(VMPPBridge.decryptString(4050));
                    } catch (Exception ex3) {
                        ex3.printStackTrace();
                    }
                }
            } catch (Exception ex4) {
                ex4.printStackTrace();
            }
        }
        // Runs for every request code, including failed results.
        HomeActivity.hideSystemUi(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(3272, new Object[]{ this, savedInstanceState });
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KEYCODE_BACK. While controlsVisible is set, the first press only clears the flag
        // and is consumed; a later press calls finish() and still reaches super.onKeyDown.
        if (keyCode == 4) {
            if (this.controlsVisible) {
                this.controlsVisible = false;
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        this.destroyed = true;
        super.onDestroy();
    }

    /**
     * Loads a MovieListResult into both lists, replacing what they held.
     */
    public final class MoviesLoadTask extends AsyncTask {
        /**
         * onPostExecute copies its items into both lists; doInBackground never reads it.
         */
        public MovieListResult playlist;

        public MoviesLoadTask(MovieListResult movieListResult) {
            this.playlist = movieListResult;
        }

        @Override
        public final Object doInBackground(Object[] objArr) {
            String[] strArr = (String[]) objArr;
            try {
                // This runs on the background thread and is its only work. It returns null, so
                // onPostExecute receives null.
                setLoading(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object obj) {
            String str = (String) obj;
            try {
                // Hides the indicator that onPreExecute showed, before the lists change, so it
                // goes away even if the copy fails.
                M3uMoviesActivity.this.findViewById(R.id.small_connecting_indicator_player).setVisibility(View.GONE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                // The lists the grid reads change here, on the UI thread, just before it is told.
                sharedMovies.clear();
                visibleMovies.clear();
                // A null playlist or items list throws here; the catch below hides the indicator
                // again and logs the error.
                sharedMovies.addAll(this.playlist.items);
                visibleMovies.addAll(this.playlist.items);
                M3uMoviesActivity.this.movieAdapter.notifyDataSetChanged();
                M3uMoviesActivity.this.movieGrid.invalidate();
                // Selection returns to the top. totalCount counts every item in sharedMovies.
                M3uMoviesActivity.this.movieGrid.setSelection(0);
                try {
                    M3uMoviesActivity.this.totalCount = sharedMovies.size();
                    if (M3uMoviesActivity.this.positionText != null) {
                        // The "1" matches the selection set to 0 above, so 25 items show "1 / 25".
                        M3uMoviesActivity.this.positionText.setText("1 / " + M3uMoviesActivity.this.totalCount);
                    }
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            } catch (Exception ex3) {
                try {
                    M3uMoviesActivity.this.findViewById(R.id.small_connecting_indicator_player).setVisibility(View.GONE);
                } catch (Exception ex4) {
                    ex4.printStackTrace();
                }
                ex3.printStackTrace();
            }
        }

        @Override
        public final void onPreExecute() {
            try {
                // Runs on the UI thread before doInBackground; onPostExecute hides it again.
                M3uMoviesActivity.this.findViewById(R.id.small_connecting_indicator_player).setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
