package y;

import android.content.Context;

/** ContextCompat under its restored name; it is y.a_2. */
public final class ContextCompat {

    private ContextCompat() {
    }

    public static int b(Context context, int colorId) {
        return a_2.b(context, colorId);
    }
}
