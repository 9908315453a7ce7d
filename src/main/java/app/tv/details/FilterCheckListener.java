/*
 * Click listener that carries an XPremiumM3uMoviesActivity and four check boxes. onClick passes
 * only the listener and the clicked view to VMPPBridge.invoke with id 604. Because the listener
 * itself is passed, the activity and all four boxes travel with it as public final fields. They
 * are fixed at construction and cannot be replaced later.
 */
package app.tv.details;

import android.view.View;
import android.widget.CheckBox;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uMoviesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class FilterCheckListener implements View.OnClickListener {

    public final XPremiumM3uMoviesActivity activity;

    public final CheckBox firstCheckBox;

    public final CheckBox secondCheckBox;

    public final CheckBox thirdCheckBox;

    public final CheckBox fourthCheckBox;

    public FilterCheckListener(XPremiumM3uMoviesActivity activity,
                               CheckBox firstCheckBox,
                               CheckBox secondCheckBox,
                               CheckBox thirdCheckBox,
                               CheckBox fourthCheckBox) {
        this.activity = activity;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
    }

    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(604, new Object[]{this, v});
    }
}
