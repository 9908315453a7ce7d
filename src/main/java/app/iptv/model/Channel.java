package app.iptv.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

/**
 * One entry of an M3U playlist. The parser files each entry by name; byId, channelsById and
 * channelsByKey name that same map, as do channelMap, movieMap and seriesMap.
 */
public class Channel implements Serializable {
    public static HashMap<String, Channel> byId = new HashMap<>();
    public static HashMap<String, Channel> channelsById = byId;
    public static HashMap<String, Channel> channelsByKey = byId;
    public static HashMap<String, Channel> channelMap = byId;
    public static HashMap<String, Channel> movieMap = byId;
    public static HashMap<String, Channel> seriesMap = byId;
    public static Vector<Channel> channels = new Vector<>();
    public static Vector<String> channelNames = new Vector<>();
    public static HashMap<String, Channel> channelIndex = new HashMap<>();
    public String id;
    public String name;
    public String url;
    public String logo;
    public String imageUrl;
    public String logoUrl;
    public String groupName;
}
