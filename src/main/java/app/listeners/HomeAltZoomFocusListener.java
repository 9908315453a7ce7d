/*
 * A focus listener that animates the home activity's mainLayout. It plays zoom_in when the watched
 * view gains focus and zoom_out when the view loses it.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.km4kpro.R;

public final class HomeAltZoomFocusListener implements View.OnFocusChangeListener {
    public final HomeActivity activity;

    public HomeAltZoomFocusListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            Animation zoomIn = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
            activity.mainLayout.startAnimation(zoomIn);
        }
        // The two checks cannot both hold, so each focus change starts exactly one animation on
        // mainLayout, and startAnimation replaces any animation still running.
        if (!hasFocus) {
            Animation zoomOut = AnimationUtils.loadAnimation(activity, R.anim.zoom_out);
            activity.mainLayout.startAnimation(zoomOut);
        }
    }
}
