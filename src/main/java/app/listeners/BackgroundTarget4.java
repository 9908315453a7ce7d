package app.listeners;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

/**
 * Sets the layout background from the loaded drawable, falling back to the settings colour.
 */
public final class BackgroundTarget4 extends d2.c_2 {
    public final SettingActivity activity;
    public final RelativeLayout layout;

    public BackgroundTarget4(SettingActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void d(Drawable placeholder) {
        // Both d and f fall back to the plain settings background colour.
        layout.setBackgroundColor(y.a_2.b(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void e(Object resource, e2.d transition) {
        // Throws ClassCastException if the resource is not a Drawable.
        layout.setBackground((Drawable) resource);
    }

    @Override
    public final void f(Drawable error) {
        layout.setBackgroundColor(y.a_2.b(activity, R.color.colorSettingBackground));
    }

    /**
     * Empty, so whatever background is current stays in place.
     */
    @Override
    public final void i(Drawable placeholder) {

    }
}
