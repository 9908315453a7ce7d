/*
 * On each click, image3 becomes the selected picture and image1 and image2 become unselected.
 * image3 gets sel_pic and the description from VMPPBridge.decryptString(3801). The other two get
 * non_sel_pic and "not_select". Every click gives the same result, whichever view was clicked.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

public final class ThreeOptionClickListener implements View.OnClickListener {

    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;

    public ThreeOptionClickListener(ImageView image1, ImageView image2, ImageView image3) {
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }

    @Override
    public void onClick(View v) {
        image1.setBackgroundResource(R.drawable.non_sel_pic);
        image1.setContentDescription("not_select");
        image2.setBackgroundResource(R.drawable.non_sel_pic);
        image2.setContentDescription("not_select");
        image3.setBackgroundResource(R.drawable.sel_pic);
        image3.setContentDescription(VMPPBridge.decryptString(3801));
    }

}
