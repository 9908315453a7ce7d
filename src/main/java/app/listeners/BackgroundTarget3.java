/*
 * Glide target that paints a settings screen layout. The loaded drawable becomes its background;
 * while loading or after a failure, the layout shows the solid settings background color instead.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

public final class BackgroundTarget3 extends CustomTarget<Drawable> {
    public final SettingActivity activity;
    public final RelativeLayout layout;

    public BackgroundTarget3(SettingActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * Leaves the current background in place when the request is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        layout.setBackground((Drawable) resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Uses the same fallback color as onLoadStarted, so a failed load looks the same as one
        // still in progress.
        layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }
}
