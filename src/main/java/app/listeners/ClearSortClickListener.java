/*
 * Resets the movie sort choice. A click unchecks all four sort boxes, stores a fixed value under
 * stb_sort_Pref_name in the stb_sort_Pref preferences, and then calls MoviesOneActivity.openPlayer
 * with the activity.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.ixbeza.iboplayer.MoviesOneActivity;

import noxid.fox.sckit.VMPPBridge;

public final class ClearSortClickListener implements View.OnClickListener {

    public final MoviesOneActivity activity;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;
    public final CheckBox fourthCheckBox;

    public ClearSortClickListener(MoviesOneActivity activity, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4) {
        this.activity = activity;
        this.firstCheckBox = checkBox;
        this.secondCheckBox = checkBox2;
        this.thirdCheckBox = checkBox3;
        this.fourthCheckBox = checkBox4;
    }

    @Override
    public final void onClick(View v) {
        firstCheckBox.setChecked(false);
        secondCheckBox.setChecked(false);
        thirdCheckBox.setChecked(false);
        fourthCheckBox.setChecked(false);
        SharedPreferences.Editor mEditor = activity.getSharedPreferences("stb_sort_Pref", Context.MODE_PRIVATE).edit();
        mEditor.putString("stb_sort_Pref_name", VMPPBridge.decryptString(3888));
        // commit writes synchronously, so the stored sort value is already saved when openPlayer
        // runs; apply would return before the write finished.
        mEditor.commit();
        MoviesOneActivity.openPlayer(activity);
    }

}
