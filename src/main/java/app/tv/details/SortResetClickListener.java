/*
 * Keeps the movies activity and the four sort checkboxes passed at construction, and clears
 * exactly those boxes on click. The saved value comes from VMPPBridge and replaces any earlier
 * choice stored under stb_sort_Pref_name. togglePanels on the activity with true is the last step.
 */
package app.tv.details;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uMoviesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SortResetClickListener implements View.OnClickListener {
    public final XPremiumM3uMoviesActivity activity;
    public final CheckBox nameCheck;
    public final CheckBox yearCheck;
    public final CheckBox ratingCheck;
    public final CheckBox dateCheck;

    public SortResetClickListener(XPremiumM3uMoviesActivity activity, CheckBox nameCheck, CheckBox yearCheck, CheckBox ratingCheck, CheckBox dateCheck) {
        this.activity = activity;
        this.nameCheck = nameCheck;
        this.yearCheck = yearCheck;
        this.ratingCheck = ratingCheck;
        this.dateCheck = dateCheck;
    }

    // Clears all sort boxes, stores the sort choice and reloads.
    @Override
    public final void onClick(View view) {
        // setChecked fires any change listener attached to a box that was checked before.
        this.nameCheck.setChecked(false);
        this.yearCheck.setChecked(false);
        this.ratingCheck.setChecked(false);
        this.dateCheck.setChecked(false);
        // Mode 0 is MODE_PRIVATE. commit returns only after the write has finished, before
        // togglePanels runs.
        SharedPreferences.Editor edit = this.activity.getSharedPreferences("stb_sort_Pref", 0).edit();
        // putString overwrites the earlier name, so after a reset the stored sort is this fixed
        // value, whatever was chosen before.
        edit.putString("stb_sort_Pref_name", VMPPBridge.decryptString(3888));
        edit.commit();
        XPremiumM3uMoviesActivity.togglePanels(this.activity, true);
    }
}
