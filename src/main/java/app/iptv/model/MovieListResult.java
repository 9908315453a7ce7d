package app.iptv.model;

import java.util.HashMap;
import java.util.Vector;

/** A movie group of an M3U playlist; items and movies name its channels. */
public class MovieListResult {
    public static HashMap<String, MovieListResult> byName = new HashMap<>();
    public String name;
    public Vector<Channel> channels = new Vector<>();
    public Vector<Channel> items = channels;
    public Vector<Channel> movies = channels;
}
