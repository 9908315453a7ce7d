package model;

import java.util.Vector;

import app.iptv.model.SeriesEpisode;

/** A season of a series with its episodes. */
public class Season {
    public static Vector<Season> cache = new Vector<>();
    public Vector<SeriesEpisode> episodes = new Vector<>();
}
