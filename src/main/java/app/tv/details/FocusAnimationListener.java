/*
 * Acts on state owned by the movies activity when an animation ends: it moves the movie grid's
 * selection, may set isListFocused and give the grid focus, and disables and hides categoryList.
 * The start, cancel and repeat callbacks change nothing on screen.
 */
package app.tv.details;

import android.animation.Animator;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uMoviesActivity;

import java.util.Objects;

import noxid.fox.sckit.VMPPBridge;

/**
 * When the focus animation ends, restores the grid selection to the activity's savedPosition and
 * hides the category list.
 */
public final class FocusAnimationListener implements Animator.AnimatorListener {
	public final XPremiumM3uMoviesActivity activity;
	public final String animationTag = VMPPBridge.decryptString(3835);

	public FocusAnimationListener(XPremiumM3uMoviesActivity xPremiumM3uMoviesActivity) {
		this.activity = xPremiumM3uMoviesActivity;
	}

	@Override
    public final void onAnimationCancel(Animator animator) {
	}

	@Override
    public final void onAnimationEnd(Animator animator) {
		try {
			// Selection is set before focus is requested, so the grid gains focus at the saved
			// position rather than its previous one.
			this.activity.movieGrid.setSelectedPosition(this.activity.savedPosition);
			// Focus goes to the grid, and isListFocused is set, only when the stored tag equals a
			// fresh decryptString(3835) result.
			if (this.animationTag.equals(VMPPBridge.decryptString(3835))) {
				this.activity.isListFocused = true;
				this.activity.movieGrid.requestFocus();
			}
            Objects.requireNonNull(this.activity);
			this.activity.categoryList.setEnabled(false);
			// 8 is View.GONE, so the list also stops taking layout space; disabling it first keeps
			// it from reacting to input.
			this.activity.categoryList.setVisibility(8);
		} catch (Exception e) {
			// Any exception, such as a null grid or list, is printed and the remaining steps are
			// skipped.
			e.printStackTrace();
		}
	}

	@Override
    public final void onAnimationRepeat(Animator animator) {
	}

	@Override
    public final void onAnimationStart(Animator animator) {
		this.animationTag.equals(VMPPBridge.decryptString(3835));
	}
}
