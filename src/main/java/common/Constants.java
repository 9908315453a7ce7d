package common;

/** Table names of the runtime movie browser's lists: recents in MOVIES, favourites in FAVOURITE_MOVIES. */
public final class Constants {
    public static final String MOVIES = "movies";
    public static final String FAVOURITE_MOVIES = "favourite_movies";

    private Constants() {
    }
}
