/*
 * Hands each click on a series activity's filter control to VMPPBridge.invoke, which does the work
 * instead of this class; the activity and four check boxes are only stored here.
 */
package app.tv.details;

import android.view.View;
import android.widget.CheckBox;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uSeriesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class FilterClickListener implements View.OnClickListener {
	public final XPremiumM3uSeriesActivity activity;
	public final CheckBox firstCheckBox;
	public final CheckBox secondCheckBox;
	public final CheckBox thirdCheckBox;
	public final CheckBox fourthCheckBox;

	public FilterClickListener(
			XPremiumM3uSeriesActivity xPremiumM3uSeriesActivity,
			CheckBox checkBox,
			CheckBox checkBox2,
			CheckBox checkBox3,
			CheckBox checkBox4
	) {
		this.activity = xPremiumM3uSeriesActivity;
		this.firstCheckBox = checkBox;
		this.secondCheckBox = checkBox2;
		this.thirdCheckBox = checkBox3;
		this.fourthCheckBox = checkBox4;
	}

	@Override
    public final void onClick(
			View view
	) {
		// Routine 988 receives this listener and the clicked view, so it can reach the activity
		// and all four check boxes through the public fields.
		VMPPBridge.invoke(988, new Object[] {this, view});
	}
}
