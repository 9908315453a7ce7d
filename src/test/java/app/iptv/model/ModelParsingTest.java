/*
 * Parses Xtream-style JSON into the app's model classes. It checks both the returned objects and
 * the static registries the parsers add to. These are category lists, per-category collections, id
 * and name lookups, and AppData indexes. Because the registries are static, @Before empties all of
 * them so every count starts from zero. Some JSON key names come from the key helper and the rest
 * are written out.
 */
package app.iptv.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.listeners.AppData;
import noxid.fox.sckit.VMPPBridge;

/** Xtream JSON into the models, with the registries the parsers fill. */
@RunWith(RobolectricTestRunner.class)
public class ModelParsingTest {

    /**
     * Used only to build JSON key names. The tests never compare against the text itself.
     */
    private static String key(int id) {
        return VMPPBridge.decryptString(id);
    }

    @Before
    public void clearRegistries() {
        // Every registry must be empty before any parser runs, since sizes such as
        // channelIndex.size() below assume an empty start.
        AppData.clearAll();
        LiveChannel.channelsById.clear();
        LiveStream.streamsByName.clear();
        MovieCategory.categories.clear();
        ChannelCategory.categories.clear();
        VodCategory.categoriesById.clear();
        CategoryItem.categories.clear();
        ChannelItem.itemsByKey.clear();
    }

    /**
     * Builds a movie with name "Movie <id>", a rating of "7.5" under key(4016) and the given value
     * under key(4071). The ordering test passes second counts through that last argument.
     */
    private static JSONObject movie(String streamId, String categoryId, String epgId) throws Exception {
        return new JSONObject().put(key(4013), "1").put(key(2720), "Movie " + streamId)
                .put("stream_id", streamId).put("stream_icon", "http://icon/" + streamId)
                .put("category_id", categoryId).put(key(4016), "7.5").put(key(4071), epgId);
    }

    @Test
    public void vodMoviesJoinTheirCategoryAndTheIndexes() throws Exception {
        MovieCategory action = new MovieCategory();
        action.id = "5";
        action.name = "Action";
        MovieCategory adult = new MovieCategory();
        adult.id = "9";
        adult.name = "Adults 18+";
        MovieCategory.categories.add(action);
        MovieCategory.categories.add(adult);

        LiveChannel first = LiveChannel.fromJson(movie("101", "5", "e1"));
        LiveChannel.fromJson(movie("102", "5", "e2"));
        LiveChannel hidden = LiveChannel.fromJson(movie("103", "9", "e3"));

        assertEquals("Action", first.categoryName);
        // The rating written under key(4016) is read back through tvArchiveDuration.
        assertEquals("7.5", first.tvArchiveDuration);
        // movies is sized through a field. Two of the three parsed movies are in category 5.
        assertEquals(2, action.movies.size);
        assertTrue(action.movies.values().contains(first));
        // The adult category keeps its movie, but the app-wide index leaves it out.
        assertTrue(adult.movies.values().contains(hidden));
        // Of the three parsed movies, channelIndex holds two while channelsById holds all three.
        assertEquals(2, AppData.channelIndex.size());
        assertFalse(AppData.channelIndex.containsValue(hidden));
        assertEquals(3, LiveChannel.channelsById.size());

        // fromJsonBasic still adds the movie to its category, taking the size from 2 to 3. It
        // registers it in neither channelsById nor channelIndex.
        LiveChannel basic = LiveChannel.fromJsonBasic(movie("104", "5", "e4"));
        assertEquals(3, action.movies.size);
        assertFalse(LiveChannel.channelsById.containsValue(basic));
        assertFalse(AppData.channelIndex.containsValue(basic));

        // Missing keys become "", and "n/a" or a missing rating becomes "0".
        LiveChannel bare = LiveChannel.fromJson(new JSONObject().put("stream_id", "105").put(key(4016), "N/A"));
        assertEquals("", bare.name);
        assertEquals("0", bare.tvArchiveDuration);
        // With no category_id, no category matches, so categoryName stays null rather than "".
        assertNull(bare.categoryName);
    }

    @Test
    public void aCategoryKeepsMoviesAddedInTheSameSecondNewestFirst() throws Exception {
        MovieCategory action = new MovieCategory();
        action.id = "5";
        MovieCategory.categories.add(action);
        // The last argument is 999999999 for the oldest movie and 1700000000 for the two others.
        // The later pair is expected first, in either order, and the oldest last. The size checks
        // show that equal values are not merged.
        LiveChannel oldest = LiveChannel.fromJson(movie("101", "5", "999999999"));
        LiveChannel batch = LiveChannel.fromJson(movie("102", "5", "1700000000"));
        LiveChannel sameBatch = LiveChannel.fromJson(movie("103", "5", "1700000000"));

        List<Object> movies = new ArrayList<>(action.movies.values());
        assertEquals(3, action.movies.size);
        assertEquals(3, movies.size());
        assertTrue(movies.subList(0, 2).containsAll(Arrays.asList(batch, sameBatch)));
        assertSame(oldest, movies.get(2));
    }

    @Test
    public void liveStreamsJoinTheirCategoryAndTheArchiveLists() throws Exception {
        ChannelCategory news = new ChannelCategory();
        news.categoryId = "3";
        news.name = "News";
        ChannelCategory.categories.add(news);

        LiveStream archived = LiveStream.fromJson(new JSONObject().put(key(2720), "One").put("stream_id", "1")
                .put("category_id", "3").put("tv_archive", "1").put(key(4039), "one.tv"));
        LiveStream.fromJson(new JSONObject().put(key(2720), "Two").put("stream_id", "2")
                .put("category_id", "3").put("tv_archive", "0"));

        assertEquals("News", archived.categoryName);
        assertEquals("one.tv", archived.epgChannelId);
        assertEquals(2, news.channels.size());
        assertSame(archived, LiveStream.streamsByName.get("One"));
        // Only the stream with tv_archive "1" joins archiveStreams, and its category "3" becomes
        // the first archiveCategoryIds entry. Both streams join liveStreams and the category's
        // channel list.
        assertEquals(1, AppData.archiveStreams.size());
        assertEquals("3", AppData.archiveCategoryIds.get(0));
        assertEquals(2, AppData.liveStreams.size());
    }

    @Test
    public void streamRecordsFillTheCategoriesTheHomeSaveReads() throws Exception {
        CategoryResult sports = CategoryResult.fromJson(new JSONObject().put("category_id", "8")
                .put("category_name", "Sports").put("parent_id", "0"), 1);
        // The second category has no parent_id and is still registered, which gives categoriesById
        // two entries.
        CategoryResult.fromJson(new JSONObject().put("category_id", "9").put("category_name", "Kids"), 2);
        assertEquals("Sports", sports.title);
        assertEquals(2, VodCategory.categoriesById.size());

        JSONArray streams = new JSONArray();
        for (String name : new String[]{"Sky", "BT"}) {
            streams.put(new JSONObject().put(key(4013), "1").put(key(2720), name).put("stream_id", name)
                    .put("stream_icon", "").put("category_id", "8").put("tv_archive", "0").put(key(4039), ""));
        }
        // The second argument becomes position. Both records join category 8's streams and names
        // in insertion order, so names index 1 is "BT".
        StreamRecord sky = StreamRecord.fromJson(streams.getJSONObject(0), 4);
        StreamRecord.fromJson(streams.getJSONObject(1), 5);
        assertEquals(4, sky.position);
        assertEquals(2, sports.streams.size());
        assertEquals("BT", sports.names.get(1));

        // Every key is required: the first missing one leaves the rest unset.
        StreamRecord partial = StreamRecord.fromJson(new JSONObject().put(key(4013), "2").put(key(2720), "X"), 6);
        // idname is set before parsing stops. streamId and position keep their defaults, null and
        // 0, even though 6 was passed.
        assertEquals("X", partial.idname);
        assertNull(partial.streamId);
        assertEquals(0, partial.position);
    }

    @Test
    public void episodesAndSeriesItems() throws Exception {
        // The title comes from key(4186). The image and rating come from the nested object under
        // key(3823).
        JSONObject withInfo = new JSONObject().put(key(3928), "77").put("episode_num", "2")
                .put(key(4186), "Pilot").put("container_extension", "mkv")
                .put(key(3823), new JSONObject().put("movie_image", "img").put(key(4016), "8"));
        MovieInfo info = MovieInfo.fromJson(withInfo);
        assertEquals("Pilot", info.title);
        assertEquals("8", info.rating);
        // plot is absent from the nested object and comes back as "". An absent top-level
        // episode_num, by contrast, stays null, as checked below.
        assertEquals("", info.plot);
        // The copy made through toString lets key(3823) be set to JSON null without changing
        // withInfo, which is used again below. movieImage then falls back to "".
        MovieInfo noInfo = MovieInfo.fromJson(new JSONObject(withInfo.toString()).put(key(3823), JSONObject.NULL));
        assertEquals("", noInfo.movieImage);
        assertNull(MovieInfo.fromJson(new JSONObject().put(key(3928), "1")).episodeNum);

        SeriesEpisode episode = SeriesEpisode.fromJson(withInfo);
        assertEquals("mkv", episode.containerExtension);
        // With no container_extension, episodeNum is still read but containerExtension stays null.
        SeriesEpisode cut = SeriesEpisode.fromJson(new JSONObject().put(key(3928), "5").put("episode_num", "1"));
        assertEquals("1", cut.episodeNum);
        assertNull(cut.containerExtension);

        CategoryItem drama = new CategoryItem();
        drama.id = "4";
        drama.name = "Drama";
        CategoryItem.categories.add(drama);
        // The first element of the backdrop_path array becomes backdropUrl. The second series,
        // which has no name or cover, is still counted, giving group.count 2.
        ChannelItem series = ChannelItem.fromJson(new JSONObject().put("series_id", "30").put("name", "Show")
                .put("category_id", "4").put("cover", "c.jpg").put("backdrop_path", new JSONArray().put("b.jpg")));
        ChannelItem.fromJson(new JSONObject().put("series_id", "31").put("category_id", "4"));
        assertEquals(2, CategoryItem.fromId("4").group.count);
        // itemsByKey is keyed by the series_id value.
        assertSame(series, ChannelItem.itemsByKey.get("30"));
        assertEquals("Drama", series.categoryName);
        assertEquals("b.jpg", series.backdropUrl);
        assertEquals("c.jpg", series.coverUrl);
    }
}
