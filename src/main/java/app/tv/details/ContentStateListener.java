package app.tv.details;

/** Told by PremiumDetailsFragment when its rows are built: noContent is true when all three lists are empty. */
public interface ContentStateListener {
    void onContentStateChanged(boolean noContent);
}
