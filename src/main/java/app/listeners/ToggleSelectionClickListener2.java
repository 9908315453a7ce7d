/*
 * A click listener that toggles one ImageView's selection. Clicking alternates between the sel_pic
 * and non_sel_pic backgrounds and records the state in the content description.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

public final class ToggleSelectionClickListener2 implements View.OnClickListener {
    public final ImageView vodCtrl;

    public ToggleSelectionClickListener2(ImageView vodCtrl) {
        this.vodCtrl = vodCtrl;
    }

    @Override
    public final void onClick(View v) {
        // The content description must not be null when the user clicks. Text other than the
        // decryptString(3801) value, such as not_select, is read as unselected.
        String current = vodCtrl.getContentDescription().toString();
        String selected = VMPPBridge.decryptString(3801);
        if (current.equals(selected)) {
            vodCtrl.setBackgroundResource(R.drawable.non_sel_pic);
            vodCtrl.setContentDescription("not_select");
        } else {
            vodCtrl.setBackgroundResource(R.drawable.sel_pic);
            vodCtrl.setContentDescription(selected);
        }
    }
}
