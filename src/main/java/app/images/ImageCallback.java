package app.images;

/** Told, on the main thread, whether an ImageRequest put its image into the view. */
public interface ImageCallback {
    void onSuccess();

    void onFailure();
}
