/*
 * Glide target that paints the settings screen's backgroundLayout, reached through
 * holder.activity, which is read again at each callback. While loading and after a failure the
 * layout gets the colorSettingBackground colour, and once the image is ready the drawable replaces
 * that colour.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

// Image target that puts the loaded drawable behind the settings screen,
// falling back to the plain settings background colour.
public final class ActivityBackgroundTarget extends CustomTarget<Drawable> {

    /**
     * Must hold a non-null activity before any callback runs, since each callback reads
     * holder.activity straight away.
     */
    public final SettingsResponseListener4 holder;

    public ActivityBackgroundTarget(SettingsResponseListener4 holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        SettingActivity activity = holder.activity;
        activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        holder.activity.backgroundLayout.setBackground(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        SettingActivity activity = holder.activity;
        activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    /**
     * Clearing the load does nothing, so the last colour or drawable stays on the layout.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
