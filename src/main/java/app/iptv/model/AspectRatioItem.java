package app.iptv.model;

/** An aspect-ratio menu row: ratio 0 to 4, and the row that is chosen. */
public class AspectRatioItem {
    public int ratio;
    public int selectedIndex;
}
