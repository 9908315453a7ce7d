package app.tv.details;

/** Told the position of a trailer clicked in PremiumDetailsFragment. */
public interface NavigationCallback {
    void onTrailerClicked(int position);
}
