/*
 * Stand-in for IndicatorSeekBar's change listener (com.warkiz.widget, not served): onSeeking on each
 * progress change, and the start and end of a drag.
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
