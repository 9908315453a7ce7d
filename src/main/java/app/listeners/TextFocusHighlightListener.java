/*
 * Focus listener that colours t1 white and t2 to t7 colorDarkChannelText when its view gains
 * focus. All seven go through AppLogger.applyTextColor with the SettingActivity. It only sets
 * colours; losing focus leaves them unchanged.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

import util.AppLogger;

public final class TextFocusHighlightListener implements View.OnFocusChangeListener {
    public final SettingActivity activity;
    public final TextView t1;
    public final TextView t2;
    public final TextView t3;
    public final TextView t4;
    public final TextView t5;
    public final TextView t6;
    public final TextView t7;

    public TextFocusHighlightListener(SettingActivity activity, TextView t1, TextView t2,
                                      TextView t3, TextView t4, TextView t5, TextView t6, TextView t7) {
        this.activity = activity;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.t5 = t5;
        this.t6 = t6;
        this.t7 = t7;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // All seven views are set on every focus gain, so the result does not depend on which one
        // was white before. For example, if t4 was white, it turns dark and t1 turns white.
        if (hasFocus) {
            AppLogger.applyTextColor(activity, R.color.white, t1);
            AppLogger.applyTextColor(activity, R.color.colorDarkChannelText, t2);
            AppLogger.applyTextColor(activity, R.color.colorDarkChannelText, t3);
            AppLogger.applyTextColor(activity, R.color.colorDarkChannelText, t4);
            AppLogger.applyTextColor(activity, R.color.colorDarkChannelText, t5);
            AppLogger.applyTextColor(activity, R.color.colorDarkChannelText, t6);
            AppLogger.applyTextColor(activity, R.color.colorDarkChannelText, t7);
        }
    }

}
