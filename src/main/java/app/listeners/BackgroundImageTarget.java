/*
 * Glide target that shows a loaded Drawable as a RelativeLayout's background. While the load is
 * running, and again if it fails, the layout shows the solid colorSettingBackground colour from
 * the SettingActivity's resources. A successful load replaces that colour with the image. Clearing
 * the load leaves whatever background is already set.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

public final class BackgroundImageTarget extends CustomTarget<Drawable> {

    public final SettingActivity activity;
    public final RelativeLayout layout;

    public BackgroundImageTarget(SettingActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        layout.setBackground(drawable);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        // Setting the fallback colour here means the layout never keeps a previous image while a
        // new one is loading.
        layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

}
