package app.iptv.model;

import java.util.Vector;

/** The episodes of one season; count and episodeCount hold how many the screen shows. */
public class EpisodeGroup {
    public Vector<SeriesEpisode> episodes = new Vector<>();
    public int count;
    public int episodeCount;

    public void add(SeriesEpisode episode) {
        episodes.add(episode);
    }
}
