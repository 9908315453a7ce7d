/*
 * An animator listener for the series screen that does its work when the animation ends. It moves
 * the episode grid back to the activity's selectedPosition and hides and disables the category
 * list. When expectedTag matches its VMPPBridge string, it also marks the side panel hidden and
 * focuses the grid.
 */
package app.tv.details;

import android.animation.Animator;
import android.view.View;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uSeriesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SeriesFocusAnimationListener implements Animator.AnimatorListener {
    public final XPremiumM3uSeriesActivity activity;
    public final String expectedTag;

    public SeriesFocusAnimationListener(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
        // expectedTag holds the same VMPPBridge string that onAnimationEnd compares against, so
        // that check passes whenever both calls return equal text.
        this.expectedTag = VMPPBridge.decryptString(3835);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    // Restores the grid selection and hides the category list.
    @Override
    public final void onAnimationEnd(Animator animator) {
        // If any step throws, for example on a null view in the activity, the error is logged and
        // the remaining steps are skipped.
        try {
            this.activity.episodeGrid.setSelectedPosition(this.activity.selectedPosition);
            
            if (this.expectedTag.equals(VMPPBridge.decryptString(3835))) {
                this.activity.sidePanelHidden = true;
                this.activity.episodeGrid.requestFocus();
            }
            
            // Disabling is separate from visibility, so showing the list again also needs
            // setEnabled(true).
            this.activity.categoryList.setEnabled(false);
            this.activity.categoryList.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) { }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.expectedTag.equals(VMPPBridge.decryptString(3835));
    }
}
