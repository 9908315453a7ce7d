/*
 * Glide target for the home screen background, reached through the HomeJsonResponseListener that
 * created it. While loading and on failure, the activity's background layout shows a fixed
 * settings color; once the image arrives it becomes the layout's background.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;

public final class HomeBackgroundTarget extends CustomTarget<Drawable> {

    public final HomeJsonResponseListener parent;

    public HomeBackgroundTarget(HomeJsonResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        parent.activity.backgroundLayout.setBackground(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable placeholder) {
        parent.activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(parent.activity, R.color.colorSettingBackground));
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // Runs before the download, so any earlier background is replaced by the color until the
        // image or a failure arrives.
        parent.activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(parent.activity, R.color.colorSettingBackground));
    }

    /**
     * Left empty, so the last drawable stays on the layout after Glide clears this target.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

}
