package model;

import java.util.Vector;

import app.iptv.model.MovieInfo;

/** A season of a series with its episodes. */
public class Season {
    public static Vector<Season> cache = new Vector<>();
    public Vector<MovieInfo> episodes = new Vector<>();
}
