/*
 * A click from any view sets the selected background and description on pic2 and the unselected
 * ones on pic1 and pic3, so the three pictures behave as a single-choice group with pic2 chosen.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

/**
 * Click listener that marks the second picture as selected
 * and the first and third as not selected.
 */
public final class PicSelectionListener implements View.OnClickListener {

    public final ImageView pic1;
    public final ImageView pic2;
    public final ImageView pic3;

    public PicSelectionListener(ImageView pic1, ImageView pic2, ImageView pic3) {
        this.pic1 = pic1;
        this.pic2 = pic2;
        this.pic3 = pic3;
    }

    @Override
    public final void onClick(View view) {
        pic1.setBackgroundResource(R.drawable.non_sel_pic);
        pic1.setContentDescription("not_select");

        pic2.setBackgroundResource(R.drawable.sel_pic);
        // The selected description comes from VMPPBridge.decryptString, while the unselected one
        // is the literal not_select.
        pic2.setContentDescription(VMPPBridge.decryptString(3801));

        pic3.setBackgroundResource(R.drawable.non_sel_pic);
        pic3.setContentDescription("not_select");
    }
}
