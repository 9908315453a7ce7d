package androidx.leanback.widget;

import android.graphics.drawable.Drawable;

/** Leanback's Action, made from an id, a label and an icon. */
public class a_2 extends Action {

    public a_2(long id, CharSequence label, Drawable icon) {
        super(id, label, null, icon);
    }
}
