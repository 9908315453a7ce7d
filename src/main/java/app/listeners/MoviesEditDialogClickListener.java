/*
 * Click listener for MoviesOneActivity that carries an EditText and a Dialog. Each click passes
 * this listener and the clicked view to VMPPBridge.invoke under id 2735, which can reach all three
 * public final fields.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.ixbeza.iboplayer.MoviesOneActivity;

import noxid.fox.sckit.VMPPBridge;

public final class MoviesEditDialogClickListener implements View.OnClickListener {

    public final MoviesOneActivity activity;
    public final EditText editText;
    public final Dialog dialog;

    public MoviesEditDialogClickListener(MoviesOneActivity activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VMPPBridge.invoke(2735, new Object[]{this, v});
    }

}
