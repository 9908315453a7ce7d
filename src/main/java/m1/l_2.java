package m1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's disk cache strategies, in the order Glide declares them. */
public final class l_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy c = DiskCacheStrategy.DATA;

    private l_2() {
    }
}
