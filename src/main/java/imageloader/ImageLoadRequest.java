package imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide's drawable request under the plain names the background picker chains: transform, resize
 * (override) and into. applyOptions stands for a no-argument option that the calls do not
 * identify; it changes nothing here.
 */
public final class ImageLoadRequest {
    private RequestBuilder<Drawable> builder;

    ImageLoadRequest(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public ImageLoadRequest applyOptions() {
        return this;
    }

    public ImageLoadRequest transform(Transformation<Bitmap> transformation) {
        builder = builder.transform(transformation);
        return this;
    }

    public ImageLoadRequest resize(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    public ViewTarget<ImageView, Drawable> into(ImageView view) {
        return builder.into(view);
    }
}
