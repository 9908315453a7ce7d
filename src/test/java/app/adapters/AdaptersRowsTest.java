/*
 * Builds two-item lists of track, aspect-ratio, EPG, server, episode and show models and binds
 * them through the app's adapters on Robolectric. It then checks the text and visibility each row
 * view carries. Most tests inflate rows with getView into a throwaway FrameLayout parent. The
 * season-screen test instead starts the real activity and drives onCreateViewHolder and
 * onBindViewHolder itself. The server and show tests first write shared state that the adapters
 * read while binding: two preference files and the static AppData.watchedKeys set. Those writes
 * must come before the getView calls.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbeza.iboplayer.PremiumMovies.PM3uSeriesSeasonDetailActivity;
import com.ixbeza.km4kpro.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import app.iptv.model.AspectRatioItem;
import app.iptv.model.ChannelItem;
import app.iptv.model.EpgProgram;
import app.iptv.model.MovieInfo;
import app.iptv.model.SeriesEpisode;
import app.iptv.model.ServerItem;
import app.listeners.AppData;
import app.listeners.ChannelInfo;
import adapters.EpisodeListAdapter;
import noxid.fox.sckit.VMPPBridge;

/** The picker, list, episode and show adapters bind two items each to their row layouts. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersRowsTest {
    /**
     * The application context, used by the tests that need no Activity to inflate their rows.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void trackRowsAreNumberedAndOnlyTheChosenOneIsMarked() {
        ArrayList<ChannelInfo> tracks = new ArrayList<>();
        tracks.add(new ChannelInfo(0, null, 1, "eng"));
        tracks.add(new ChannelInfo(1, null, 1, "fra"));
        // Both tracks carry selectedIndex 1, so the assertions expect only the row at position 1
        // to show its mark.
        tracks.get(0).selectedIndex = tracks.get(1).selectedIndex = 1;
        // Both adapters must meet the same expectations. The title is the one-based position, a
        // dash and the language, as in "1- eng". The unchosen row's mark is INVISIBLE, not GONE.
        for (ArrayAdapter<ChannelInfo> adapter : Arrays.<ArrayAdapter<ChannelInfo>>asList(
                new TrackListAdapter(context, tracks), new TrackBoxAdapter(context, tracks))) {
            assertRow(adapter, 0, "1- eng", View.INVISIBLE);
            assertRow(adapter, 1, "2- fra", View.VISIBLE);
        }
    }

    @Test
    public void aspectRatioRowsNameTheirCodes() {
        Vector<AspectRatioItem> items = new Vector<>();
        // Codes 0 and 3 are expected to name "Fit To Screen" and "Fill The Screen". The mark is
        // shown on code 0's row and hidden on code 3's.
        items.add(ratio(0));
        items.add(ratio(3));
        for (ArrayAdapter<AspectRatioItem> adapter : Arrays.<ArrayAdapter<AspectRatioItem>>asList(
                new AspectRatioAdapter(items, context), new AspectRatioTvAdapter(items, context))) {
            assertRow(adapter, 0, "1- Fit To Screen", View.VISIBLE);
            assertRow(adapter, 1, "2- Fill The Screen", View.INVISIBLE);
        }
    }

    @Test
    public void shortEpgRowsShowTitleAndId() {
        Vector<EpgProgram> programs = new Vector<>();
        programs.add(program("20:00", "News"));
        programs.add(program("21:00", "Film"));
        EpgAdapter adapter = new EpgAdapter(programs, context);
        // Only position 1 is bound, so the row must come from the requested item, not from the
        // first one.
        View row = adapter.getView(1, null, new FrameLayout(context));
        // Through the program helper, "21:00" sits in title and "Film" in id. The row is expected
        // to show title under prog_time and id under prog_name.
        assertEquals("21:00", ((TextView) row.findViewById(R.id.prog_time)).getText().toString());
        assertEquals("Film", ((TextView) row.findViewById(R.id.prog_name)).getText().toString());
    }

    @Test
    public void serverRowsShowExpiryAndMarkTheStoredServer() {
        Vector<ServerItem> servers = new Vector<>();
        servers.add(server("Home", "http://one"));
        servers.add(server("Work", "http://two"));
        // Writes an expiry date keyed by the first server's URL into one preference file, and the
        // second server's URL as the stored server into another. commit writes synchronously, so
        // both values exist before any row is bound.
        context.getSharedPreferences(VMPPBridge.decryptString(4102), 0).edit()
                .putString("http://one", "2030-01-01").commit();
        context.getSharedPreferences(VMPPBridge.decryptString(4067), 0).edit()
                .putString(VMPPBridge.decryptString(4038), "http://two").commit();

        // The third constructor argument picks the row variant. Variant 0 here and variant 1 below
        // expose different status views, so each is checked on its own.
        BaseAdapter tv = new ServerAdapter(context, servers, 0);
        View first = tv.getView(0, null, new FrameLayout(context));
        View second = tv.getView(1, null, new FrameLayout(context));
        assertEquals("Home", text(first, R.id.server_text));
        assertEquals("http://one", text(first, R.id.server_url));
        // The first row's expiry is a fixed prefix followed by the stored date. The second URL has
        // no stored date, so its expiry text is empty.
        assertEquals(VMPPBridge.decryptString(4072) + "2030-01-01", text(first, R.id.server_expiry));
        assertEquals("", text(second, R.id.server_expiry));
        // In variant 0, only the stored server, the second one, shows the online view. The first
        // hides it as GONE.
        assertEquals(View.GONE, first.findViewById(R.id.server_online_status).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.server_online_status).getVisibility());

        // In variant 1, the row that is not the stored server shows the offline view. The stored
        // server shows online, with offline GONE.
        BaseAdapter mobile = new ServerAdapter(context, servers, 1);
        View offline = mobile.getView(0, null, new FrameLayout(context));
        View online = mobile.getView(1, null, new FrameLayout(context));
        assertEquals(View.VISIBLE, offline.findViewById(R.id.server_offline_status).getVisibility());
        assertEquals(View.VISIBLE, online.findViewById(R.id.server_online_status).getVisibility());
        assertEquals(View.GONE, online.findViewById(R.id.server_offline_status).getVisibility());
    }

    @Test
    public void episodeRowsHalveTheRatingAndShowNoStarsForTheExcludedValue() {
        Vector<MovieInfo> episodes = new Vector<>();
        episodes.add(episode("Pilot", "7.4"));
        // Built at run time, so only a text comparison recognises it.
        episodes.add(episode("Finale", new String(VMPPBridge.decryptString(3863).toCharArray())));
        EpisodeAdapter adapter = new EpisodeAdapter("", episodes, context);
        FrameLayout parent = new FrameLayout(context);
        View row = adapter.getView(0, null, parent);
        assertEquals("Pilot", text(row, R.id.episode_title));
        // 7.4 halved is 3.7 stars, compared within 0.01.
        assertEquals(3.7f, ((RatingBar) row.findViewById(R.id.rating_bar)).getRating(), 0.01f);
        // Row 0 is passed back as convertView, so this checks that a reused row is rebound. Both
        // the title and the rating must be replaced.
        row = adapter.getView(1, row, parent);
        assertEquals("Finale", text(row, R.id.episode_title));
        // The second rating is the excluded value, so the bar is expected at 0 rather than at any
        // halved number.
        assertEquals(0f, ((RatingBar) row.findViewById(R.id.rating_bar)).getRating(), 0.01f);
    }

    @Test
    public void seasonScreenEpisodeRowsShowNumberAndTitle() throws Exception {
        // setup runs the activity through its startup lifecycle before its fields are read below.
        PM3uSeriesSeasonDetailActivity screen = Robolectric.buildActivity(PM3uSeriesSeasonDetailActivity.class).setup().get();
        for (String number : new String[]{"1", "2"}) {
            // Episodes go into the screen's own list, which is then handed to the adapter. Rows
            // are therefore expected in insertion order, "1" then "2".
            screen.episodes.add(SeriesEpisode.fromJson(new JSONObject().put(VMPPBridge.decryptString(3928), "e" + number)
                    .put("episode_num", number).put(VMPPBridge.decryptString(4186), "Part " + number)
                    .put("container_extension", "mp4")));
        }
        // The same activity is passed as the context and as four further arguments.
        EpisodeListAdapter adapter = new EpisodeListAdapter(screen, screen.episodes, screen.categoryName, screen.categoryId,
                screen, screen, screen, screen, screen.itemCache, screen.isGridLayout, screen.uiModeManager, 160);
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // A fresh holder of view type 0 is created for every position. Each bound row must
            // show its one-based number and the matching "Part" title.
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
            adapter.onBindViewHolder(row, position);
            assertEquals(String.valueOf(position + 1), text(row.itemView, R.id.episode_tv));
            assertEquals("Part " + (position + 1), text(row.itemView, R.id.episode_title));
        }
    }

    @Test
    public void showRowsShowNameRatingAndTheWatchedMark() {
        // ShowListAdapter is given a real Activity rather than the application context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Vector<ChannelItem> shows = new Vector<>();
        shows.add(show("1", "Drama", "8"));
        shows.add(show("2", "Comedy", null));
        // watchedKeys is static, so it is emptied before use. Only show id "1" is then marked as
        // watched.
        AppData.watchedKeys.clear();
        AppData.watchedKeys.add("1");
        ShowListAdapter adapter = new ShowListAdapter(activity, R.layout.show_list_item, shows);
        View first = adapter.getView(0, null, new FrameLayout(activity));
        View second = adapter.getView(1, null, new FrameLayout(activity));
        assertEquals("Drama", text(first, R.id.label));
        assertEquals("8", text(first, R.id.rating));
        assertEquals(View.VISIBLE, first.findViewById(R.id.fav_icon).getVisibility());
        // A null rating is expected to read "n/a". The show whose id is absent from watchedKeys
        // hides fav_icon as GONE.
        assertEquals("n/a", text(second, R.id.rating));
        assertEquals(View.GONE, second.findViewById(R.id.fav_icon).getVisibility());
        // Emptied again so the static set does not carry into later tests in the same process.
        AppData.watchedKeys.clear();
    }

    /**
     * Shared by the track and aspect-ratio tests. It inflates the row with no convertView, then
     * checks the txtTitle text and the sel_track_iv visibility against the given View constant.
     */
    private void assertRow(ArrayAdapter<?> adapter, int position, String title, int mark) {
        View row = adapter.getView(position, null, new FrameLayout(context));
        assertEquals(title, text(row, R.id.txtTitle));
        assertEquals(mark, row.findViewById(R.id.sel_track_iv).getVisibility());
    }

    /**
     * Casts the found view to TextView. A missing id gives a NullPointerException, which fails the
     * test.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static AspectRatioItem ratio(int code) {
        AspectRatioItem item = new AspectRatioItem();
        item.ratio = code;
        return item;
    }

    /**
     * The first argument goes to title and the second to id, which the EPG test's expectations
     * rely on.
     */
    private static EpgProgram program(String title, String id) {
        EpgProgram program = new EpgProgram();
        program.title = title;
        program.id = id;
        return program;
    }

    private static MovieInfo episode(String title, String rating) {
        MovieInfo episode = new MovieInfo();
        episode.title = title;
        episode.rating = rating;
        return episode;
    }

    /**
     * rating may be null, as the second show in the show test uses.
     */
    private static ChannelItem show(String id, String name, String rating) {
        ChannelItem show = new ChannelItem();
        show.id = id;
        show.name = name;
        show.rating = rating;
        return show;
    }

    private static ServerItem server(String name, String url) {
        ServerItem server = new ServerItem();
        server.name = name;
        server.url = url;
        return server;
    }
}
