package d2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's custom drawable target: e(resource, transition) when loaded, d(drawable) when the load
 * failed, f(drawable) when it starts, i(drawable) when it is cleared.
 */
public abstract class c_2 extends CustomTarget<Drawable> {

    public abstract void e(Object resource, e2.d transition);

    public void d(Drawable errorDrawable) {
    }

    public void f(Drawable placeholder) {
    }

    public abstract void i(Drawable placeholder);

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        e(resource, transition == null ? null : (e2.d) (object, adapter) -> transition.transition((Drawable) object, adapter));
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        d(errorDrawable);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        f(placeholder);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        i(placeholder);
    }
}
