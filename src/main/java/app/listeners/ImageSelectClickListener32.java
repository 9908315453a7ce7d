/*
 * Click handler for the same three-image choice as ImageSelectClickListener3, but selecting the
 * second image. The second gets sel_pic and a VMPPBridge string as its content description, while
 * the first and third get non_sel_pic and not_select.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

public final class ImageSelectClickListener32 implements View.OnClickListener {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    public ImageSelectClickListener32(ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    /**
     * The clicked view v is ignored; the result depends only on which images were passed to the
     * constructor.
     */
    @Override
    public void onClick(View v) {
        firstImage.setBackgroundResource(R.drawable.non_sel_pic);
        firstImage.setContentDescription("not_select");
        secondImage.setBackgroundResource(R.drawable.sel_pic);
        secondImage.setContentDescription(VMPPBridge.decryptString(3801));
        thirdImage.setBackgroundResource(R.drawable.non_sel_pic);
        thirdImage.setContentDescription("not_select");
    }
}
