/*
 * On each click, second is shown as selected and first as unselected, always in that direction.
 * Repeated clicks do not flip them back. The selected view gets sel_pic and the description from
 * VMPPBridge.decryptString(3801); the other gets non_sel_pic and "not_select".
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

public final class ToggleSelectionClickListener implements View.OnClickListener {

    public final ImageView first;
    public final ImageView second;

    public ToggleSelectionClickListener(ImageView first, ImageView second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        first.setBackgroundResource(R.drawable.non_sel_pic);
        first.setContentDescription("not_select");
        second.setBackgroundResource(R.drawable.sel_pic);
        second.setContentDescription(VMPPBridge.decryptString(3801));
    }
}
