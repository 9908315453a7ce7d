/*
 * Subscription screen whose creation runs in bridge call 4409. Its title and message start as
 * empty strings. A static helper hides the system bars on any activity, and HideUiTask uses it
 * when hideUiEnabled is set.
 */
package com.ixbeza.iboplayer;

import androidx.appcompat.app.AppCompatActivity;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import noxid.fox.sckit.VMPPBridge;

import app.listeners.LocaleWrapper;

public class SubscriptionActivity extends AppCompatActivity {
    public boolean hideUiEnabled;
    public DisplayMetrics displayMetrics;
    public String title = "";
    public String message = "";

    public static void hideSystemUi(Activity activity) {
        // 6 = hide navigation bar | fullscreen
        activity.getWindow().getDecorView().setSystemUiVisibility(6);
        // The framework action bar may be absent, so it is hidden only when present.
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The same flags are applied a second time, after the action bar step.
        activity.getWindow().getDecorView().setSystemUiVisibility(6);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(4409, new Object[]{this, savedInstanceState});
    }
}
