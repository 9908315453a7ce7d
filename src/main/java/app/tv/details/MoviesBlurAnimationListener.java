/*
 * An animator listener for the movies screen that acts only at animation start; the other three
 * callbacks do nothing. It works on views held directly by the XPremiumM3uMoviesActivity it was
 * built with. It resizes the movie grid and the poster backdrop, using one size set for TV and
 * another for other devices. It then pins the backdrop to the right edge with no margins, adds a
 * tint where the platform allows it, and swaps a background image.
 */
package app.tv.details;

import androidx.core.content.ContextCompat;
import android.animation.Animator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uMoviesActivity;
import com.ixbeza.km4kpro.R;

public final class MoviesBlurAnimationListener implements Animator.AnimatorListener {
    public final XPremiumM3uMoviesActivity activity;

    public MoviesBlurAnimationListener(XPremiumM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    // Shows the header again and resizes the grid and the backdrop, smaller on TV screens.
    @Override
    public final void onAnimationStart(Animator animator) {
        // The header and count label become visible when the animation starts, not when it ends.
        this.activity.headerLayout.setVisibility(View.VISIBLE);
        this.activity.countLabel.setVisibility(View.VISIBLE);
        
        // These are declared outside the branches so the shared margin, rule and setLayoutParams
        // steps below apply to whichever backdrop params the branch fetched.
        LinearLayout.LayoutParams params1;
        RelativeLayout.LayoutParams params2;

        // Sizes are in dp scaled by density, and width -1 is MATCH_PARENT. At density 2.0 a TV
        // gets a 580 px grid and a 1316x740 px backdrop. Other devices get a 700 px grid and a
        // 1600x1060 px backdrop.
        if (HomeActivity.isRemoteKeyOnTv(this.activity.uiModeManager, this.activity.displayMetrics.densityDpi)) {
            params1 = (LinearLayout.LayoutParams) this.activity.movieGrid.getLayoutParams();
            params1.width = -1;
            params1.height = (int) (290.0f * this.activity.displayMetrics.density);
            // 0 times density is always 0, so both branches clear the grid's top margin.
            params1.topMargin = (int) (0.0f * this.activity.displayMetrics.density);
            this.activity.movieGrid.setLayoutParams(params1);
            
            params2 = (RelativeLayout.LayoutParams) this.activity.posterImage.getLayoutParams();
            params2.width = (int) (658.0f * this.activity.displayMetrics.density);
            params2.height = (int) (370.0f * this.activity.displayMetrics.density);
        } else {
            params1 = (LinearLayout.LayoutParams) this.activity.movieGrid.getLayoutParams();
            params1.width = -1;
            params1.height = (int) (350.0f * this.activity.displayMetrics.density);
            params1.topMargin = (int) (0.0f * this.activity.displayMetrics.density);
            this.activity.movieGrid.setLayoutParams(params1);
            
            params2 = (RelativeLayout.LayoutParams) this.activity.posterImage.getLayoutParams();
            params2.width = (int) (800.0f * this.activity.displayMetrics.density);
            params2.height = (int) (530.0f * this.activity.displayMetrics.density);
        }

        // The margins are cleared in both cases, so only the right-edge rule positions the
        // backdrop.
        params2.leftMargin = 0;
        params2.topMargin = 0;
        params2.rightMargin = 0;
        params2.bottomMargin = 0;
        // Rule 11 is RelativeLayout.ALIGN_PARENT_RIGHT. The params are applied once, after the
        // size, margin and rule changes are all made.
        params2.addRule(11);
        this.activity.posterImage.setLayoutParams(params2);

        // View.setForeground exists from API 23; on older devices the backdrop gets no
        // transparent_backdrop tint.
        if (Build.VERSION.SDK_INT >= 23) {
            this.activity.posterImage.setForeground(new ColorDrawable(ContextCompat.getColor(this.activity, R.color.transparent_backdrop)));
        }

        // The view is looked up on each start. setBackground replaces the transparent colour set
        // just before, so blur_2 is what shows.
        ImageView imageView = (ImageView) this.activity.findViewById(R.id.prem_test11);
        imageView.setBackgroundColor(Color.parseColor("#00000000"));
        imageView.setBackground(this.activity.getDrawable(R.drawable.blur_2));
    }
}
