package app.tv.details;

/** Item type that MovieDetailsFragment2 tells apart among clicked items. */
public class DetailsItemType {
}
