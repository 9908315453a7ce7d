/*
 * Holds the movies activity and four sort check boxes. On each click it passes this listener and
 * the clicked view to VMPPBridge.invoke under key 1239, so the boxes are available to that call
 * only through these public fields. MoviesSortResetListener takes the same five parameters in the
 * same order and clears the same boxes.
 */
package ui.listeners;

import android.view.View;
import android.widget.CheckBox;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class MoviesSortClickListener implements View.OnClickListener
{
    public final XRuntimeM3uMoviesActivity activity;
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    public final CheckBox checkBoxThree;
    public final CheckBox checkBoxFour;
    
    public MoviesSortClickListener(final XRuntimeM3uMoviesActivity activity, final CheckBox checkBoxOne, final CheckBox checkBoxTwo, final CheckBox checkBoxThree, final CheckBox checkBoxFour) {
        this.activity = activity;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
    }
    
    @Override
    public final void onClick(final View view) {
        VMPPBridge.invoke(1239, new Object[]{this, view});
    }
}
