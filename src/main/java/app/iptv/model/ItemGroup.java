package app.iptv.model;

import java.util.HashMap;
import java.util.Vector;

/** A series group of an M3U playlist; items names its channels. */
public class ItemGroup {
    public static HashMap<String, ItemGroup> byName = new HashMap<>();
    public String name;
    public Vector<Channel> channels = new Vector<>();
    public Vector<Channel> items = channels;
}
