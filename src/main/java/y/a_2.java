package y;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** AndroidX ContextCompat under its short name: b(context, id) is a colour. */
public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    public static int b(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
