/*
 * A focus listener for the settings screen. When the view gains focus, it turns movies_name white
 * and sets channels_txt and vod_txt to the dark channel text color.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

import util.AppLogger;

public final class ColorFocusListener implements View.OnFocusChangeListener {
    public final SettingActivity stkCtrl;
    public final TextView movies_name;
    public final TextView channels_txt;

    public final TextView vod_txt;

    /**
     * The arguments arrive as channels, movies, vod, which is not the order the fields are
     * declared in, so callers must pass the labels in this order.
     */
    public ColorFocusListener(SettingActivity stkCtrl, TextView channels_txt, TextView movies_name, TextView vod_txt) {
        this.stkCtrl = stkCtrl;
        this.channels_txt = channels_txt;
        this.movies_name = movies_name;
        this.vod_txt = vod_txt;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Losing focus changes nothing, and the three labels keep their last colors.
        if (hasFocus) {
            AppLogger.setTextColorRes(stkCtrl, R.color.colorDarkChannelText, channels_txt);
            AppLogger.setTextColorRes(stkCtrl, R.color.white, movies_name);
            AppLogger.setTextColorRes(stkCtrl, R.color.colorDarkChannelText, vod_txt);
        }
    }
}
