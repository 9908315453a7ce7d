/*
 * Click handler that holds a HomeActivity, an image view and a dialog. On each click it passes
 * itself and the clicked view to VMPPBridge.invoke, and all click behavior lies in that call.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.ixbeza.iboplayer.HomeActivity;

import noxid.fox.sckit.VMPPBridge;

public final class HomeDialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final ImageView imageView;
    public final Dialog dialog;

    public HomeDialogClickListener(HomeActivity activity, ImageView imageView, Dialog dialog) {
        this.activity = activity;
        this.imageView = imageView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VMPPBridge.invoke(4407, new Object[]{this, v});
    }
}
