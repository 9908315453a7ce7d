/*
 * A focus listener for the settings screen. When the view gains focus, it turns player_type white
 * and sets theme_value and server_url to the dark channel text color.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

import util.AppLogger;

public final class ReverseTextColorFocusListener implements View.OnFocusChangeListener {
    public final SettingActivity activity;
    public final TextView player_type;
    public final TextView theme_value;
    public final TextView server_url;

    /**
     * The arguments come as player_type, theme_value, server_url. The same three labels appear in
     * another order in TextColorFocusListener's constructor, so check which listener you are
     * building.
     */
    public ReverseTextColorFocusListener(SettingActivity activity, TextView player_type, TextView theme_value, TextView server_url) {
        this.activity = activity;
        this.player_type = player_type;
        this.theme_value = theme_value;
        this.server_url = server_url;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus recolors the labels. On blur they keep their colors.
        if (hasFocus) {
            AppLogger.setTextColorRes(activity, R.color.white,
                    player_type);
            AppLogger.setTextColorRes(activity, R.color.colorDarkChannelText,
                    theme_value);
            AppLogger.setTextColorRes(activity, R.color.colorDarkChannelText,
                    server_url);
        }
    }
}
