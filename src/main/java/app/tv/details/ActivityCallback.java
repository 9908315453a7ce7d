package app.tv.details;

/** Told when a cast card of PremiumDetailsFragment is clicked. */
public interface ActivityCallback {
    void onCastClicked();
}
