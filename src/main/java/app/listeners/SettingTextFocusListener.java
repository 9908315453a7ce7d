/*
 * Recolors seven settings labels when the watched view gains focus. Six of them get the dark
 * channel text color and the sixth gets white. Losing focus changes nothing, so the colors stay
 * until a later call sets them again.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

import util.AppLogger;

public final class SettingTextFocusListener implements View.OnFocusChangeListener {

    public final SettingActivity activity;
    /**
     * The seven labels are stored in constructor order, and which one turns white depends only on
     * position, so argument order matters.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;

    public SettingTextFocusListener(SettingActivity activity, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText) {
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Focus loss is ignored on purpose of this check: only a gain recolors, and a loss leaves
        // the current colors in place.
        if (hasFocus) {
            AppLogger.applyTextColor(activity, R.color.colorDarkChannelText, firstText);
            AppLogger.applyTextColor(activity, R.color.colorDarkChannelText, secondText);
            AppLogger.applyTextColor(activity, R.color.colorDarkChannelText, thirdText);
            AppLogger.applyTextColor(activity, R.color.colorDarkChannelText, fourthText);
            AppLogger.applyTextColor(activity, R.color.colorDarkChannelText, fifthText);
            // Only the sixth label differs, so labels one to seven come out dark, dark, dark,
            // dark, dark, white, dark.
            AppLogger.applyTextColor(activity, R.color.white, sixthText);
            AppLogger.applyTextColor(activity, R.color.colorDarkChannelText, seventhText);
        }
    }

}
