package app.tv.details;

/** PremiumDetailsFragment keeps its host under this role (detailsData) and calls nothing on it. */
public interface ContextCallback {
    void onContentLoaded();
}
