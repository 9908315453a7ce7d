/*
 * A focus listener for the settings screen. On focus, it turns server_url white and sets
 * theme_value and player_type to the dark channel text color.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

import util.AppLogger;

public final class TextColorFocusListener implements View.OnFocusChangeListener {
    public final SettingActivity activity;
    public final TextView theme_value;
    public final TextView player_type;

    public final TextView server_url;

    /**
     * The arguments come as theme_value, player_type, server_url, which differs from
     * ReverseTextColorFocusListener's order for the same labels.
     */
    public TextColorFocusListener(SettingActivity activity, TextView theme_value, TextView player_type, TextView server_url) {
        this.activity = activity;
        this.theme_value = theme_value;
        this.player_type = player_type;
        this.server_url = server_url;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing, so the colors set here stay until other code changes them.
        if (hasFocus) {
            AppLogger.setTextColorRes(activity, R.color.colorDarkChannelText,
                    theme_value);
            AppLogger.setTextColorRes(activity, R.color.colorDarkChannelText,
                    player_type);
            AppLogger.setTextColorRes(activity, R.color.white,
                    server_url);
        }
    }
}
