package app.tv.details;

/** Row type tag that MovieDetailsFragment reads for a clicked cast card. */
public final class DetailRowType {
    public static int DETAILS;

    private DetailRowType() {
    }
}
