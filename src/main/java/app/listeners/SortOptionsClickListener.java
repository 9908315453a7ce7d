/*
 * Click listener for the movies sort panel that holds the activity and four sort checkboxes. The
 * click, with this listener and the view, goes to VMPPBridge.invoke (id 1237), where the boxes are
 * reachable through these fields.
 */
package app.listeners;

import android.view.View;
import android.widget.CheckBox;

import com.ixbeza.iboplayer.MoviesOneActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SortOptionsClickListener implements View.OnClickListener {

    public final MoviesOneActivity activity;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;
    public final CheckBox fourthCheckBox;

    /**
     * The boxes are stored in argument order as first to fourth, the same order
     * ClearSortClickListener takes.
     */
    public SortOptionsClickListener(MoviesOneActivity activity, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4) {
        this.activity = activity;
        this.firstCheckBox = checkBox;
        this.secondCheckBox = checkBox2;
        this.thirdCheckBox = checkBox3;
        this.fourthCheckBox = checkBox4;
    }

    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(1237, new Object[]{this, v});
    }

}
