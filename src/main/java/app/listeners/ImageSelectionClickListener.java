/*
 * A click listener for a set of three pictures. It marks the first as selected and the other two
 * as not selected, setting both the background drawable and the content description.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

public final class ImageSelectionClickListener implements View.OnClickListener {
    public final ImageView mth1Ctrl;
    public final ImageView mth2Ctrl;
    public final ImageView mth3Ctrl;

    public ImageSelectionClickListener(ImageView mth1Ctrl, ImageView mth2Ctrl, ImageView mth3Ctrl) {
        this.mth1Ctrl = mth1Ctrl;
        this.mth2Ctrl = mth2Ctrl;
        this.mth3Ctrl = mth3Ctrl;
    }

    @Override
    public void onClick(View v) {
        mth1Ctrl.setBackgroundResource(R.drawable.sel_pic);
        // The content description holds the selection state. The toggle listeners compare against
        // this same decryptString(3801) value.
        mth1Ctrl.setContentDescription(VMPPBridge.decryptString(3801));
        // The outcome does not depend on the prior state, so repeated clicks leave the same
        // selection.
        mth2Ctrl.setBackgroundResource(R.drawable.non_sel_pic);
        mth2Ctrl.setContentDescription("not_select");
        mth3Ctrl.setBackgroundResource(R.drawable.non_sel_pic);
        mth3Ctrl.setContentDescription("not_select");
    }
}
