/*
 * Stand-in for IndicatorSeekBar's change event (com.warkiz.widget, not served): the progress and
 * whether the user made the change.
 */
package com.warkiz.widget;

public class SeekParams {
    public final int progress;
    public final boolean fromUser;

    public SeekParams(int progress, boolean fromUser) {
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
