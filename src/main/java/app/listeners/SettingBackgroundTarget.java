/*
 * Glide target that paints a given RelativeLayout of the settings screen. It shows a fixed
 * settings color while loading and on failure, then the downloaded drawable once it is ready. The
 * activity is used only to resolve that color.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

public final class SettingBackgroundTarget extends CustomTarget<Drawable> {

    public final SettingActivity activity;
    public final RelativeLayout layout;

    public SettingBackgroundTarget(SettingActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        layout.setBackground(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable placeholder) {
        layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // Runs before the download, so the color replaces any earlier background until the image
        // or a failure arrives.
        layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    /**
     * Left empty, so the last drawable stays on the layout after Glide clears this target.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

}
