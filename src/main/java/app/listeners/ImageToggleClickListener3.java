/*
 * A click listener that flips one ImageView between selected and not selected. The state is kept
 * in the view's content description and shown through its background drawable.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

public final class ImageToggleClickListener3 implements View.OnClickListener {
    public final ImageView mcCtrl;

    public ImageToggleClickListener3(ImageView mcCtrl) {
        this.mcCtrl = mcCtrl;
    }

    @Override
    public final void onClick(View v) {
        // The content description must already be set before the first click, or toString() throws
        // NullPointerException. Any value other than the selected marker, such as not_select,
        // counts as unselected.
        String current = mcCtrl.getContentDescription().toString();
        String selected = VMPPBridge.decryptString(3801);
        if (current.equals(selected)) {
            mcCtrl.setBackgroundResource(R.drawable.non_sel_pic);
            mcCtrl.setContentDescription("not_select");
        } else {
            mcCtrl.setBackgroundResource(R.drawable.sel_pic);
            mcCtrl.setContentDescription(selected);
        }
    }
}
