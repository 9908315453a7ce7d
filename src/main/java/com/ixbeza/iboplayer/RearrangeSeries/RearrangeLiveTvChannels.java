/*
 * A Leanback vertical grid for episodes; unlike the live grid of the same name, it has no
 * rearrange mode.
 */
package com.ixbeza.iboplayer.RearrangeSeries;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.VerticalGridView;

/** The season screen's episode grid. */
public class RearrangeLiveTvChannels extends VerticalGridView {

    public RearrangeLiveTvChannels(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
