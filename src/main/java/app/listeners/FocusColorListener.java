/*
 * Focus listener that recolours two TextViews when its view gains focus: t1 becomes
 * colorDarkChannelText and t2 becomes white. Both go through AppLogger.applyTextColor, with the
 * SettingActivity as the colour source. Losing focus changes nothing, so the colours stay as they
 * were last set.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

import util.AppLogger;

public final class FocusColorListener implements View.OnFocusChangeListener {
    public final SettingActivity activity;
    public final TextView t1;
    public final TextView t2;

    public FocusColorListener(SettingActivity activity, TextView t1, TextView t2) {
        this.activity = activity;
        this.t1 = t1;
        this.t2 = t2;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            AppLogger.applyTextColor(activity, R.color.colorDarkChannelText, t1);
            AppLogger.applyTextColor(activity, R.color.white, t2);
        }
    }
}
