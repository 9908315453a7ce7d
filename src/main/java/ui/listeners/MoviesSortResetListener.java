/*
 * Resets movie sorting. A click unchecks all four boxes, stores the value for key 3888 under
 * stb_sort_Pref_name in the stb_sort_Pref preferences, and then calls setLoadingState on the
 * activity with true.
 */
package ui.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class MoviesSortResetListener implements View.OnClickListener
{
    public final XRuntimeM3uMoviesActivity activity;
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    public final CheckBox checkBoxThree;
    public final CheckBox checkBoxFour;
    
    public MoviesSortResetListener(final XRuntimeM3uMoviesActivity activity, final CheckBox checkBoxOne, final CheckBox checkBoxTwo, final CheckBox checkBoxThree, final CheckBox checkBoxFour) {
        this.activity = activity;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
    }
    
    @Override
    public final void onClick(final View view) {
        // Unchecking the boxes does not touch the preference; only the store below does.
        this.checkBoxOne.setChecked(false);
        this.checkBoxTwo.setChecked(false);
        this.checkBoxThree.setChecked(false);
        this.checkBoxFour.setChecked(false);
        // Mode 0 is MODE_PRIVATE.
        final SharedPreferences.Editor edit = this.activity.getSharedPreferences("stb_sort_Pref", 0).edit();
        edit.putString("stb_sort_Pref_name", VMPPBridge.decryptString(3888));
        // commit updates the in-memory preferences and writes them to disk before it returns, so
        // the new value is in place when setLoadingState runs.
        edit.commit();
        XRuntimeM3uMoviesActivity.setLoadingState(this.activity, true);
    }
}
