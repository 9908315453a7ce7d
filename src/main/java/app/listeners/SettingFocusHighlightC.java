/*
 * Focus listener for the settings screen. When its view gains focus, the fourth of seven labels
 * turns white and the other six take colorDarkChannelText, so one label stands out. The
 * SettingFocusHighlightA, B and D classes do the same with the white label at the second, third
 * and fifth position.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

import util.AppLogger;

public final class SettingFocusHighlightC implements View.OnFocusChangeListener {

    public final SettingActivity activity;
    /**
     * The seven labels are coloured in this order; only textFour turns white here.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;

    public SettingFocusHighlightC(
            SettingActivity activity,
            TextView textOne,
            TextView textTwo,
            TextView textThree,
            TextView textFour,
            TextView textFive,
            TextView textSix,
            TextView textSeven) {
        this.activity = activity;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus repaints; on focus loss the labels keep their current colours until
        // other code changes them.
        if (hasFocus) {
            AppLogger.setTextColorRes(activity, R.color.colorDarkChannelText, textOne);
            AppLogger.setTextColorRes(activity, R.color.colorDarkChannelText, textTwo);
            AppLogger.setTextColorRes(activity, R.color.colorDarkChannelText, textThree);
            // Each AppLogger.setTextColorRes call resolves the colour through the activity, so the
            // activity must be non-null.
            AppLogger.setTextColorRes(activity, R.color.white, textFour);
            AppLogger.setTextColorRes(activity, R.color.colorDarkChannelText, textFive);
            AppLogger.setTextColorRes(activity, R.color.colorDarkChannelText, textSix);
            AppLogger.setTextColorRes(activity, R.color.colorDarkChannelText, textSeven);
        }
    }
}
