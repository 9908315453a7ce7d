/*
 * A click listener that flips one ImageView between selected and not selected. It swaps the
 * sel_pic and non_sel_pic backgrounds and stores the state in the content description.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

public final class SelectableImageClickListener implements View.OnClickListener {
    public final ImageView mthCtrl;

    public SelectableImageClickListener(ImageView mthCtrl) {
        this.mthCtrl = mthCtrl;
    }

    @Override
    public void onClick(View v) {
        // The content description must be non-null. Only an exact match with the
        // decryptString(3801) value counts as selected, and any other text selects on click.
        String current = mthCtrl.getContentDescription().toString();
        String selected = VMPPBridge.decryptString(3801);
        if (current.equals(selected)) {
            mthCtrl.setBackgroundResource(R.drawable.non_sel_pic);
            mthCtrl.setContentDescription("not_select");
        } else {
            mthCtrl.setBackgroundResource(R.drawable.sel_pic);
            mthCtrl.setContentDescription(selected);
        }
    }
}
