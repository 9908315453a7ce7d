/*
 * The series-screen counterpart of MoviesAnimationListener. When an animation ends it moves
 * posterGrid back to selectedPosition, then sets isPanelHidden and focuses the grid when the tag
 * matches key 3835, and finally disables and hides the category list. The tag is read from that
 * same key in the constructor.
 */
package ui.listeners;

import android.animation.Animator;
import android.view.View;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

import java.util.Objects;

import noxid.fox.sckit.VMPPBridge;

public final class SeriesAnimationListener implements Animator.AnimatorListener
{
    public final XRuntimeM3uSeriesActivity activity;
    public final String tag;
    
    public SeriesAnimationListener(final XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
        this.tag = VMPPBridge.decryptString(3835);
    }
    
    @Override
    public final void onAnimationCancel(final Animator animator) {
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        // Any exception in these steps is printed and swallowed, so a failure at one step skips
        // the rest, including hiding the list.
        try {
            // This is restored first, so the grid already points at selectedPosition before it may
            // take focus.
            this.activity.posterGrid.setSelectedPosition(this.activity.selectedPosition);
            if (this.tag.equals(VMPPBridge.decryptString(3835))) {
                final XRuntimeM3uSeriesActivity activity = this.activity;
                activity.isPanelHidden = true;
                activity.posterGrid.requestFocus();
            }
            // A null activity would already have thrown at the field reads above, and the catch
            // absorbs that exception.
            Objects.requireNonNull(this.activity);
            final XRuntimeM3uSeriesActivity target = this.activity;
            // This runs after the focus branch, so the category list is disabled and hidden at every
            // end, whatever the tag.
            target.categoryList.setEnabled(false);
            this.activity.categoryList.setVisibility(View.GONE);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        this.tag.equals(VMPPBridge.decryptString(3835));
    }
}
