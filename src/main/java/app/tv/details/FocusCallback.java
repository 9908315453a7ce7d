package app.tv.details;

/** Told the selected position of PremiumDetailsFragment's media row on every selection there. */
public interface FocusCallback {
    void onMediaSelected(int position);
}
