/*
 * Click listener bound to an ExoMobileChannelsActivity, an EditText and a Dialog, all kept in
 * public final fields. On click it passes itself and the clicked view to VMPPBridge.invoke under
 * id 1625. Through this instance, that call can reach all three objects.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.ixbeza.iboplayer.ExoMobileChannelsActivity;

import noxid.fox.sckit.VMPPBridge;

public final class EditTextDialogClickListener implements View.OnClickListener {

    public final ExoMobileChannelsActivity activity;
    public final EditText editText;
    public final Dialog dialog;

    public EditTextDialogClickListener(ExoMobileChannelsActivity activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VMPPBridge.invoke(1625, new Object[]{this, v});
    }

}
