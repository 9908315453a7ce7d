package app.iptv.model;

import java.util.HashMap;
import java.util.Vector;

import app.listeners.AppData;

/** A live group of an M3U playlist; groups is AppData.channelGroups. */
public class ChannelGroup {
    public static HashMap<String, ChannelGroup> byName = new HashMap<>();
    public static Vector<ChannelGroup> groups = AppData.channelGroups;
    public String name;
    public Vector<Channel> channels = new Vector<>();
}
