package app.listeners;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

// Image target that puts the loaded drawable behind the given layout,
// falling back to the plain settings background colour.
public final class LayoutBackgroundTarget extends d2.c_2 {

    public final SettingActivity activity;
    public final RelativeLayout layout;

    public LayoutBackgroundTarget(SettingActivity activity, RelativeLayout layout) {
        super();
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void d(Drawable drawable) {
        // d and f both fall back to the settings background colour, resolved against the activity.
        layout.setBackgroundColor(y.a_2.b(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void e(Object resource, e2.d transition) {
        // A resource that is not a Drawable makes this cast throw ClassCastException.
        Drawable drawable = (Drawable) resource;
        layout.setBackground(drawable);
    }

    @Override
    public final void f(Drawable drawable) {
        layout.setBackgroundColor(y.a_2.b(activity, R.color.colorSettingBackground));
    }

    /**
     * Nothing is cleared here, so the last background stays in place.
     */
    @Override
    public final void i(Drawable drawable) {
    }
}
