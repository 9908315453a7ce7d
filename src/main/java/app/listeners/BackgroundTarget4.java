/*
 * A Glide target that paints the background of a settings layout. While a load runs, or after it
 * fails, the layout shows the colorSettingBackground color. Once the drawable arrives, it becomes
 * the layout's background.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

public final class BackgroundTarget4 extends CustomTarget<Drawable> {
    public final SettingActivity activity;
    public final RelativeLayout layout;

    public BackgroundTarget4(SettingActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onLoadFailed(Drawable placeholder) {
        // A failure sets the same color as onLoadStarted, so a failed load looks the same as one
        // still in progress.
        layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        layout.setBackground((Drawable) resource);
    }

    @Override
    public final void onLoadStarted(Drawable error) {
        layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    /**
     * Nothing is reset here, so the layout keeps whatever background it had when Glide clears the
     * target.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {

    }
}
