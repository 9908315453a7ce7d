package app.iptv.model;

import java.util.Vector;

import app.util.collect.MovieCatalog;

/**
 * A VOD category. Its movies are kept by the time they were added, newest first; channels and
 * items name the same catalog.
 */
public class MovieCategory extends CategoryResult {
    public static Vector<MovieCategory> categories = new Vector<>();
    public static Vector<MovieCategory> cache = new Vector<>();
    public MovieCatalog<LiveChannel> movies = new MovieCatalog<>();
    public MovieCatalog<LiveChannel> channels = movies;
    public MovieCatalog<LiveChannel> items = movies;

    /** The registered category with this id, or null. */
    public static MovieCategory find(String id) {
        for (MovieCategory category : categories) {
            if (category.id != null && category.id.equals(id)) {
                return category;
            }
        }
        return null;
    }
}
