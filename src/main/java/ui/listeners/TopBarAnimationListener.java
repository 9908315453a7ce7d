package ui.listeners;

import androidx.core.content.ContextCompat;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;
import com.ixbeza.km4kpro.R;

/**
 * The runtime series browser's header slide back, as MoviesLayoutAnimationListener has it for the
 * movie browser: as the slide starts, the header and its label show again, and the grid, backdrop,
 * tint and blur that hideDetailHeader changed are restored.
 */
public final class TopBarAnimationListener extends AnimatorListenerAdapter {
    public final XRuntimeM3uSeriesActivity activity;

    public TopBarAnimationListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        activity.detailHeaderLayout.setVisibility(View.VISIBLE);
        activity.categoryTitleText.setVisibility(View.VISIBLE);
        // Sizes in dp: a 290dp grid and a 658x370dp backdrop on TV, 350dp and 800x530dp elsewhere.
        boolean tv = HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi);
        float density = activity.displayMetrics.density;
        LinearLayout.LayoutParams gridParams = (LinearLayout.LayoutParams) activity.posterGrid.getLayoutParams();
        gridParams.width = -1;
        gridParams.height = (int) ((tv ? 290.0f : 350.0f) * density);
        gridParams.topMargin = 0;
        activity.posterGrid.setLayoutParams(gridParams);
        RelativeLayout.LayoutParams backdropParams = (RelativeLayout.LayoutParams) activity.backdropImage.getLayoutParams();
        backdropParams.width = (int) ((tv ? 658.0f : 800.0f) * density);
        backdropParams.height = (int) ((tv ? 370.0f : 530.0f) * density);
        backdropParams.setMargins(0, 0, 0, 0);
        backdropParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        activity.backdropImage.setLayoutParams(backdropParams);
        if (Build.VERSION.SDK_INT >= 23) {
            activity.backdropImage.setForeground(new ColorDrawable(ContextCompat.getColor(activity, R.color.transparent_backdrop)));
        }
        activity.findViewById(R.id.prem_test11).setBackground(activity.getDrawable(R.drawable.blur_2));
    }
}
