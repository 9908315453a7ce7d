package app.images;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** One image load, put into a view. */
public final class ImageRequest {
    private RequestBuilder<Drawable> request;

    ImageRequest(RequestBuilder<Drawable> request) {
        this.request = request;
    }

    /** Fits the image into the view. */
    public ImageRequest configure() {
        request = request.fitCenter();
        return this;
    }

    /**
     * Loads into the view and then tells the callback, if there is one. The callback runs after
     * the load has finished, so it may start another load into the same view.
     */
    public void into(ImageView view, ImageCallback callback) {
        if (callback != null) {
            Handler main = new Handler(Looper.getMainLooper());
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                        boolean isFirstResource) {
                    main.post(callback::onFailure);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                        DataSource dataSource, boolean isFirstResource) {
                    main.post(callback::onSuccess);
                    return false;
                }
            });
        }
        request.into(view);
    }
}
