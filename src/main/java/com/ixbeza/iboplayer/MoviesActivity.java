/*
 * Lists the video-on-demand items of a portal, one category at a time, fetching them page by page.
 * MoviesAdapter finds rows that are not loaded yet and calls requestPage. requestPage records a
 * PageKey in pendingRequests and calls refreshList. MoviesLoadTask logs in when there is no
 * session, then either fetches the category list plus the first category's items, or runs a
 * keyword or filter search for the selected category. It writes results into the shared EpgCache
 * lists under EpgCache.lock, or into currentCategory under that object's own lock. Progress
 * updates first install the category list and then the item list adapter. Typing in the SearchView
 * resets currentCategory and requests its first page.
 */
package com.ixbeza.iboplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import app.adapters.CategoryAdapter;
import app.db.CategoryDatabase;
import app.listeners.AppConfig;
import app.listeners.CategoryInfo;
import app.listeners.DateUtils;
import app.listeners.EpgCache;
import app.listeners.LocaleWrapper;
import app.listeners.PortalClient;
import app.listeners.SessionHolder;
import app.listeners.VodItem;
import app.text.TextUtil;

import com.ixbeza.km4kpro.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoviesActivity extends Activity implements SearchView.OnQueryTextListener {
    public MoviesAdapter adapter;
    public ListView itemList;
    public TextView titleText;
    public ImageView posterImage;
    public ListView categoryGrid;
    public SearchView searchView;

    /**
     * The running background load. onDestroy and the back key mark it cancelled and clear this
     * reference.
     */
    public MoviesLoadTask loadTask;
    /**
     * Set by the background task when it starts. While it is true, progress updates refresh the
     * existing item adapter instead of returning early.
     */
    public boolean loading;
    /**
     * PageKeys already requested, so that a page the adapter asks for again is not queued twice.
     */
    public ArrayList pendingRequests = new ArrayList();
    /**
     * The percent-encoded search keyword. When it is non-null and the task's category is selected,
     * the task runs a keyword search instead of a normal load.
     */
    public String searchQuery = null;
    /**
     * A filter string for PortalClient.searchItems. search() clears it, so keyword search and
     * filter search do not run together.
     */
    public String filterText = null;
    /**
     * The search result category, which is also the lock for its items vector. addVisibleItems
     * appends to it, and search() clears it and copies a name and id into it.
     */
    public CategoryInfo currentCategory = new CategoryInfo();

    public DateUtils watchedStore;
    /**
     * True until the first progress update has installed the category list adapter. Later updates
     * handle the item list instead.
     */
    public boolean firstLoad = true;
    public boolean destroyed;

    /**
     * Wraps a VMPPBridge.invoke call so the refresh can be posted as a Runnable.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            VMPPBridge.invoke(2060, new Object[]{this});
        }
    };

    public androidx.appcompat.app.AlertDialog dialog;

    /**
     * Rows for one category. getCount reports the server's total item count, not the number of
     * items loaded. Rows past the loaded part trigger a page request and show a loading state
     * until their data arrives.
     */
    public final class MoviesAdapter extends BaseAdapter {
        public LayoutInflater mInflater;
        public CategoryInfo category;
        /**
         * Holds the last position for which getItemId was called.
         */
        public int lastId = -1;

        public MoviesAdapter(Context context) {
            this.mInflater = (LayoutInflater) context.getSystemService(VMPPBridge.decryptString(3887));
        }

        /**
         * Uses the server-reported total, so the list can scroll over rows whose data has not been
         * fetched yet.
         */
        @Override
        public final int getCount() {
            return this.category.totalItems;
        }

        @Override
        public final Object getItem(int position) {
            if (position < 0) {
                return null;
            }
            // For the "*" category when it is not selected, rows come from the shared
            // EpgCache.allItems. Otherwise they come from the category's own items vector. A
            // position past the loaded items but below totalItems leads to the page request
            // further down.
            CategoryInfo cat;
            if (this.category.categoryName.equalsIgnoreCase("*")) {
                if (!this.category.selected) {
                    if (position < EpgCache.allItems.size()) {
                        return EpgCache.allItems.get(position);
                    }
                    cat = this.category;
                    if (position >= cat.totalItems) {
                        return EpgCache.allItems.get(position);
                    }
                } else if (position < this.category.items.size()) {
                    return this.category.items.get(position);
                } else {
                    cat = this.category;
                    if (position >= cat.totalItems) {
                        return this.category.items.get(position);
                    }
                }

                // Turns the row into a page index. With maxPageItems 14, row 30 gives page 2,
                // which is requested as pages 2 to 3, and null is returned until that page
                // arrives.
                position /= cat.maxPageItems;
                MoviesActivity.this.requestPage(cat, position, position + 1);
                return null;
            } else if (position < this.category.items.size()) {
                return this.category.items.get(position);
            } else {
                cat = this.category;
                if (position >= cat.totalItems) {
                    return this.category.items.get(position);
                }
                position /= cat.maxPageItems;
                MoviesActivity.this.requestPage(cat, position, position + 1);
                return null;
            }
        }

        @Override
        public final long getItemId(int position) {
            // Row ids are simply the positions, and the last one asked for is kept in lastId.
            this.lastId = position;
            return (long) position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View convertView2;
            TextView title;
            TextView addedDate;
            ImageView movieLock;
            CategoryInfo cat;
            // Reuses a recycled row view when the list supplies one, and inflates a new row only
            // when it does not.
            if (convertView == null) {
                convertView2 = this.mInflater.inflate(R.layout.category_text_item92, parent, false);
            } else {
                convertView2 = convertView;
            }
            title = convertView2.findViewById(R.id.label);
            addedDate = convertView2.findViewById(R.id.pub_date);
            movieLock = convertView2.findViewById(R.id.movie_lock);
            // Uses the same choice of source list as getItem, so getView and getItem agree on
            // which rows are already loaded.
            if (this.category.categoryName.equalsIgnoreCase("*")
                    && !this.category.selected) {
                if (position < EpgCache.allItems.size() || position >= this.category.totalItems) {
                    VodItem vodItem = (VodItem) EpgCache.allItems.get(position);
                    title.setText(vodItem.title);
                    // A date that matches a fixed marker string is labelled January 1970 directly.
                    // Any other date is formatted by watchedStore and turned into a relative label
                    // by getDateLabel.
                    if (vodItem.addedDate.equals(VMPPBridge.decryptString(3863))) {
                        addedDate.setText("January 1970");
                    } else {
                        addedDate.setText(MoviesActivity.getDateLabel(MoviesActivity.this, MoviesActivity.this.watchedStore.formatDate(vodItem.addedDate)));
                    }
                    // Recycled rows must have the lock icon set in both directions. Otherwise a
                    // lock left over from an earlier item would show on this row.
                    if (vodItem.locked) {
                        movieLock.setVisibility(View.VISIBLE);
                    } else {
                        movieLock.setVisibility(View.GONE);
                    }
                } else {
                    // The row's page is not loaded, so it is requested and the recycled row's text
                    // is overwritten with a loading state.
                    position /= this.category.maxPageItems;
                    MoviesActivity.this.requestPage(this.category, position, position + 1);
                    title.setText("Loading...");
                    addedDate.setText("");
                }
                return convertView2;
            } else if (position < this.category.items.size() || position >= this.category.totalItems) {
                VodItem vodItem = (VodItem) this.category.items.get(position);
                title.setText(vodItem.title);
                if (vodItem.addedDate.equals(VMPPBridge.decryptString(3863))) {
                    addedDate.setText("January 1970");
                } else {
                    addedDate.setText(MoviesActivity.getDateLabel(MoviesActivity.this, MoviesActivity.this.watchedStore.formatDate(vodItem.addedDate)));
                }
                if (vodItem.locked) {
                    movieLock.setVisibility(View.VISIBLE);
                    return convertView2;
                }
                movieLock.setVisibility(View.GONE);
                return convertView2;
            } else {
                cat = this.category;
                position /= cat.maxPageItems;
                MoviesActivity.this.requestPage(cat, position, position + 1);
                title.setText("Loading...");
                addedDate.setText("");
                return convertView2;
            }
        }
    }

    /**
     * Identifies a requested page range within a category, for the duplicate check in requestPage.
     */
    public final class PageKey {
        public int fromPage;
        public int toPage;
        public CategoryInfo category;

        public PageKey(CategoryInfo cl, int pageStart, int pageEnd) {
            this.category = cl;
            this.fromPage = pageStart;
            this.toPage = pageEnd;
        }

        @Override
        public final boolean equals(Object o) {
            // Two keys with no category are equal. Otherwise keys match only when the selected
            // flags match, the category names match ignoring case, and both page bounds match. For
            // example, "Action" pages 2 to 3 equals "ACTION" pages 2 to 3 only when both are
            // selected or both are not.
            if (o instanceof PageKey) {
                PageKey pk = (PageKey) o;
                if (pk.category == null && this.category == null) {
                    return true;
                }
                if (pk.category == null || this.category == null || pk.category.selected != this.category.selected) {
                    return false;
                }
                if (pk.category.categoryName.equalsIgnoreCase(this.category.categoryName)
                        && pk.fromPage == this.fromPage
                        && pk.toPage == this.toPage) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Loads portal data off the UI thread. The category field decides the path: null loads the
     * category list and then the first category's items. A selected category with a keyword or
     * filter runs a search. Any other category loads the item range directly.
     */
    public final class MoviesLoadTask extends AsyncTask {
        public CategoryInfo category;
        public boolean cancelled;
        public int pageSize;
        public MoviesActivity owner;
        public int startPage;

        public MoviesLoadTask(MoviesActivity owner, CategoryInfo cl, int pageStart, int pageEnd) {
            this.owner = owner;
            this.startPage = pageStart;
            // The value given as pageEnd is kept in pageSize. The search paths send it as the page
            // value, and fetchItemRange receives it together with startPage.
            this.pageSize = pageEnd;
            this.category = cl;
        }

        @Override
        public final Object doInBackground(Object[] objectArr) {
            this.owner.loading = true;
            boolean needRetry = false;
            // Counts 403 replies on the category-list path. Together with the loop condition, this
            // allows at most three requests before giving up.
            int retryCount = 0;
            do {
                // Logs in again when there is no session or the last category request got a 403.
                // Any non-zero status ends the task with no results.
                if (needRetry || SessionHolder.session == null) {
                    SessionHolder.session = PortalClient.getBridgeSession();
                    int nLogin = PortalClient.checkLoginStatus(SessionHolder.session, this.owner);
                    if (nLogin != 0) {
                        return null;
                    }
                }
                CategoryInfo cl = this.category;
                if (cl != null && cl.selected) {
                    // Keyword search path: one request carrying the category name, the page value
                    // and the encoded keyword. Its result goes into currentCategory, and the task
                    // ends without looping.
                    String keyword = this.owner.searchQuery;
                    if (keyword != null) {
                        String session = SessionHolder.session;
                        int page = this.pageSize;
                        Vector found = null;
                        try {
                            PortalClient.lastErrorCode = 0;
                            String host;
                            // An empty portalHost becomes null here, and that null is written into
                            // both the URL and the Host header.
                            if (!PortalClient.portalHost.isEmpty()) {
                                host = PortalClient.portalHost;
                            } else {
                                host = null;
                            }
                            String response = PortalClient.fetchResponseBody("?" + VMPPBridge.decryptString(4695) + cl.categoryName
                                    + VMPPBridge.decryptString(4699) + page + VMPPBridge.decryptString(4734) + keyword,
                                    VMPPBridge.decryptString(4349) + host + "/" + VMPPBridge.decryptString(4378)
                                    + TimeZone.getDefault().getID() + "; mac=" + (String) null
                                    + VMPPBridge.decryptString(4417) + PortalClient.clientInfo + "\r\nHost: " + host
                                    + VMPPBridge.decryptString(4460) + session + "\r\n");
                            if (response.length() >= 20 && VMPPBridge.decryptString(4498)
                                    .compareToIgnoreCase(response.substring(0, 20)) == 0) {
                                // treated as HTTP 403: the session has to be renewed
                                PortalClient.lastErrorCode = 403;
                                SessionHolder.session = null;
                            } else {
                                JSONObject data = new JSONObject(response)
                                        .getJSONObject(VMPPBridge.decryptString(4540));
                                if (data != null) {
                                    JSONArray jsonArray = data.getJSONArray(VMPPBridge.decryptString(2973));
                                    // An empty result array resets the category to zero items.
                                    // maxPageItems is set to 14, so the page arithmetic in
                                    // MoviesAdapter never divides by zero.
                                    if (jsonArray.length() < 1) {
                                        cl.totalItems = 0;
                                        cl.maxPageItems = 14;
                                    } else {
                                        // The totals come from the reply as strings. A non-numeric
                                        // value throws NumberFormatException, which the generic
                                        // catch records as error code -1.
                                        int totalItems = Integer.parseInt(data.getString("total_items"));
                                        int maxPageItems = Integer.parseInt(data.getString("max_page_items"));
                                        cl.totalItems = totalItems;
                                        cl.maxPageItems = maxPageItems;
                                        Vector results = new Vector();
                                        for (int index = 0; index < jsonArray.length(); index++) {
                                            // Entries that VodItem.fromJson turns into null are
                                            // dropped, so fewer results than the array length can
                                            // be added.
                                            VodItem vodItem = VodItem.fromJson(jsonArray.getJSONObject(index), host, true);
                                            if (vodItem != null) {
                                                results.add(vodItem);
                                            }
                                        }
                                        found = results;
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            PortalClient.lastErrorCode = -3;
                        } catch (IOException e) {
                            e.printStackTrace();
                            PortalClient.lastErrorCode = -2;
                        } catch (Exception e) {
                            e.printStackTrace();
                            PortalClient.lastErrorCode = -1;
                        }
                        // addVisibleItems ignores a null vector, so a failed search adds nothing
                        // and leaves the list as it was.
                        MoviesActivity.addVisibleItems(this.owner, found);
                        return null;
                    }
                }
                if (cl != null && cl.selected) {
                    String filter = this.owner.filterText;
                    if (filter != null) {
                        // Filter search path: delegated to PortalClient.searchItems, with the
                        // result appended in the same way as a keyword search.
                        Vector list2 = PortalClient.searchItems(SessionHolder.session, cl, this.pageSize, filter);
                        MoviesActivity.addVisibleItems(this.owner, list2);
                        return null;
                    }
                }
                // No category is given, so the task fetches the category list, shows it, and then
                // loads items for the first category returned.
                if (cl == null) {
                    String session = SessionHolder.session;
                    Vector items = new Vector();
                    try {
                        PortalClient.lastErrorCode = 0;
                        String host;
                        if (!PortalClient.portalHost.isEmpty()) {
                            host = PortalClient.portalHost;
                        } else {
                            host = null;
                        }
                        String response = PortalClient.fetchResponseBody("?" + VMPPBridge.decryptString(4803),
                                VMPPBridge.decryptString(4349) + host + "/" + VMPPBridge.decryptString(4378)
                                + TimeZone.getDefault().getID() + "; mac=" + (String) null
                                + VMPPBridge.decryptString(4417) + PortalClient.clientInfo + "\r\nHost: " + host
                                + VMPPBridge.decryptString(4460) + session + "\r\n");
                        if (response.length() >= 20
                                && VMPPBridge.decryptString(4498).compareToIgnoreCase(response.substring(0, 20)) == 0) {
                            // treated as HTTP 403: the session has to be renewed
                            PortalClient.lastErrorCode = 403;
                            SessionHolder.session = null;
                        } else {
                            JSONArray jsonArray = new JSONObject(response).getJSONArray(VMPPBridge.decryptString(4540));
                            for (int index = 0; index < jsonArray.length(); index++) {
                                items.add(CategoryInfo.fromJson(jsonArray.getJSONObject(index)));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        PortalClient.lastErrorCode = -3;
                    } catch (IOException e) {
                        e.printStackTrace();
                        PortalClient.lastErrorCode = -2;
                    } catch (Exception e) {
                        e.printStackTrace();
                        PortalClient.lastErrorCode = -1;
                    }
                    // With a 403 reply the loop runs again and logs in first. The third
                    // consecutive 403 stops the retries.
                    if (PortalClient.lastErrorCode == 403 && ++retryCount < 3) {
                        needRetry = true;
                    } else {
                        needRetry = false;
                    }

                    // In a do-while loop, continue jumps to the loop condition. An empty category
                    // list therefore repeats only while a 403 retry is pending.
                    if (items.isEmpty()) {
                        continue;
                    }
                    CategoryDatabase db = new CategoryDatabase(MoviesActivity.this);
                    Vector dbNames = db.getAllNames();
                    synchronized (EpgCache.lock) {
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            CategoryInfo info = (CategoryInfo) it.next();
                            // Skips categories whose prefixed id is stored in CategoryDatabase.
                            // Only the others are added to the shared visible list, under
                            // EpgCache.lock.
                            if (!dbNames.contains(AppConfig.lastCategory + info.categoryId)) {
                                EpgCache.visibleItems.add(info);
                            }
                        }
                    }

                    // Passes the task's own arguments to onProgressUpdate, which installs the
                    // category list on the UI thread.
                    publishProgress(objectArr);
                    Iterator it = items.iterator();
                    if (!it.hasNext()) {
                        continue;
                    }
                    // The first category in the reply becomes the one whose item range is fetched
                    // next.
                    cl = (CategoryInfo) it.next();
                }
                // Fetched items are merged into the shared EpgCache, which MoviesAdapter reads for
                // the "*" category.
                EpgCache.merge(PortalClient.fetchItemRange(SessionHolder.session, cl, this.startPage, this.pageSize));
            } while (needRetry && !this.cancelled);
            return null;
        }

        @Override
        public final void onProgressUpdate(Object[] objectArr) {
            MoviesActivity parent;
            CategoryInfo cl = this.category;
            parent = MoviesActivity.this;
            // On the first update the task installs the category list adapter over
            // EpgCache.visibleItems. The adapter holds that shared vector itself, not a copy of
            // it.
            if (parent.firstLoad) {
                ListView gridListView = parent.categoryGrid;
                Vector<CategoryInfo> visibleItems;
                synchronized (EpgCache.lock) {
                    visibleItems = EpgCache.visibleItems;
                }

                CategoryAdapter adapter = new CategoryAdapter(parent, visibleItems, 8);
                gridListView.setAdapter(adapter);
                parent.categoryGrid.invalidate();
                parent.firstLoad = false;
            } else {
                CategoryInfo selected = cl;
                // With no task category, the category shown is the one registered in
                // CategoryInfo.byName under the first EpgCache key.
                if (cl == null) {
                    String key = (String) EpgCache.getKeys().get(0);
                    selected = (CategoryInfo) CategoryInfo.byName.get(key);
                }

                if (parent.adapter == null && selected != null) {
                    parent.adapter = parent.new MoviesAdapter(parent);
                    parent.adapter.category = selected;
                    parent.itemList.setAdapter(parent.adapter);
                } else if (parent.adapter != null && parent.loading) {
                    // A running load switches the adapter to the task's category only when that
                    // category is selected and the current one is not. This is how search results
                    // replace a normal category.
                    if (selected.selected && !parent.adapter.category.selected) {
                        parent.adapter.category = selected;
                    }

                    parent.adapter.notifyDataSetChanged();
                } else {
                    // Nothing is created or changed, so the item list is not invalidated.
                    return;
                }

                parent.itemList.invalidate();
            }
        }

        @Override
        public final void onPostExecute(Object result) {
            VMPPBridge.invoke(2072, new Object[]{this, result});
        }
    }

    public MoviesActivity() {
    }

    /**
     * Appends loaded items to currentCategory, skipping locked ones. The lock on currentCategory
     * keeps this from interleaving with the clear in search().
     */
    public static void addVisibleItems(MoviesActivity activity, Vector items) {
        if (items != null) {
            synchronized (activity.currentCategory) {
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    VodItem item = (VodItem) it.next();
                    if (item.locked) {
                        continue;
                    }
                    activity.currentCategory.items.add(item);
                }
            }
        }
    }

    /**
     * Turns a date in d/M/yyyy form into a relative label. A difference of 0 or 1 days gives a
     * fixed label. A difference of 2 to 7 days gives Last Week, so 5 days reads Last Week.
     * Negative or larger differences give the month and year.
     */
    public static String getDateLabel(MoviesActivity activity, String dateStr) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("d/M/yyyy");
        String today = sdf.format(cal.getTime());
        long daysDiff = activity.watchedStore.daysBetween(dateStr, today);
        if (daysDiff == 0) {
            return VMPPBridge.decryptString(6374);
        } else if (daysDiff == 1) {
            return VMPPBridge.decryptString(6376);
        } else if (daysDiff == 2 || daysDiff == 3 || daysDiff == 4
                || daysDiff == 5 || daysDiff == 6 || daysDiff == 7) {
            return "Last Week";
        } else {
            try {
                SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy");
                Date date = sdf.parse(dateStr);
                Calendar dateCal = Calendar.getInstance();
                dateCal.setTime(date);
                return monthFormat.format(dateCal.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
                return VMPPBridge.decryptString(6378);
            }
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleWrapper before the activity uses it, so resources load
        // with the wrapped locale.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    public final void refreshList() {
        VMPPBridge.invoke(2074, new Object[]{this});
    }

    /**
     * Queues a page range once, but calls refreshList every time, including for duplicates, so a
     * repeated request still triggers a refresh.
     */
    public final void requestPage(CategoryInfo cl, int pageStart, int pageEnd) {
        PageKey pk = new PageKey(cl, pageStart, pageEnd);
        boolean alreadyRequested = false;
        Iterator it = pendingRequests.iterator();

        while (it.hasNext()) {
            PageKey other = (PageKey) it.next();
            if (other.equals(pk)) {
                alreadyRequested = true;
                TextUtil.concat(VMPPBridge.decryptString(6382), pageStart, " ", pageEnd, VMPPBridge.decryptString(6426));
                break;
            }
        }

        if (!alreadyRequested) {
            pendingRequests.add(pk);
        }

        refreshList();
    }

    public final void search(String keyword) {
        // The keyword is percent-encoded for the query string, so "new york" becomes
        // "new%20york".
        this.searchQuery = Uri.encode(keyword);
        this.filterText = null;
        // The adapter must already exist, because its category is copied. onQueryTextChange
        // catches the exception that would otherwise reach the SearchView.
        CategoryInfo src = this.adapter.category;
        synchronized (this.currentCategory) {
            Vector items = this.currentCategory.items;
            if (items != null) {
                items.clear();
            }
        }

        // currentCategory takes the visible category's name and id and is marked selected. This
        // makes the load task take the keyword search path.
        CategoryInfo dst = this.currentCategory;
        dst.categoryName = src.categoryName;
        dst.categoryId = src.categoryId;
        dst.selected = true;
        // Requests the range 0 to 0, which the task sends as page 0 together with the keyword.
        requestPage(dst, 0, 0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        TextUtil.concat(VMPPBridge.decryptString(3837), requestCode, ", res=", resultCode, VMPPBridge.decryptString(6460));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        VMPPBridge.invoke(3562, new Object[]{this, bundle});
    }

    @Override
    public final void onDestroy() {
        // The destroyed flag is set first, so the flag is already true by the time the task is
        // stopped.
        this.destroyed = true;
        MoviesLoadTask loadTask = this.loadTask;
        if (loadTask != null) {
            // cancel(true) sets AsyncTask's own state and interrupts the thread; the retry loop
            // stops on its own cancelled field.
            loadTask.cancelled = true;
            loadTask.cancel(true);
        }

        this.loadTask = null;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 84 is Android's KEYCODE_SEARCH, which moves focus to the search box.
        if (keyCode == 84) {
            this.searchView.requestFocus();
            return true;
        } else if (keyCode == AppConfig.hexRadix || keyCode == AppConfig.timeoutSeconds) {
            SearchView sv = this.searchView;
            if (sv != null) {
                if (sv.hasFocus()) {
                    this.searchView.clearFocus();
                } else {
                    this.searchView.requestFocus();
                }
            }

            return true;
        } else {
            // 4 is KEYCODE_BACK. It only marks the task cancelled and drops the reference, so the
            // current request finishes, but the loop ends without retrying. The key itself still
            // reaches the default handling.
            if (keyCode == 4) {
                MoviesLoadTask loadTask = this.loadTask;
                if (loadTask != null) {
                    loadTask.cancelled = true;
                    this.loadTask = null;
                }
            }

            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        try {
            // Every text change starts a new search, including a change to an empty text.
            this.search(newText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning false lets the SearchView keep its default behaviour.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // An empty submit is left to the SearchView. Any other submit only hides the keyboard,
        // because the search already ran on text change.
        if (query.isEmpty()) {
            return false;
        }

        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService("input_method");
            if (imm != null) {
                imm.hideSoftInputFromWindow(this.searchView.getWindowToken(), 0);
            }

            this.searchView.clearFocus();
        } catch (Exception e) {
        }

        return true;
    }
}
