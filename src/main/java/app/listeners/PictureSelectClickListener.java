/*
 * A click listener that toggles a single ImageView between its selected and unselected looks. The
 * content description serves as the stored state.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

public final class PictureSelectClickListener implements View.OnClickListener {
    public final ImageView mhCtrl;

    public PictureSelectClickListener(ImageView mhCtrl) {
        this.mhCtrl = mhCtrl;
    }

    @Override
    public void onClick(View view) {
        // A null content description makes toString() throw. Any value that is not the selected
        // marker is treated as unselected, so the first click selects.
        String current = mhCtrl.getContentDescription().toString();
        String selected = VMPPBridge.decryptString(3801);
        if (current.equals(selected)) {
            mhCtrl.setBackgroundResource(R.drawable.non_sel_pic);
            mhCtrl.setContentDescription("not_select");
        } else {
            mhCtrl.setBackgroundResource(R.drawable.sel_pic);
            mhCtrl.setContentDescription(selected);
        }
    }
}
