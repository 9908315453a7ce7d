package app.iptv.model;

/** A season row: its number, and the episode count or the name. */
public class SeasonInfo {
    public int number;
    public int count;
    public String name;

    public SeasonInfo(int number, int count) {
        this.number = number;
        this.count = count;
    }

    public SeasonInfo(int number, String name) {
        this.number = number;
        this.name = name;
    }
}
