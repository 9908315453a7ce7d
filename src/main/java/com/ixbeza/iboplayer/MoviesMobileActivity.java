/*
 * Shows a movie grid beside a category list and reacts to returns from a player screen. loadPage
 * queues a Volley request whose response goes to MoviesMobileResponseListener with the page
 * number. Creation, reloading and subcategory handling go through VMPPBridge.invoke. On a return
 * with request code 7274, the grid is either refreshed in place or, when useLocalList is set,
 * displayedItems and AppData.streamIds are rebuilt from playlistStore's hidden ids. The static
 * playlistStore is shared by all instances and may be null, which skips every rebuild.
 */
package com.ixbeza.iboplayer;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapters.MovieAdapter;
import app.db.HistoryStore;
import app.iptv.model.LiveChannel;
import app.iptv.model.MovieCategory;
import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.LocaleWrapper;
import app.listeners.MoviesMobileResponseListener;
import app.listeners.MoviesRequest2;
import app.listeners.VolleyErrorLogger4;
import util.AppLogger;


import java.util.HashMap;
import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

/**
 * Movies browsing activity.
 */
public class MoviesMobileActivity extends AppCompatActivity {

    /**
     * Compared with the request code in onActivityResult; any other code is only logged.
     */
    private final int PLAYER_REQUEST_CODE = 7274;

    // Playlist store
    public static HistoryStore playlistStore;

    // State variables
    public int totalCount;
    /**
     * Items shown in local-list mode, rebuilt in place by onActivityResult so the same Vector
     * instance stays in use.
     */
    public Vector<LiveChannel> displayedItems;
    public int selectedCategory;
    public int pageIndex;
    public boolean isDestroyed;
    public boolean recentMode;
    public HistoryStore favoritesStore;
    /**
     * Reset to false by CategoryItemSelectedListener on every category selection.
     */
    public boolean ignoreSelection;
    /**
     * Chooses the branch in onActivityResult: false refreshes the grid only, true rebuilds the
     * item list and page counter.
     */
    public boolean useLocalList;
    public boolean searchActive;
    public String searchQuery;
    public HashMap<String, String> categoryMap;
    public Runnable task;

    // Views
    public ImageButton searchButton;
    public TextView headerView;
    public ListView categoryList;
    public TextView pageCounter;
    public GridView movieGrid;
    public android.widget.EditText searchInput;
    public RelativeLayout backgroundLayout;

    // Adapters
    public MovieAdapter movieAdapter;

    /**
     * Sets up the initial list state.
     */
    public MoviesMobileActivity() {
        // totalCount and selectedCategory keep Java's default 0, so the counter is meaningless
        // until a load or result sets it.
        displayedItems = new Vector<LiveChannel>();
        pageIndex = 0;
        recentMode = false;
        ignoreSelection = false;
        useLocalList = false;
        searchQuery = "";
        // Inside the anonymous class, this is the Runnable itself, not the activity, so the
        // handler receives the task object.
        task = new Runnable() {
            @Override
            public final void run() {
                VMPPBridge.invoke(4479, new Object[]{this});
            }
        };
    }

    /**
     * Queues a movies request for the given page.
     */
    public static void loadPage(final MoviesMobileActivity host, int page) {
        // Volley.newRequestQueue builds a new queue on each call; the URL is cachedPlaylist
        // followed by liveApiPath, and the page travels only in the response listener.
        Volley.newRequestQueue(host).add(new MoviesRequest2(
                host,
                AppConfig.cachedPlaylist + AppConfig.liveApiPath,
                new MoviesMobileResponseListener(host, page),
                new VolleyErrorLogger4()));
    }

    /**
     * Handled through the bridge.
     */
    public static void reloadData(final MoviesMobileActivity host) {
        // Static, so the activity is passed explicitly as the only argument.
        VMPPBridge.invoke(1677, new Object[]{host});
    }

    /**
     * Handled through the bridge for the given category.
     */
    public final void openSubcategory(final MovieCategory category) {
        // Passes the activity and the chosen category to id 1853.
        VMPPBridge.invoke(1853, new Object[]{this, category});
    }

    /**
     * Rebuilds the stream id list and refreshes the grid.
     */
    public final void refreshAdapter(String resultCode) {
        // Rebuilds AppData.streamIds, then redraws the grid only if resultCode matches
        // decryptString(4050), ignoring case; any exception is printed and swallowed.
        try {
            // With no playlistStore the existing streamIds stay as they are and only the redraw
            // check runs.
            if (playlistStore != null) {
                AppData.streamIds.clear();
                for (String id : playlistStore.getHidden()) {
                    // The per-id try lets one bad entry be skipped without ending the loop.
                    try {
                        // Hidden ids are stored with the cachedPlaylist prefix; ids from another
                        // prefix are skipped, and the rest have the prefix cut off to get the
                        // channelsById key, e.g. prefix length 4 and id length 9 leaves the last 5
                        // characters.
                        if (id.startsWith(AppConfig.cachedPlaylist)) {
                            if (LiveChannel.channelsById.get(id.substring(AppConfig.cachedPlaylist.length())) != null) {
                                AppData.streamIds.add(((LiveChannel) LiveChannel.channelsById.get(id.substring(AppConfig.cachedPlaylist.length()))).streamId);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // If resultCode is null, equalsIgnoreCase throws and the outer catch skips the redraw.
            if (resultCode.equalsIgnoreCase(VMPPBridge.decryptString(4050))) {
                Log.d(VMPPBridge.decryptString(4581), VMPPBridge.decryptString(4057) + AppData.streamIds.size());
                movieAdapter.notifyDataSetChanged();
                movieGrid.invalidate();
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
     * Activity result handler.
     */
    @Override
    public final void onActivityResult(int side, int result, Intent data) {
        // Logs request code and result for every return before checking the code.
        super.onActivityResult(side, result, data);
        AppLogger.log(VMPPBridge.decryptString(3837), side, ", res=", result, VMPPBridge.decryptString(4581));
        if (side == PLAYER_REQUEST_CODE) {
            try {
                if (!useLocalList) {
                    // Passes decryptString(4050), the value refreshAdapter tests for before
                    // notifying the adapter.
                    refreshAdapter(VMPPBridge.decryptString(4050));
                    return;
                }
                // Returns before clearing, so a null store leaves the current items and ids shown.
                if (playlistStore == null) {
                    return;
                }
                // Both lists are cleared together so displayedItems and streamIds stay
                // index-aligned, one stream id per added channel.
                displayedItems.clear();
                AppData.streamIds.clear();
                for (String id : playlistStore.getHidden()) {
                    try {
                        if (id.startsWith(AppConfig.cachedPlaylist)) {
                            if (LiveChannel.channelsById.get(id.substring(AppConfig.cachedPlaylist.length())) != null) {
                                displayedItems.add((LiveChannel) LiveChannel.channelsById.get(id.substring(AppConfig.cachedPlaylist.length())));
                                AppData.streamIds.add(((LiveChannel) LiveChannel.channelsById.get(id.substring(AppConfig.cachedPlaylist.length()))).streamId);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                movieAdapter.notifyDataSetChanged();
                movieGrid.invalidate();
                // Drops focus from the category list after the grid is refilled.
                categoryList.clearFocus();
                try {
                    // The counter shows the first page out of the item count, e.g. 12 items gives
                    // "1 / 12" and an empty list gives "1 / 0".
                    pageIndex = 1;
                    totalCount = displayedItems.size();
                    if (pageCounter != null) {
                        pageCounter.setText(pageIndex + " / " + totalCount);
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
     * Create activity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(1856, new Object[]{this, savedInstanceState});
    }

    /**
     * Activity cleanup.
     */
    @Override
    public final void onDestroy() {
        // Never reset to false in this class, so it stays true after destruction.
        isDestroyed = true;
        super.onDestroy();
    }

    /**
     * Back button handler.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity, and the event is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
