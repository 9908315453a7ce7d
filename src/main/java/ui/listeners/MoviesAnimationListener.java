/*
 * Tidies the movies screen when an animation ends. It moves the grid back to lastSelectedPosition,
 * then sets isSidebarHidden and focuses the grid when the tag matches key 3835. Last, it disables
 * and hides the category list. The tag is read from that same key in the constructor.
 */
package ui.listeners;

import android.animation.Animator;
import android.view.View;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;

import java.util.Objects;

import noxid.fox.sckit.VMPPBridge;

public final class MoviesAnimationListener implements Animator.AnimatorListener
{
    public final XRuntimeM3uMoviesActivity activity;
    public final String tag;
    
    public MoviesAnimationListener(final XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
        this.tag = VMPPBridge.decryptString(3835);
    }
    
    @Override
    public final void onAnimationCancel(final Animator animator) {
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        // Any exception is printed and swallowed, so a failure at one step skips every step after
        // it, including hiding the category list.
        try {
            // This runs first, so the grid already sits at lastSelectedPosition before it may take
            // focus below.
            this.activity.movieGrid.setSelectedPosition(this.activity.lastSelectedPosition);
            if (this.tag.equals(VMPPBridge.decryptString(3835))) {
                final XRuntimeM3uMoviesActivity activity = this.activity;
                activity.isSidebarHidden = true;
                activity.movieGrid.requestFocus();
            }
            Objects.requireNonNull(this.activity);
            final XRuntimeM3uMoviesActivity target = this.activity;
            // These two steps run after the focus branch, whatever the tag, so the list is
            // disabled and gone at the end of every animation.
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
