/*
 * Series screen that shows ChannelItem entries in a grid next to a category list and owns the
 * state the separate handler classes change directly: the items vector, the showing flags, the
 * adapter, the grid and the page counter. loadData queues a Volley request for the series data.
 * onActivityResult, when a launched screen returns with request code 7274, either rebuilds items
 * from the recents or calls refreshItems. onCreate, refreshView and RefreshTask.run pass their
 * arguments to VMPPBridge.invoke with a fixed id.
 */
package com.ixbeza.iboplayer;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapters.ShowListAdapter;
import app.listeners.AppConfig;
import app.listeners.AppData;
import app.listeners.LocaleWrapper;
import app.listeners.SeriesDetailsListener;
import app.listeners.TvSeriesRequest;
import app.listeners.VolleyErrorLogger3;
import app.db.HistoryStore;
import app.iptv.model.ChannelItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public class TvSeriesMobileActivity extends AppCompatActivity  {
    public GridView gridView;
    /**
     * The handlers shown clear and refill it in place and then call adapter.notifyDataSetChanged,
     * rather than assigning a new vector.
     */
    public Vector<ChannelItem> items = new Vector<ChannelItem>();

    public DisplayMetrics metrics;
    public boolean flag;
    public EditText searchInput;
    public ImageButton imageButton;
    public String currentKey="";
    public HistoryStore categoryProvider;
    /**
     * Static, so one store is shared by every instance of this activity; refreshItems checks it
     * for null before reading recents.
     */
    public static HistoryStore playlistStore;
    public boolean showingCategory=false;
    /**
     * Set by ItemClickHandler for row 1; onActivityResult reads it to choose a full rebuild of
     * items over refreshItems.
     */
    public boolean showingWatched=false;
    public boolean ignoreSelection =false;
    public boolean destroyed;
    public int selectedIndex;

    public HashMap<String, String> map;

    public ListView catList;
    public ShowListAdapter adapter;
    /**
     * Shown in pageCounter as pageIndex / itemCount, for example 1 / 24 after a watched rebuild
     * that found 24 items.
     */
    public int pageIndex =0, itemCount;
    public TextView pageCounter;
    public RelativeLayout backgroundLayout;

    public TextView yearView;
    public TextView genreView;
    public TextView castView;
    public TextView plotView;
    public RatingBar ratingBar;
    public TextView durationView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView releaseView;
    public TextView countView;
    public ImageView posterView;

    /**
     * Series fields start empty rather than null.
     */
    public String seriesName = "";
    public String seriesYear = "";
    public String seriesGenre = "";
    public String seriesDuration = "";
    public String seriesCast = "";
    public String seriesPlot = "";
    public String seriesRating = "";
    public String seriesCover = "";

    /**
     * Created with the activity; as an inner class instance it keeps a reference to it.
     */
    public RefreshTask refreshTask = new RefreshTask();

    public TvSeriesMobileActivity() {
        // allocated but never kept
        new Vector<>();
    }

    public static void loadData(TvSeriesMobileActivity activity) {
        // Builds the URL by appending AppConfig.vodApiPath to AppConfig.cachedPlaylist and creates
        // a new request queue on each call; the response goes to SeriesDetailsListener and errors
        // to VolleyErrorLogger3.
        Volley.newRequestQueue(activity).add(new TvSeriesRequest(activity, AppConfig.cachedPlaylist + AppConfig.vodApiPath, new SeriesDetailsListener(activity), new VolleyErrorLogger3()));
    }

    public static void refreshView(TvSeriesMobileActivity targetActivity) {
        VMPPBridge.invoke(1590, new Object[]{targetActivity});
    }

    public final void refreshItems(String i) {
        try {
            // Without a store the watched keys are left as they were and only the refresh check
            // below runs.
            if (playlistStore != null) {
                AppData.watchedKeys.clear();
                Iterator<?> iterator1 = playlistStore.getRecents().iterator();
                while (iterator1.hasNext() ) {
                    String s = (String)iterator1.next();
                    try {
                        // Keeps only recents under the current playlist prefix that still resolve
                        // in itemsByKey, storing the item's key; a failing entry is printed and
                        // the loop goes on.
                        if (s.startsWith(AppConfig.cachedPlaylist) && ChannelItem.itemsByKey.get(s.substring(AppConfig.cachedPlaylist.length())) != null)
                        AppData.watchedKeys.add(((ChannelItem) ChannelItem.itemsByKey.get(s.substring(AppConfig.cachedPlaylist.length()))).key);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }

            // The grid redraws only when the argument equals, ignoring case, the string
            // VMPPBridge.decryptString returns for 4050; onActivityResult passes exactly that
            // string. Any other argument only rebuilds watchedKeys.
            if ( i.equalsIgnoreCase(VMPPBridge.decryptString(4050)) ) {
                Log.d(VMPPBridge.decryptString(5259), VMPPBridge.decryptString(4057) + AppData.watchedKeys.size());
                adapter.notifyDataSetChanged();
                gridView.invalidate();
            }
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The context returned by LocaleWrapper.wrap is the one passed to super, so the activity
        // is attached to it instead of to newBase.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onActivityResult(int i, int res, Intent intent) {
        super.onActivityResult(i, res, intent);
        String prefix = VMPPBridge.decryptString(3837);
        String tag = VMPPBridge.decryptString(5259);
        util.AppLogger.log(prefix, i, ", res=", res, tag);
        // Results for any other request code are logged and otherwise ignored.
        if (i != 7274) {
            return;
        }
        try {
            // Repeats the recents rebuild of ItemClickHandler row 1, so items and watchedKeys
            // follow the current recents.
            if (showingWatched) {
                items.clear();
                AppData.watchedKeys.clear();
                Iterator<?> iterator =
                        playlistStore.getRecents().iterator();
                while (iterator.hasNext()) {
                    String recentKey = (String) iterator.next();
                    try {
                        if (recentKey.startsWith(AppConfig.cachedPlaylist) && ChannelItem.itemsByKey.get(recentKey.substring(AppConfig.cachedPlaylist.length())) != null) {
                            items.add((ChannelItem) ChannelItem.itemsByKey.get(recentKey.substring(AppConfig.cachedPlaylist.length())));
                            AppData.watchedKeys.add(((ChannelItem) ChannelItem.itemsByKey.get(recentKey.substring(AppConfig.cachedPlaylist.length()))).key);
                        }
                    } catch(Exception exception) {
                        exception.printStackTrace();
                    }
                }
                Log.d(tag, "onClick: "+items.size());
                adapter.notifyDataSetChanged();
                gridView.invalidate();
                // Focus leaves the category list after the rebuild.
                catList.clearFocus();
                try {
                    // Resets the counter to page 1 over the rebuilt count.
                    pageIndex =1;
                    itemCount =items.size();
                    if (pageCounter != null)
                        pageCounter.setText(pageIndex + " / " + itemCount);

                } catch(Exception exception) {
                    exception.printStackTrace();
                }
            } else {

                // Outside watched mode only watchedKeys is rebuilt, and this argument makes
                // refreshItems also redraw the grid.
                refreshItems(VMPPBridge.decryptString(4050));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle creationBundle) {
        VMPPBridge.invoke(4450, new Object[]{this, creationBundle});
    }

    @Override
    public final void onDestroy() {
        // Set before super.onDestroy, so the flag is already true while teardown runs.
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and the event still goes on to super.onKeyDown, whose result
        // is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runnable whose run passes only the task itself; the enclosing activity is reachable through
     * it.
     */
    public final class RefreshTask implements Runnable {
        @Override
        public final void run() {
            VMPPBridge.invoke(2753, new Object[]{this});
        }
    }
}
