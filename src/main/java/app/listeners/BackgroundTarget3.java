package app.listeners;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

public final class BackgroundTarget3 extends d2.c_2 {
    public final SettingActivity activity;
    public final RelativeLayout layout;

    public BackgroundTarget3(SettingActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void i(Drawable placeholder) {
    }

    @Override
    public void e(Object resource, e2.d transition) {
        layout.setBackground((Drawable) resource);
    }

    @Override
    public void d(Drawable errorDrawable) {
        layout.setBackgroundColor(y.a_2.b(activity, R.color.colorSettingBackground));
    }

    @Override
    public void f(Drawable placeholder) {
        layout.setBackgroundColor(y.a_2.b(activity, R.color.colorSettingBackground));
    }
}
