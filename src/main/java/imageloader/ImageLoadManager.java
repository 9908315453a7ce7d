/*
 * Wraps one Glide RequestManager bound to a context and turns resource ids into ImageLoadRequest
 * chains.
 */
package imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Glide's request manager under the plain names the background picker calls. */
public final class ImageLoadManager {
    private final RequestManager manager;

    private ImageLoadManager(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageLoadManager from(Context context) {
        // Glide.with picks the manager for this context; an activity context ties its requests to
        // that activity's lifecycle.
        return new ImageLoadManager(Glide.with(context));
    }

    public ImageLoadRequest load(int resourceId) {
        // Each call wraps a new builder from the manager.
        return new ImageLoadRequest(manager.load(resourceId));
    }
}
