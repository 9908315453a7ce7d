package app.listeners;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

/**
 * Puts a loaded drawable behind the settings layout.
 */
public final class BackgroundImageTarget extends d2.c_2 {

    public final SettingActivity activity;
    public final RelativeLayout layout;

    public BackgroundImageTarget(SettingActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void e(Object resource, e2.d transition) {
        // The cast assumes the resource is always a Drawable.
        Drawable drawable = (Drawable) resource;
        layout.setBackground(drawable);
    }

    @Override
    public void i(Drawable drawable) {

    }

    /**
     * d and f both fall back to the solid settings background colour, so the layout never stays
     * without a background.
     */
    @Override
    public void d(Drawable drawable) {
        layout.setBackgroundColor(y.a_2.b(activity, R.color.colorSettingBackground));
    }

    @Override
    public void f(Drawable drawable) {
        layout.setBackgroundColor(y.a_2.b(activity, R.color.colorSettingBackground));
    }

}
