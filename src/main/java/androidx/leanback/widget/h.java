package androidx.leanback.widget;

import android.view.KeyEvent;

/** Leanback's BaseGridView callbacks under their short names: d is the unhandled key callback. */
public interface h {

    interface d extends BaseGridView.OnUnhandledKeyListener {
        boolean a(KeyEvent event);

        @Override
        default boolean onUnhandledKey(KeyEvent event) {
            return a(event);
        }
    }
}
