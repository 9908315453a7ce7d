/*
 * Wraps a Context in a ContextThemeWrapper built from the materialThemeOverlay attribute, resolved
 * from the given attributes and default style. It then reapplies any theme set through
 * android:theme or the app theme attribute, so a theme set on the view itself overrides the
 * overlay. The context comes back unchanged when no overlay resolves or it already wraps that
 * overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.ixbeza.km4kpro.R;

/**
 * Utils for wrapping a context with the theme overlay given by {@code materialThemeOverlay}.
 */
public final class ThemeOverlayUtils {

    public static final int[] THEME_ATTRS = {
            android.R.attr.theme, R.attr.theme};

    public static final int[] THEME_OVERLAY_ATTRS = {
            R.attr.materialThemeOverlay
    };

    public static Context wrap(
            Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttributes = context.obtainStyledAttributes(
                attributeSet,
                THEME_OVERLAY_ATTRS,
                defStyleAttr,
                defStyleRes);
        // A result of 0 means no overlay was resolved.
        int materialThemeOverlayId = overlayAttributes.getResourceId(0, 0);
        overlayAttributes.recycle();

        // Stops the same overlay from being stacked again when an already wrapped context is
        // passed back in.
        boolean alreadyWrapped =
                context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == materialThemeOverlayId;
        if (materialThemeOverlayId == 0 || alreadyWrapped) {
            // Return the context as is.
            return context;
        }

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, materialThemeOverlayId);

        TypedArray themeAttributes =
                context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int androidThemeResId = themeAttributes.getResourceId(0, 0);
        int appCompatThemeResId = themeAttributes.getResourceId(1, 0);
        themeAttributes.recycle();

        // android:theme wins when both are set. applyStyle with force true lets its values replace
        // the overlay's.
        int themeId = androidThemeResId != 0 ? androidThemeResId : appCompatThemeResId;
        if (themeId != 0) {
            contextThemeWrapper.getTheme().applyStyle(themeId, true);
        }

        return contextThemeWrapper;
    }
}
