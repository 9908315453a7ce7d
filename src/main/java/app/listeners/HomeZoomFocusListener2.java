/*
 * A focus listener that animates the home activity's rightLayout. It plays zoom_in on gaining
 * focus and zoom_out on losing it.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.km4kpro.R;

public final class HomeZoomFocusListener2 implements View.OnFocusChangeListener {
    public final HomeActivity homeStart;

    public HomeZoomFocusListener2(HomeActivity homeStart) {
        this.homeStart = homeStart;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            Animation zoomIn = AnimationUtils.loadAnimation(homeStart, R.anim.zoom_in);
            homeStart.rightLayout.startAnimation(zoomIn);
        }
        // The checks cannot both hold, so exactly one animation starts per focus change, and a new
        // one cuts off the last.
        if (!hasFocus) {
            Animation zoomOut = AnimationUtils.loadAnimation(homeStart, R.anim.zoom_out);
            homeStart.rightLayout.startAnimation(zoomOut);
        }
    }
}
