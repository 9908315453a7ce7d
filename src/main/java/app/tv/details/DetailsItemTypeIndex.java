package app.tv.details;

/** Index tag that MovieDetailsFragment2 reads for a clicked DetailsItemType. */
public final class DetailsItemTypeIndex {
    public static int index;

    private DetailsItemTypeIndex() {
    }
}
