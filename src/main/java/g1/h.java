package g1;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

/** Glide's request builder with the short option names this app chains. */
public class h<T> extends RequestBuilder<T> {

    protected h(Glide glide, RequestManager manager, Class<T> type, Context context) {
        super(glide, manager, type, context);
    }

    public h<T> n(String url) {
        load(url);
        return this;
    }

    public h<T> m(Integer resourceId) {
        load(resourceId);
        return this;
    }

    public h<T> k(int width, int height) {
        override(width, height);
        return this;
    }

    public h<T> f(DiskCacheStrategy strategy) {
        diskCacheStrategy(strategy);
        return this;
    }

    public h<T> g(int errorResource) {
        error(errorResource);
        return this;
    }

    public h<T> l(int placeholderResource) {
        placeholder(placeholderResource);
        return this;
    }

    public h<T> h() {
        centerCrop();
        return this;
    }

    public h<T> c() {
        fitCenter();
        return this;
    }

    public h<T> q() {
        skipMemoryCache(true);
        return this;
    }

    public h<T> A(RequestListener<T> listener) {
        listener(listener);
        return this;
    }

    public ViewTarget<ImageView, T> z(ImageView view) {
        return into(view);
    }

    public <Y extends Target<T>> Y x(Y target) {
        return into(target);
    }
}
