/*
 * Rearranges the movies screen when an animation starts. It shows the info panel and label,
 * resizes the movie grid and the background image for one of two layouts, tints the background,
 * and swaps the backdrop of the premium image view. HomeActivity.isRemoteKeyOnTv picks the layout
 * from the activity's UI mode manager and screen density. The other three callbacks are empty, so
 * every change happens at the start and nothing here undoes it.
 */
package ui.listeners;

import androidx.core.content.ContextCompat;
import android.animation.Animator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;
import com.ixbeza.km4kpro.R;

public final class MoviesLayoutAnimationListener implements Animator.AnimatorListener
{
    public final XRuntimeM3uMoviesActivity activity;
    
    public MoviesLayoutAnimationListener(final XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAnimationCancel(final Animator animator) {
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
    }
    
    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        // 0 is View.VISIBLE, so both views are shown before any resizing.
        this.activity.infoPanel.setVisibility(0);
        this.activity.infoLabel.setVisibility(0);
        if (HomeActivity.isRemoteKeyOnTv(this.activity.uiModeManager, this.activity.displayMetrics.densityDpi)) {
            // The cast assumes the grid's parent is a LinearLayout; any other parent type throws
            // ClassCastException.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.activity.movieGrid.getLayoutParams();
            // -1 is MATCH_PARENT, so the grid fills its parent's width.
            layoutParams.width = -1;
            // Sizes are in dp, multiplied by density and truncated to int: at density 2.0, 290 dp
            // gives 580 px, and at 1.5 it gives 435 px.
            layoutParams.height = (int)(290.0f * this.activity.displayMetrics.density);
            // Zero times any density is 0, so the top margin is always cleared.
            layoutParams.topMargin = (int)(0.0f * this.activity.displayMetrics.density);
            this.activity.movieGrid.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
            final RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)this.activity.backgroundImage.getLayoutParams();
            // 658 × 370 dp; at density 1.5 this is 987 × 555 px.
            layoutParams2.width = (int)(658.0f * this.activity.displayMetrics.density);
            layoutParams2.height = (int)(370.0f * this.activity.displayMetrics.density);
            // All four margins are zeroed, so only the rule below places the image.
            layoutParams2.leftMargin = 0;
            layoutParams2.topMargin = 0;
            layoutParams2.rightMargin = 0;
            layoutParams2.bottomMargin = 0;
            // Rule 11 is RelativeLayout.ALIGN_PARENT_RIGHT, which pins the image to its parent's
            // right edge.
            layoutParams2.addRule(11);
            this.activity.backgroundImage.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
        }
        else {
            // The other layout uses a taller grid of 350 dp and a larger image of 800 × 530 dp; at
            // density 2.0 these are 700 px and 1600 × 1060 px.
            final LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)this.activity.movieGrid.getLayoutParams();
            layoutParams3.width = -1;
            layoutParams3.height = (int)(350.0f * this.activity.displayMetrics.density);
            layoutParams3.topMargin = (int)(0.0f * this.activity.displayMetrics.density);
            this.activity.movieGrid.setLayoutParams((ViewGroup.LayoutParams)layoutParams3);
            final RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams)this.activity.backgroundImage.getLayoutParams();
            layoutParams4.width = (int)(800.0f * this.activity.displayMetrics.density);
            layoutParams4.height = (int)(530.0f * this.activity.displayMetrics.density);
            layoutParams4.leftMargin = 0;
            layoutParams4.topMargin = 0;
            layoutParams4.rightMargin = 0;
            layoutParams4.bottomMargin = 0;
            layoutParams4.addRule(11);
            this.activity.backgroundImage.setLayoutParams((ViewGroup.LayoutParams)layoutParams4);
        }
        // View.setForeground exists for all views only from API 23, so on older devices the image
        // is left untinted.
        if (Build.VERSION.SDK_INT >= 23) {
            this.activity.backgroundImage.setForeground((Drawable)new ColorDrawable(ContextCompat.getColor(this.activity, R.color.transparent_backdrop)));
        }
        final ImageView imageView = (ImageView)this.activity.findViewById(R.id.prem_test11);
        // #00000000 is fully transparent, and the setBackground call on the next line replaces
        // this color with the drawable.
        imageView.setBackgroundColor(Color.parseColor("#00000000"));
        imageView.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.blur_2));
    }
}
