/*
 * On any click, marks image1 as selected and image2 as not. image1 gets the sel_pic background and
 * a content description from VMPPBridge.decryptString(3801). image2 gets the non_sel_pic
 * background and the description "not_select". The clicked view is not inspected, so repeated
 * clicks give the same state.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

public final class SelectPairClickListener implements View.OnClickListener {

    public final ImageView image1;
    public final ImageView image2;

    public SelectPairClickListener(ImageView image1, ImageView image2) {
        this.image1 = image1;
        this.image2 = image2;
    }

    @Override
    public void onClick(View v) {
        image1.setBackgroundResource(R.drawable.sel_pic);
        image1.setContentDescription(VMPPBridge.decryptString(3801));
        image2.setBackgroundResource(R.drawable.non_sel_pic);
        image2.setContentDescription("not_select");
    }
}
