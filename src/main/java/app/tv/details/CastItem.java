package app.tv.details;

/** One cast member of the cast row: name, photo URL and the character played. */
public class CastItem {
    public String name;
    public String imageUrl;
    public String character;
}
