/*
 * Focus listener for the home screen that animates the activity's root layout. Gaining focus plays
 * zoom_in and losing it plays zoom_out, whichever view the listener is attached to.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.km4kpro.R;

public final class HomeZoomFocusListener implements View.OnFocusChangeListener {

  public final HomeActivity activity;

  public HomeZoomFocusListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
      activity.rootLayout.startAnimation(animation);
    }
    // Exactly one of the two branches runs per call, since hasFocus is either true or false.
    if (!hasFocus) {
      Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_out);
      activity.rootLayout.startAnimation(animation);
    }
  }

}
