/*
 * Focus listener on the movies screen that holds the activity and a view. Every focus change is
 * passed, with the changed view and flag, to VMPPBridge.invoke (id 2337).
 */
package app.listeners;

import android.view.View;

import com.ixbeza.iboplayer.MoviesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class MoviesFocusListener implements View.OnFocusChangeListener {

    public final MoviesActivity activity;
    public final View view;

    public MoviesFocusListener(MoviesActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        VMPPBridge.invoke(2337, new Object[]{this, v, hasFocus});
    }

}
