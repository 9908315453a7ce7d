package g1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Glide's entry points under the short names this app calls; each request is a g1.h. */
public class c_2 {

    public static Retriever c(Context context) {
        return new Retriever();
    }

    public static Requests h(Context context) {
        return new Requests(context);
    }

    public static Requests g(Context context) {
        return new Requests(context);
    }

    public static Requests f(Context context) {
        return new Requests(context);
    }

    /** Glide's request manager retriever: c(context) gives the requests of that context. */
    public static final class Retriever {
        public Requests c(Context context) {
            return new Requests(context);
        }
    }

    /** Glide's request manager: n(url) and m(resource) start a drawable request. */
    public static final class Requests {
        private final Context context;
        private final RequestManager manager;

        Requests(Context context) {
            this.context = context;
            this.manager = Glide.with(context);
        }

        private h<Drawable> request() {
            return new h<>(Glide.get(context), manager, Drawable.class, context);
        }

        public h<Drawable> n(String url) {
            return request().n(url);
        }

        public h<Drawable> m(Integer resourceId) {
            return request().m(resourceId);
        }
    }
}
