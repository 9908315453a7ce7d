package app.images;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Starts image loads for a context; Glide loads them. */
public final class ImageLoader {
    private final RequestManager manager;

    private ImageLoader(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    /** A load of the image at the URL. */
    public ImageRequest load(String url) {
        return new ImageRequest(manager.load(url));
    }

    /** A load of no image: the view is left empty. */
    public ImageRequest loadDefault() {
        return new ImageRequest(manager.load((String) null));
    }
}
