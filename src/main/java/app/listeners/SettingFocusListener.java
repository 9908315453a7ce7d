/*
 * Focus handler for a settings row of three text views. On gaining focus it passes the first two,
 * with colorDarkChannelText, and the third, with white, to AppLogger.setTextColor, so the third
 * stands out.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

import util.AppLogger;

public final class SettingFocusListener implements View.OnFocusChangeListener {
    public final SettingActivity activity;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public SettingFocusListener(SettingActivity activity, TextView firstText, TextView secondText, TextView thirdText) {
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus changes nothing, so the colors stay until another focus change sets them
        // again.
        if (hasFocus) {
            TextView textView = firstText;
            AppLogger.setTextColor(activity, R.color.colorDarkChannelText, textView);
            TextView textView1 = secondText;
            AppLogger.setTextColor(activity, R.color.colorDarkChannelText, textView1);
            TextView textView2 = thirdText;
            AppLogger.setTextColor(activity, R.color.white, textView2);
        }
    }
}
