package androidx.leanback.widget;

import android.graphics.drawable.Drawable;

/** Leanback's DetailsOverviewRow; c(drawable) sets its image. */
public class m extends DetailsOverviewRow {

    public m(Object item) {
        super(item);
    }

    public final void c(Drawable drawable) {
        setImageDrawable(drawable);
    }
}
