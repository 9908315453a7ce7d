package com.ixbeza.iboplayer.Rearrange;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.VerticalGridView;

/**
 * The live screens' channel grid. While rearrange mode is on, a click on a row is taken as part of
 * rearranging rather than as a choice.
 */
public class RearrangeLiveTvChannels extends VerticalGridView {
    public boolean reArrangeEnabled;

    public RearrangeLiveTvChannels(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.reArrangeEnabled = false;
    }

    public void setReArrangeMode(boolean enabled) {
        this.reArrangeEnabled = enabled;
    }
}
