/*
 * Stand-in for IndicatorSeekBar (com.warkiz.widget, not served): a small working replacement on
 * Android's SeekBar. Its change listener (r6.g_2, the library's OnSeekChangeListener under its
 * short name) hears each progress change with the progress and whether the user made it, and the
 * start and end of a drag. j(hide) is the library's thumb switch under its short name: the player
 * turns it on while the episode grid has the focus.
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private r6.g_2 listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.c(new r6.h(progress, fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.a();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.b();
                }
            }
        });
    }

    public void setOnSeekChangeListener(r6.g_2 listener) {
        this.listener = listener;
    }

    public void j(boolean hide) {
        getThumb().mutate().setAlpha(hide ? 0 : 255);
        invalidate();
    }
}
