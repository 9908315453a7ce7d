/*
 * Click listener for a TV-series screen that holds the activity, an EditText and a Dialog. onClick
 * passes itself and the clicked view to VMPPBridge.invoke (id 333), so these three fields are what
 * that handler can reach.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.ixbeza.iboplayer.TvSeriesOneActivity;

import noxid.fox.sckit.VMPPBridge;

public final class EditTextDialogClickListener2 implements View.OnClickListener {

    public final TvSeriesOneActivity activity;
    public final EditText editText;
    public final Dialog dialog;

    public EditTextDialogClickListener2(TvSeriesOneActivity activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(333, new Object[]{this, v});
    }

}
