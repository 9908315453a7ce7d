/*
 * A click listener that holds the TvSeriesOneActivity and four CheckBoxes. Each click hands this
 * listener and the clicked view to VMPPBridge.invoke, which can reach those fields through the
 * listener.
 */
package app.listeners;

import android.view.View;
import android.widget.CheckBox;

import com.ixbeza.iboplayer.TvSeriesOneActivity;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesClickListener implements View.OnClickListener {
    public final TvSeriesOneActivity activity;
    public final CheckBox pos_ctrl;
    public final CheckBox neg_ctrl;
    public final CheckBox neutral_ctrl;
    public final CheckBox rtsp_ctrl;

    /**
     * Stores the four CheckBox references as given. This class never reads them itself.
     */
    public TvSeriesClickListener(TvSeriesOneActivity activity, CheckBox pos_ctrl, CheckBox neg_ctrl,
                                 CheckBox neutral_ctrl, CheckBox rtsp_ctrl) {
        this.activity = activity;
        this.pos_ctrl = pos_ctrl;
        this.neg_ctrl = neg_ctrl;
        this.neutral_ctrl = neutral_ctrl;
        this.rtsp_ctrl = rtsp_ctrl;
    }

    @Override
    public final void onClick(final View v) {
        VMPPBridge.invoke(3987, new Object[]{this, v});
    }
}
