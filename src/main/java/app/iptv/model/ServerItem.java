package app.iptv.model;

/** A saved playlist: its name, URL and type. */
public class ServerItem {
    public String name;
    public String url;
    public String type;
}
