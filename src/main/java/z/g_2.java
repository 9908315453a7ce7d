package z;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** AndroidX ResourcesCompat under its short name: a(resources, id) is a colour of no theme. */
public final class g_2 {

    private g_2() {
    }

    public static int a(Resources resources, int colorId) {
        return ResourcesCompat.getColor(resources, colorId, null);
    }
}
