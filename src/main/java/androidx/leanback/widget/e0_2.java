package androidx.leanback.widget;

import android.content.Context;

/** Leanback's BaseCardView under its short name. */
public class e0_2 extends BaseCardView {

    public e0_2(Context context) {
        super(context);
    }
}
