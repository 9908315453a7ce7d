package app.tv.details;

/** One entry of the media row: the URL of its image. */
public class DetailItem {
    public String imageUrl;
}
