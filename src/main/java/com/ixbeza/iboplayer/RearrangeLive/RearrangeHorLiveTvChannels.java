package com.ixbeza.iboplayer.RearrangeLive;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.leanback.widget.HorizontalGridView;

import noxid.fox.sckit.VMPPBridge;

public class RearrangeHorLiveTvChannels extends HorizontalGridView {
    public int numRows = 1;
    public boolean reArrangeEnabled;

    public RearrangeHorLiveTvChannels(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.reArrangeEnabled = false;
    }

    // In rearrange mode focus stays on the current item; a possible move is only logged.
    @Override
    public View focusSearch(View focused, int direction) {
        // Rearrange handling applies only when the focused view holds focus and rearrange mode is
        // on. Otherwise the normal grid search runs.
        if (focused.hasFocus() && reArrangeEnabled) {
            int position = getChildAdapterPosition(focused);
            if (!getItemAnimator().isRunning()) {
                getItemAnimator().setMoveDuration(200);
                boolean canMove = false;
                // Positions are read column by column, with numRows items per column. position %
                // numRows is the row, and a step of numRows moves one column. With numRows 3 and
                // position 4, left reaches 1 and up reaches 3. Right needs 7 <= getItemCount() -
                // 1. Down needs row 1 < 2. numRows must be positive, because zero divides by zero
                // in the up and down checks.
                switch (direction) {
                    case View.FOCUS_LEFT: {
                        if (position - numRows >= 0) {
                            canMove = true;
                        }
                        break;
                    }
                    case View.FOCUS_UP: {
                        if (position % numRows > 0) {
                            canMove = true;
                        }
                        break;
                    }
                    case View.FOCUS_RIGHT: {
                        if (position + numRows <= getAdapter().getItemCount() - 1) {
                            canMove = true;
                        }
                        break;
                    }
                    case View.FOCUS_DOWN: {
                        if ((position % numRows < numRows - 1)
                                && (position < getAdapter().getItemCount() - 1)) {
                            canMove = true;
                        }
                        break;
                    }
                }
                if (canMove) {
                    String msg;
                    switch (direction) {
                        case View.FOCUS_LEFT:
                            msg = VMPPBridge.decryptString(7097);
                            break;
                        case View.FOCUS_UP:
                            msg = VMPPBridge.decryptString(7068);
                            break;
                        case View.FOCUS_RIGHT:
                            msg = VMPPBridge.decryptString(7061);
                            break;
                        case View.FOCUS_DOWN:
                            msg = VMPPBridge.decryptString(7059);
                            break;
                        default:
                            return focused;
                    }
                    Log.d(VMPPBridge.decryptString(7110), msg);
                }
            }
            // Every rearrange path returns the same view, so focus never leaves the current item
            // here.
            return focused;
        }
        return super.focusSearch(focused, direction);
    }

    /**
     * This only stores the value that the move checks read. super.setNumRows is not called.
     */
    @Override
    public void setNumRows(int numRows) {
        this.numRows = numRows;
    }

    public void setReArrangeMode(boolean enabled) {
        this.reArrangeEnabled = enabled;
    }
}
