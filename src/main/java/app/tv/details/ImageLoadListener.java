package app.tv.details;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import android.graphics.drawable.Drawable;

/**
 * Listener of the browsers' backdrop loads. Its handling is not in the first commit: it reacts to
 * neither outcome, so Glide shows the image or the error drawable as requested.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
