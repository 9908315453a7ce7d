/*
 * Keeps a CoordinatorLayout child shifted vertically by a stored offset: onLayoutChild lays the
 * child out normally, records its laid-out top and reapplies the offset, while
 * setTopAndBottomOffset stores a new offset and moves the view at once if it has been laid out.
 */
package app.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A behaviour that moves its view vertically by an offset, kept across layouts.
 */
public abstract class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private V view;
    private int layoutTop;
    private int offset;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        view = child;
        layoutTop = child.getTop();
        // Right after layout getTop equals layoutTop, so the whole offset is applied: 30 moves the
        // child down 30px.
        child.offsetTopAndBottom(offset - (child.getTop() - layoutTop));
        return true;
    }

    public int getTopAndBottomOffset() {
        return offset;
    }

    public boolean setTopAndBottomOffset(int offset) {
        if (this.offset == offset) {
            return false;
        }
        this.offset = offset;
        if (view != null) {
            // Only the difference is applied: going from 30 to 50, getTop minus layoutTop is 30,
            // so the view moves 20px.
            view.offsetTopAndBottom(offset - (view.getTop() - layoutTop));
        }
        return true;
    }
}
