package app.listeners;

import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;

/**
 * The activity is reached through the parent listener, so the layout changed is
 * HomeActivity.backgroundLayout.
 */
public final class HomeBackgroundTarget extends d2.c_2 {

    public final HomeJsonResponseListener parent;

    public HomeBackgroundTarget(HomeJsonResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public final void e(Object resource, e2.d transition) {
        Drawable drawable = (Drawable) resource;
        parent.activity.backgroundLayout.setBackground(drawable);
    }

    /**
     * d and f both fall back to colorSettingBackground.
     */
    @Override
    public final void d(Drawable placeholder) {
        parent.activity.backgroundLayout.setBackgroundColor(y.a_2.b(parent.activity, R.color.colorSettingBackground));
    }

    @Override
    public final void f(Drawable placeholder) {
        parent.activity.backgroundLayout.setBackgroundColor(y.a_2.b(parent.activity, R.color.colorSettingBackground));
    }

    /**
     * Empty, so the current background stays.
     */
    @Override
    public final void i(Drawable placeholder) {
    }

}
