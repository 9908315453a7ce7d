/*
 * Exercises the Leanback details screens. A details fragment turns media, cast and trailer lists
 * into header rows and reports clicks and emptiness to a recording host; presenters fill cast,
 * media and detail cards; and two detail fragments ask a local server for their data, then open
 * trailers or seasons. The server's reply is the answer field, read on each request, so every
 * network test sets it before starting a fetch and then waits with LocalServer.idleUntil for a
 * field the reply fills. Fragments are attached with a synchronous commit, so their views and
 * adapters exist before the assertions run.
 */
package app.tv.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;

import com.ixbeza.iboplayer.PremiumMovies.PM3uMoviesDetailActivity;
import com.ixbeza.iboplayer.PremiumMovies.PM3uSeriesDetailActivity;
import com.ixbeza.iboplayer.PremiumMovies.PM3uSeriesSeasonDetailActivity;
import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uMoviesActivity;
import com.ixbeza.iboplayer.YoutubeTrailerActivity;
import com.ixbeza.km4kpro.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.iptv.model.LiveChannel;
import app.listeners.AppConfig;
import noxid.fox.sckit.VMPPBridge;

import testsupport.LocalServer;

/** The Leanback detail rows, their presenters and the detail fragments' server answers. */
@RunWith(RobolectricTestRunner.class)
public class PremiumDetailsTest {
    private LocalServer server;
    private String answer;

    @Before
    public void start() throws Exception {
        // The lambda reads answer at request time, so a value assigned after the server starts
        // still takes effect.
        server = new LocalServer(request -> answer);
        // Setting the cached playlist to the server's address is what lets the fragments' requests
        // reach it.
        AppConfig.cachedPlaylist = server.url();
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * commitNow runs the fragment's lifecycle at once, so rowsAdapter and its rows exist when this
     * returns; the tag keeps two fragments apart in one host.
     */
    private static <T extends Fragment> T attach(FragmentActivity host, T fragment, String tag) {
        host.getSupportFragmentManager().beginTransaction().add(fragment, tag).commitNow();
        return fragment;
    }

    /** Records what the details fragment reports to its host. */
    static final class Host
            implements ContextCallback, FocusCallback, NavigationCallback, ContentStateListener, ActivityCallback {
        /**
         * Calls are recorded in order as readable strings, so one list comparison checks both
         * which callbacks fired and in what sequence.
         */
        final List<String> calls = new ArrayList<>();

        public void onContentLoaded() {
            calls.add("loaded");
        }

        public void onMediaSelected(int position) {
            calls.add("media " + position);
        }

        public void onTrailerClicked(int position) {
            calls.add("trailer " + position);
        }

        public void onContentStateChanged(boolean noContent) {
            calls.add("noContent " + noContent);
        }

        public void onCastClicked() {
            calls.add("cast");
        }
    }

    @Test
    public void detailsFragmentBuildsTrailerCastAndMediaRowsAndReportsToItsHost() {
        XPremiumM3uMoviesActivity browser = Robolectric.buildActivity(XPremiumM3uMoviesActivity.class).setup().get();
        DetailItem media = new DetailItem();
        CastItem actor = new CastItem();
        TrailerItem trailer = new TrailerItem();
        Host host = new Host();
        // One item of each kind, with the same host standing in for all five callbacks.
        PremiumDetailsFragment details = attach(browser, new PremiumDetailsFragment(Arrays.asList(media),
                Arrays.asList(actor), Arrays.asList(trailer), host, host, host, host, host), "details");

        // Three non-empty lists give three rows, ordered trailer, cast, media.
        assertEquals(3, details.rowsAdapter.size());
        String[] names = {browser.getString(R.string.trailer), browser.getString(R.string.cast_text),
                browser.getString(R.string.media_text)};
        Object[] items = {trailer, actor, media};
        for (int i = 0; i < 3; i++) {
            ListRow row = (ListRow) details.rowsAdapter.get(i);
            // Each header id equals its row index, and its name comes from the matching string
            // resource.
            assertEquals(i, row.getHeaderItem().getId());
            assertEquals(names[i], row.getHeaderItem().getName());
            assertEquals(items[i], ((ArrayObjectAdapter) row.getAdapter()).get(0));
        }

        // Trailer and media clicks report the clicked position, 0 here, while a cast click reports
        // only that cast was clicked.
        details.new ItemClickListener().onItemClicked(null, trailer, null, (ListRow) details.rowsAdapter.get(0));
        details.new ItemClickListener().onItemClicked(null, actor, null, (ListRow) details.rowsAdapter.get(1));
        details.new ItemClickListener().onItemClicked(null, media, null, (ListRow) details.rowsAdapter.get(2));
        RowPresenter.ViewHolder mediaRow = new RowPresenter.ViewHolder(new View(browser));
        // Selecting a media item adds nothing to the host's calls, as the expected list below
        // shows.
        details.new RowBindListener().onItemSelected(null, media, mediaRow, (ListRow) details.rowsAdapter.get(2));
        // With rows present, the end of the entrance transition reports noContent false.
        details.onEntranceTransitionEnd();
        assertEquals(Arrays.asList("trailer 0", "cast", "media 0", "noContent false"), host.calls);

        Host emptyHost = new Host();
        PremiumDetailsFragment empty = attach(browser, new PremiumDetailsFragment(new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), emptyHost, emptyHost, emptyHost, emptyHost, emptyHost), "empty");
        // Empty lists build no rows, and the same transition end then reports noContent true.
        empty.onEntranceTransitionEnd();
        assertEquals(0, empty.rowsAdapter.size());
        assertEquals(Arrays.asList("noContent true"), emptyHost.calls);
    }

    @Test
    public void castAndDetailPresentersFillTheirCards() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        MovieCastPresenter castPresenter = new MovieCastPresenter(context, null, 160);
        Presenter.ViewHolder card = castPresenter.onCreateViewHolder(parent);
        CastItem actor = new CastItem();
        actor.name = "Ann";
        actor.character = "Queen";
        castPresenter.onBindViewHolder(card, actor);
        TextView character = card.view.findViewById(R.id.cast_character_tv);
        assertEquals("Ann", ((TextView) card.view.findViewById(R.id.label)).getText().toString());
        assertEquals("Queen", character.getText().toString());
        assertEquals(View.VISIBLE, character.getVisibility());
        // An empty character hides its line rather than showing a blank one.
        actor.character = "";
        castPresenter.onBindViewHolder(card, actor);
        assertEquals(View.GONE, character.getVisibility());

        Presenter.ViewHolder mediaCard = new MediaCardPresenter(context, null, 160, false).onCreateViewHolder(parent);
        // Only the layout of the media card is checked: it must contain the logo view.
        assertTrue(mediaCard.view.findViewById(R.id.media_logo) != null);

        HashMap<String, String> info = new HashMap<>();
        // The running time is read from the info map under this key and shown unchanged.
        info.put(VMPPBridge.decryptString(5940), "1h 30min.");
        MovieDetailPresenter detailPresenter = new MovieDetailPresenter(context, info, null, 160, false);
        Presenter.ViewHolder row = detailPresenter.onCreateViewHolder(parent);
        LiveChannel movie = new LiveChannel();
        movie.name = "Heat";
        movie.categoryName = "Drama";
        movie.tvArchiveDuration = "N/A";
        // Read as epoch seconds, 129600 is 36 hours after the epoch, so the publication date shows
        // January 02, 1970.
        movie.epgChannelId = "129600";
        detailPresenter.onBindViewHolder(row, movie);
        assertEquals("Heat", text(row, R.id.movieName));
        assertEquals("", text(row, R.id.imdbRating));
        assertEquals("January 02, 1970", text(row, R.id.pub_date));
        assertEquals("1h 30min.", text(row, R.id.timeHrs));
        // The genre shows the no-information text, not categoryName's Drama.
        assertEquals(context.getString(R.string.no_information_1), text(row, R.id.genre));
    }

    /**
     * Reads the text of one view inside a presenter's card.
     */
    private static String text(Presenter.ViewHolder holder, int id) {
        return ((TextView) holder.view.findViewById(id)).getText().toString();
    }

    @Test
    public void seriesDetailsOpenTheTrailerThePanelNamed() throws Exception {
        // The reply nests the id and the trailer inside one object, and fetchDetails has to pick
        // both out.
        answer = new JSONObject().put(VMPPBridge.decryptString(3823),
                new JSONObject().put(VMPPBridge.decryptString(3778), "77").put("youtube_trailer", "vid42")).toString();
        PM3uSeriesDetailActivity host = Robolectric.buildActivity(PM3uSeriesDetailActivity.class).setup().get();
        MovieDetailsFragment details = attach(host, new MovieDetailsFragment(host), "series");

        details.fetchDetails();
        // The fetch is asynchronous, so the test waits until the trailer id has been stored.
        LocalServer.idleUntil(() -> "vid42".equals(details.trailerUrl));

        // Action id 2 opens the trailer screen with the stored id, id 1 opens the season screen
        // with the panel's id as tmdb_id, and id 3 finishes the host.
        details.onItemClicked(null, new androidx.leanback.widget.Action(2L, "Trailer", null, null), null, null);
        Intent trailer = shadowOf(host).getNextStartedActivity();
        assertEquals(YoutubeTrailerActivity.class.getName(), trailer.getComponent().getClassName());
        assertEquals("vid42", trailer.getStringExtra(VMPPBridge.decryptString(4364)));
        details.onItemClicked(null, new androidx.leanback.widget.Action(1L, "Seasons", null, null), null, null);
        Intent seasons = shadowOf(host).getNextStartedActivity();
        assertEquals(PM3uSeriesSeasonDetailActivity.class.getName(), seasons.getComponent().getClassName());
        assertEquals("77", seasons.getStringExtra("tmdb_id"));

        // A trailer value of n/a makes the trailer action start nothing.
        details.trailerUrl = "n/a";
        details.onItemClicked(null, new androidx.leanback.widget.Action(2L, "Trailer", null, null), null, null);
        assertNull(shadowOf(host).getNextStartedActivity());
        details.onItemClicked(null, new androidx.leanback.widget.Action(3L, "Close", null, null), null, null);
        assertTrue(host.isFinishing());
    }

    @Test
    public void movieDetailsTakeDurationGenreAndContainerFromThePanel() throws Exception {
        // The 5400 sent under this key comes back under another as 1h 30min.; read as seconds,
        // 5400 is 90 minutes, one hour and thirty minutes.
        answer = new JSONObject().put(VMPPBridge.decryptString(3823), new JSONObject().put("tmdb_id", "9")
                        .put(VMPPBridge.decryptString(4029), "5400").put(VMPPBridge.decryptString(3822), "Drama"))
                .put("movie_data", new JSONObject().put("container_extension", "mkv")).toString();
        PM3uMoviesDetailActivity host = Robolectric.buildActivity(PM3uMoviesDetailActivity.class).setup().get();
        MovieDetailsFragment2 details = attach(host, new MovieDetailsFragment2(host), "movie");

        details.loadMovieInfo();
        // containerExtension comes from movie_data, and waiting for it shows the reply has been
        // processed.
        LocalServer.idleUntil(() -> "mkv".equals(details.containerExtension));

        assertEquals("9", details.tmdbId);
        // A reply with no trailer leaves trailerKey empty.
        assertEquals("", details.trailerKey);
        assertEquals("1h 30min.", details.movieInfo.get(VMPPBridge.decryptString(5940)));
        assertEquals("Drama", details.movieInfo.get(VMPPBridge.decryptString(3822)));
        // A field the reply lacks falls back to the no_information text.
        assertEquals(host.getString(R.string.no_information), details.movieInfo.get(VMPPBridge.decryptString(3820)));
        // tmdb_id is kept in its own field and not copied into movieInfo.
        assertFalse(details.movieInfo.containsKey("tmdb_id"));
    }
}
