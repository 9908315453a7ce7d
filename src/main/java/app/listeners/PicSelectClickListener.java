/*
 * Click handler for a two-image choice that marks the second image as selected and the first as
 * not selected. It uses the same sel_pic and non_sel_pic backgrounds and content descriptions as
 * the three-image listeners, and it ignores the clicked view.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

public final class PicSelectClickListener implements View.OnClickListener {
    public final ImageView firstImage;
    public final ImageView secondImage;

    public PicSelectClickListener(ImageView firstImage, ImageView secondImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public void onClick(View v) {

        firstImage.setBackgroundResource(R.drawable.non_sel_pic);
        firstImage.setContentDescription("not_select");
        secondImage.setBackgroundResource(R.drawable.sel_pic);
        secondImage.setContentDescription(VMPPBridge.decryptString(3801));
    }
}
