/*
 * Every list lives in a static field, so the parser and the screens share one copy without passing
 * references. clearAll empties the lists in place, so lists a screen already holds stay valid but
 * become empty. The lookups scan a list in order and call equals on the given text, so a null
 * argument throws NullPointerException.
 */
package app.listeners;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import app.iptv.model.CategoryResult;
import app.iptv.model.ChannelCategory;
import app.iptv.model.ChannelGroup;
import app.iptv.model.ChannelItem;
import app.iptv.model.EpisodeGroup;
import app.iptv.model.ItemGroup;
import app.iptv.model.LiveChannel;
import app.iptv.model.LiveStream;
import app.iptv.model.MovieCategory;
import app.iptv.model.MovieListResult;
import app.iptv.model.SeasonInfo;
import app.iptv.model.VodCategory;
import app.util.collect.MovieCatalog;
import model.Season;

/**
 * The app's shared in-memory state: the parsed categories, groups and streams, the lists the
 * screens show, and the selection. Where the parser and the screens use two names for one list,
 * both names hold the same object (groups and channelGroups, itemGroups and seriesGroups).
 */
public final class AppData {
    public static Vector<CategoryResult> categories = new Vector<>();
    public static Vector<ChannelCategory> liveCategories = new Vector<>();
    public static Vector<MovieCategory> movieCategories = new Vector<>();
    public static Vector<VodCategory> vodCategories = new Vector<>();
    public static Vector<ChannelGroup> channelGroups = new Vector<>();
    /**
     * This is an alias, not a copy: adding to groups adds to channelGroups, and
     * ChannelGroup.groups is this same vector.
     */
    public static Vector<ChannelGroup> groups = channelGroups;
    public static Vector<ItemGroup> seriesGroups = new Vector<>();
    /**
     * Also an alias, so adding to itemGroups adds to seriesGroups.
     */
    public static Vector<ItemGroup> itemGroups = seriesGroups;
    public static Vector<MovieListResult> movieGroups = new Vector<>();
    public static Vector<LiveStream> liveStreams = new Vector<>();
    public static Vector<LiveStream> archiveStreams = new Vector<>();
    public static Vector<String> archiveCategoryIds = new Vector<>();
    public static Vector<String> channelGroupNames = new Vector<>();
    public static Vector<String> channelNames = new Vector<>();
    public static Vector<String> favouriteIds = new Vector<>();
    public static Vector<String> favouriteNames = new Vector<>();
    public static Vector<String> movieNames = new Vector<>();
    public static Vector<String> movieTitles = new Vector<>();
    public static Vector<String> playlistStreamIds = new Vector<>();
    public static Vector<String> seriesNames = new Vector<>();
    public static Vector<String> streamIds = new Vector<>();
    public static Vector<String> watchedKeys = new Vector<>();
    public static HashMap<String, LiveChannel> channelIndex = new HashMap<>();
    public static MovieCatalog<LiveChannel> movieCatalog = new MovieCatalog<>();
    public static MovieCatalog<LiveChannel> allChannels = new MovieCatalog<>();
    public static MovieCatalog<LiveChannel> allMovies = new MovieCatalog<>();
    public static MovieCatalog<ChannelItem> allItems = new MovieCatalog<>();
    /**
     * Keys are season numbers parsed from text by putSeasonGroup, so "01" and "1" both map to key
     * 1.
     */
    public static HashMap<Integer, EpisodeGroup> seasonGroups = new HashMap<>();
    public static HashMap<Integer, SeasonInfo> seasonMap = new HashMap<>();
    public static Vector<Season> seasons = new Vector<>();
    /**
     * These three fields hold the current selection, and clearAll leaves them set.
     */
    public static LiveChannel currentChannel;
    public static LiveChannel currentMovie;
    public static ChannelItem currentSeries;
    /**
     * clearAll does not empty the Object-typed vectors from here down.
     */
    public static Vector<Object> channelCache = new Vector<>();
    public static Vector<Object> epgCache = new Vector<>();
    public static Vector<Object> liveChannels = new Vector<>();
    public static Vector<Object> liveList = new Vector<>();
    public static Vector<Object> movieList = new Vector<>();
    public static Vector<Object> movies = new Vector<>();
    public static Vector<Object> series = new Vector<>();
    public static Vector<Object> seriesCategories = new Vector<>();
    public static Vector<Object> seriesList = new Vector<>();
    public static Vector<Object> vodList = new Vector<>();

    private AppData() {
    }

    /** Empties the parsed categories, groups, streams and lists. */
    public static void clearAll() {
        // A single array covers the plain collections so each one is cleared in place. groups and
        // itemGroups need no entry because they are the same objects as channelGroups and
        // seriesGroups.
        for (java.util.Collection<?> list : new java.util.Collection<?>[]{categories, liveCategories,
                movieCategories, vodCategories, channelGroups, seriesGroups, movieGroups, liveStreams,
                archiveStreams, archiveCategoryIds, channelGroupNames, channelNames, favouriteIds,
                favouriteNames, movieNames, movieTitles, playlistStreamIds, seriesNames, streamIds,
                watchedKeys, seasons}) {
            list.clear();
        }
        // HashMap is not a Collection, so the maps are cleared one at a time here, along with the
        // catalogs.
        channelIndex.clear();
        movieCatalog.clear();
        allChannels.clear();
        allMovies.clear();
        allItems.clear();
        seasonGroups.clear();
        seasonMap.clear();
    }

    /**
     * Does exactly what clearAll does.
     */
    public static void reset() {
        clearAll();
    }

    /** The category whose key or name is the given text, or null. */
    public static CategoryResult findCategory(String keyOrName) {
        // Returns the first match on either key or name, in list order. For example, if category A
        // has name "7" and comes before category B with key "7", findCategory("7") returns A.
        for (CategoryResult category : categories) {
            if (keyOrName.equals(category.key) || keyOrName.equals(category.name)) {
                return category;
            }
        }
        return null;
    }

    /** The VOD category whose id or name is the given text, or null. */
    public static MovieCategory getCategory(String idOrName) {
        // As in findCategory, the first category matching either its id or its name wins.
        for (MovieCategory category : movieCategories) {
            if (idOrName.equals(category.id) || idOrName.equals(category.name)) {
                return category;
            }
        }
        return null;
    }

    /**
     * Builds a fresh vector on each call, in liveCategories order, so changing it does not change
     * liveCategories. A category with no categoryName adds null.
     */
    public static List<String> getLiveCategoryNames() {
        Vector<String> names = new Vector<>();
        for (ChannelCategory category : liveCategories) {
            names.add(category.categoryName);
        }
        return names;
    }

    /** Files a season's episodes under its number, given as text. */
    public static void putSeasonGroup(String season, EpisodeGroup group) {
        // Integer.valueOf throws NumberFormatException for non-numeric text such as "S1". A group
        // already filed under the same number is replaced.
        seasonGroups.put(Integer.valueOf(season), group);
    }
}
