/*
 * Robolectric tests for the portal VOD screen, MoviesActivity. Its load task logs in with a
 * handshake and a profile request, then asks for the category list or a page of items. answer()
 * plays the portal by choosing a reply from the query in each URI. setUp points PortalClient at
 * the local server, clears the session, the by-name category map and the EpgCache item lists, and
 * builds a fresh activity. Tests call MoviesLoadTask.doInBackground directly, so the requests in
 * portal.seen arrive in a fixed order: handshake, profile, then content.
 */
package com.ixbeza.iboplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.listeners.CategoryInfo;
import app.listeners.EpgCache;
import app.listeners.PortalClient;
import app.listeners.SessionHolder;
import app.listeners.VodItem;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.LocalServer;

/** The portal VOD screen (MoviesActivity) against a portal served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class VodPortalTest {
    /**
     * The outer key wrapping every reply below and the key of each page's item array, both read
     * through VMPPBridge.
     */
    private static final String JS = VMPPBridge.decryptString(4540);
    private static final String DATA = VMPPBridge.decryptString(2973);

    private LocalServer portal;
    private MoviesActivity activity;
    private CategoryInfo action;
    /**
     * Static because answer() is a static method reference; setUp resets it and one test raises it
     * to make the profile fail.
     */
    private static int profileStatus;

    /** handshake, profile, the category list, and pages: matches of "new york", none for others. */
    private static String answer(LocalServer.Seen request) {
        // Branch order matters: a search URI containing "new%20york" skips the empty reply and
        // falls through to the two-film page, as does any URI no branch matches.
        String uri = request.uri;
        if (uri.contains("action=handshake")) {
            return "{\"" + JS + "\":{\"token\":\"T1\"}}";
        } else if (uri.contains("action=get_profile")) {
            return "{\"" + JS + "\":{\"status\":" + profileStatus + "}}";
        } else if (uri.contains(VMPPBridge.decryptString(4803))) {
            return "{\"" + JS + "\":[{\"id\":\"1\",\"title\":\"Action\"},{\"id\":\"2\",\"title\":\"Drama\"}]}";
        } else if (uri.contains(VMPPBridge.decryptString(4734)) && !uri.contains("new%20york")) {
            return "{\"" + JS + "\":{\"" + DATA + "\":[]}}";
        }
        // 30 items at 14 per page; Film A is unlocked with a relative screenshot path, Film B is
        // locked with none.
        return "{\"" + JS + "\":{\"total_items\":\"30\",\"max_page_items\":\"14\",\"" + DATA + "\":["
                + "{\"name\":\"Film A\",\"added\":\"2024-01-02\",\"lock\":\"0\",\"screenshot_uri\":\"/a.jpg\"},"
                + "{\"name\":\"Film B\",\"added\":\"2024-01-03\",\"lock\":\"1\",\"screenshot_uri\":\"\"}]}}";
    }

    @Before
    public void setUp() throws Exception {
        // Status 0 is the profile the task goes on with.
        profileStatus = 0;
        portal = new LocalServer(VodPortalTest::answer);
        // host() rather than url(): the client forms the /portal.php addresses itself.
        PortalClient.portalHost = portal.host();
        SessionHolder.session = null;
        CategoryInfo.byName.clear();
        EpgCache.allItems.clear();
        EpgCache.visibleItems.clear();
        activity = Robolectric.buildActivity(MoviesActivity.class).setup().get();
        action = new CategoryInfo();
        action.categoryId = "1";
        action.categoryName = "Action";
    }

    @After
    public void tearDown() {
        portal.close();
    }

    @Test
    public void loadTaskLogsInAndFilesTheServedCategoriesByName() {
        // A null category asks for the category list; running doInBackground on the test thread
        // makes its results visible as soon as it returns.
        MoviesActivity.MoviesLoadTask task = activity.new MoviesLoadTask(activity, null, 0, 0);
        try {
            task.doInBackground(new Object[0]);
        } catch (SQLiteException hiddenQuery) {
            // The task goes on to the hidden-category list, whose SQL is a hidden string.
        }

        // The token from the handshake reply becomes the session.
        assertEquals("T1", SessionHolder.session);
        // The third request, after handshake and profile, is the category list.
        assertTrue(portal.seen.get(2).uri.startsWith("/portal.php?" + VMPPBridge.decryptString(4803)));
        assertEquals("1", CategoryInfo.byName.get("Action").categoryId);
        assertEquals("2", CategoryInfo.byName.get("Drama").categoryId);
    }

    @Test
    public void loadTaskLoadsAPageOfTheCategoryIntoTheSharedItems() {
        activity.new MoviesLoadTask(activity, action, 0, 0).doInBackground(new Object[0]);

        // The page request ends with the category name and page 0.
        assertTrue(portal.seen.get(2).uri.endsWith(VMPPBridge.decryptString(4695) + "Action" + VMPPBridge.decryptString(4699) + "0"));
        assertEquals(30, action.totalItems);
        assertEquals(14, action.maxPageItems);
        assertEquals(2, EpgCache.allItems.size());
        VodItem first = EpgCache.allItems.get(0);
        assertEquals("Film A", first.title);
        // The relative /a.jpg is made absolute against the portal's address; Film B's lock "1"
        // reads as locked.
        assertEquals(portal.url() + "/a.jpg", first.posterUrl);
        assertTrue(EpgCache.allItems.get(1).locked);
    }

    @Test
    public void searchAsYouTypeLoadsTheUnlockedMatches() {
        activity.adapter = activity.new MoviesAdapter(activity);
        activity.adapter.category = action;

        // Typing builds a result category marked selected that keeps the current category's name,
        // and queues one request.
        activity.onQueryTextChange("new york");
        CategoryInfo results = activity.currentCategory;
        assertTrue(results.selected);
        assertEquals("Action", results.categoryName);
        assertEquals(1, activity.pendingRequests.size());
        activity.new MoviesLoadTask(activity, results, 0, 0).doInBackground(new Object[0]);

        assertTrue(portal.seen.get(2).uri.endsWith(VMPPBridge.decryptString(4734) + "new%20york"));
        // Only Film A comes back: Film B is locked and is left out of search results.
        assertEquals(1, results.items.size());
        assertEquals("Film A", results.items.get(0).title);

        // No match: the totals fall back to an empty list of 14-item pages, so paging never
        // divides by zero.
        activity.onQueryTextChange("zzz");
        activity.new MoviesLoadTask(activity, results, 0, 0).doInBackground(new Object[0]);
        assertEquals(0, results.totalItems);
        assertEquals(14, results.maxPageItems);
        assertTrue(results.items.isEmpty());

        // Reserved characters are encoded, so the words stay one search parameter.
        activity.onQueryTextChange("tom & jerry");
        activity.new MoviesLoadTask(activity, results, 0, 0).doInBackground(new Object[0]);
        // Index 4: the first search did handshake, profile and search (0 to 2), and with the
        // session now set, the "zzz" and "tom & jerry" tasks each send only their content request
        // (3 and 4).
        assertTrue(portal.seen.get(4).uri.endsWith(VMPPBridge.decryptString(4734) + "tom%20%26%20jerry"));
    }

    @Test
    public void aProfileThatIsNotGoodEndsTheTaskWithNoResults() {
        // With status 2 the task stops after the profile request: two requests, a null result and
        // no items.
        profileStatus = 2;
        assertNull(activity.new MoviesLoadTask(activity, action, 0, 0).doInBackground(new Object[0]));
        assertEquals(2, portal.seen.size());
        assertTrue(EpgCache.allItems.isEmpty());
    }

    @Test
    public void aRowNotLoadedYetShowsLoadingAndRequestsItsPageOnce() {
        // 30 items at 14 per page make pages 0 to 2; row 20 lies on page 1 (20 / 14 = 1), and so
        // does row 27 (27 / 14 = 1).
        action.totalItems = 30;
        action.maxPageItems = 14;
        activity.adapter = activity.new MoviesAdapter(activity);
        activity.adapter.category = action;

        // Highlighting row 20 asks for the page range 1..2 and leaves the preview as it was.
        new ItemSelectedListener(activity).onItemSelected(null, null, 20, 20);
        assertEquals(1, activity.pendingRequests.size());
        MoviesActivity.PageKey key = (MoviesActivity.PageKey) activity.pendingRequests.get(0);
        assertEquals(1, key.fromPage);
        assertEquals(2, key.toPage);

        // Inflated without a parent; getView must reuse it as the convert view and fill its label.
        View row = LayoutInflater.from(activity).inflate(R.layout.category_text_item92, null);
        assertTrue(row == activity.adapter.getView(20, row, null));
        assertEquals("Loading...", ((TextView) row.findViewById(R.id.label)).getText().toString());
        // Drawing the row queues nothing new for the range already pending.
        assertEquals(1, activity.pendingRequests.size());
        // Row 27 is on the same page: nothing new is asked for.
        assertNull(activity.adapter.getItem(27));
        assertEquals(1, activity.pendingRequests.size());
    }
}
