package app.tv.details;

/** Row type that MovieDetailsFragment2 tells apart among clicked items. */
public class DetailsRowType {
}
