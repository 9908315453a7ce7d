/*
 * Glide target that paints one given RelativeLayout of the settings screen. The layout shows the
 * colorSettingBackground colour, resolved through the activity, while the image loads and after a
 * failure. When the image is ready, the drawable replaces that colour.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

// Image target that puts the loaded drawable behind the given layout,
// falling back to the plain settings background colour.
public final class LayoutBackgroundTarget extends CustomTarget<Drawable> {

    /**
     * Used only as the Context for resolving the colour resource.
     */
    public final SettingActivity activity;
    /**
     * The view that every callback paints; it must be non-null before the load starts.
     */
    public final RelativeLayout layout;

    public LayoutBackgroundTarget(SettingActivity activity, RelativeLayout layout) {
        super();
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        layout.setBackground(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    /**
     * Clearing the load does nothing, so the layout keeps the last colour or drawable set on it.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
