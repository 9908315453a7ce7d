package app.selection;

/**
 * The last watched season and episode of the series screens, as each screen names them: season,
 * episode, seasonIndex and seasonNumber (premium series browser), seasonNum, episodeNum and
 * selectedSeason (runtime series browser), lastSeason and lastEpisode (season screen).
 */
public final class SelectionState {
    public static String season;
    public static String episode;
    public static int seasonIndex;
    public static Integer seasonNumber;
    public static String seasonNum;
    public static String episodeNum;
    public static int selectedSeason;
    public static String lastSeason;
    public static String lastEpisode;

    private SelectionState() {
    }
}
