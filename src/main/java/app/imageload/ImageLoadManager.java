package app.imageload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * An image load built step by step: with(context), then load(url) (none: only the placeholder
 * shows), placeholder and error images, then into(view). Glide loads it.
 */
public final class ImageLoadManager {
    private RequestBuilder<Drawable> request;

    private ImageLoadManager(RequestBuilder<Drawable> request) {
        this.request = request;
    }

    public static ImageLoadManager with(Context context) {
        return new ImageLoadManager(Glide.with(context).load((String) null));
    }

    public ImageLoadManager load(String url) {
        request = request.load(url);
        return this;
    }

    public ImageLoadManager placeholder(int resourceId) {
        request = request.placeholder(resourceId);
        return this;
    }

    public ImageLoadManager error(int resourceId) {
        request = request.error(resourceId);
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }
}
