/*
 * Touch-driven vertical offset behavior for a CoordinatorLayout child. On ACTION_DOWN,
 * onInterceptTouchEvent decides whether a drag starts from canDragView and the touch point, then
 * claims the gesture once movement beyond touch slop is seen. scrollTo, scrollRelative and
 * scrollToClamped move the child's top-and-bottom offset within bounds. Subclasses override
 * canDragView, getMaxDragOffset, getScrollRange and onFlingComplete; onTouchEvent and the fling
 * step run through VMPPBridge.
 */
package app.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.math.SelectionState;

import noxid.fox.sckit.VMPPBridge;

public abstract class HeaderScrollBehavior<V extends View> extends ViewOffsetBehavior<V> {
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId = -1;
    /**
     * -1 until the first intercept call, which caches the scaled slop from ViewConfiguration.
     */
    public int touchSlop = -1;
    public int lastTouchY;
    public boolean isDragging;
    public OverScroller scroller;
    public FlingRunnable flingRunnable;
    public VelocityTracker velocityTracker;

    public HeaderScrollBehavior() {
    }

    public HeaderScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTopOffset() {
        return getTopAndBottomOffset();
    }

    public final int scrollRelative(CoordinatorLayout parent, V child, int i,
                                    int minOffset, int maxOffset) {
        int topOffset = getTopOffset();
        // Subtracting moves the offset against the delta: offset -50 with i = 20 targets -70
        // before bounding.
        topOffset -= i;

        return scrollToClamped(parent, child, topOffset, minOffset, maxOffset);
    }

    public final int scrollTo(CoordinatorLayout coordinatorLayout, V v, int i) {
        // The extreme integer bounds leave any target in range, and minOffset is not 0, so the
        // guard in scrollToClamped always passes.
        return scrollToClamped(coordinatorLayout, v, i, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public int scrollToClamped(CoordinatorLayout coordinatorLayout, V v, int i, int minOffset, int maxOffset) {
        int abs;
        int topOffset = getTopAndBottomOffset();
        // Returns 0 without moving when minOffset is 0 or the current offset already lies outside
        // the range.
        if (minOffset == 0 || topOffset < minOffset || topOffset > maxOffset) {
            return 0;
        }
        i = SelectionState.clamp(i, minOffset, maxOffset);
        if (topOffset != i) {
            setTopAndBottomOffset(i);
            // Returns the movement as old minus new: in range [-100, 0], offset -10 moving to -80
            // returns 70.
            abs = topOffset - i;
            return abs;
        }

        return 0;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent event) {
        int y;
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // While dragging, a MOVE whose y distance from the last recorded y exceeds touch slop is
        // intercepted, and lastTouchY resets so the next delta is measured from here.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && this.isDragging) {
            if (this.activePointerId == -1) {
                return false;
            }
            int findPointerIndex = event.findPointerIndex(this.activePointerId);
            // The tracked pointer may already have lifted; without its index the event is not
            // intercepted.
            if (findPointerIndex == -1) {
                return false;
            }
            y = (int) event.getY(findPointerIndex);
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.activePointerId = -1;
            y = (int) event.getX();
            int i = (int) event.getY();
            // The down point is tested against the child's bounds; the default canDragView returns
            // false, so this base class alone never starts a drag.
            isDragging = canDragView(v) && coordinatorLayout.isPointInChildBounds(v, y, i);
            if (this.isDragging) {
                this.lastTouchY = i;
                this.activePointerId = event.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A touch during a running fling stops it and is intercepted at once, without
                // feeding the tracker.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Every event not intercepted above goes into the velocity tracker once one exists.
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(event);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent event) {
        return (Boolean) VMPPBridge.invoke(2124, new Object[]{this, coordinatorLayout, v, event});
    }

    public boolean canDragView(V view) {
        return false;
    }

    public int getMaxDragOffset(V view) {
        // By default the view may move up by its full height, giving a negative offset.
        return -view.getHeight();
    }

    public int getScrollRange(V view) {
        return view.getHeight();
    }

    public void onFlingComplete(CoordinatorLayout coordinatorLayout, V v) {
    }

    /**
     * Holds the parent and child for one fling step; run is handled through VMPPBridge.
     */
    public final class FlingRunnable implements Runnable {
        public final CoordinatorLayout parent;
        public final V view;

        public FlingRunnable(CoordinatorLayout coordinatorLayout, V v) {
            this.parent = coordinatorLayout;
            this.view = v;
        }

        @Override
        public final void run() {
            VMPPBridge.invoke(3970, new Object[]{this});
        }
    }
}
