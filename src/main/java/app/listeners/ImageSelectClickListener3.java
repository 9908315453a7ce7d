/*
 * Click handler that marks the first of three image views as selected and the other two as not
 * selected, whichever view was clicked.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

public final class ImageSelectClickListener3 implements View.OnClickListener {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    public ImageSelectClickListener3(ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @Override
    public void onClick(View v) {
        firstImage.setBackgroundResource(R.drawable.sel_pic);
        // The content description is set along with the background, so the selection can be read
        // from the view as well as seen; the unselected views get not_select.
        firstImage.setContentDescription(VMPPBridge.decryptString(3801));
        secondImage.setBackgroundResource(R.drawable.non_sel_pic);
        secondImage.setContentDescription("not_select");
        thirdImage.setBackgroundResource(R.drawable.non_sel_pic);
        thirdImage.setContentDescription("not_select");
    }
}
