/*
 * Holds the settings activity, seven picture views and a dialog, all fixed at construction, and on
 * each click forwards itself and the clicked view to VMPPBridge.invoke. The fields are public and
 * final, so code that receives the listener can read them.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.ixbeza.iboplayer.SettingActivity;

import noxid.fox.sckit.VMPPBridge;

/**
 * Click listener for a {@link SettingActivity} dialog holding seven pictures.
 */
public final class SettingPicListener implements View.OnClickListener {

    /**
     * DelayedClickRunnable also keeps a reference to a listener of this type, so the same bound
     * state is reachable from that runnable.
     */
    public final SettingActivity activity;
    public final ImageView pic1;
    public final ImageView pic2;
    public final ImageView pic3;
    public final ImageView pic4;
    public final ImageView pic5;
    public final ImageView pic6;
    public final ImageView pic7;
    /**
     * The dialog that holds the seven pictures.
     */
    public final Dialog dialog;

    public SettingPicListener(SettingActivity activity,
                               ImageView pic1, ImageView pic2, ImageView pic3,
                               ImageView pic4, ImageView pic5, ImageView pic6,
                               ImageView pic7, Dialog dialog) {
        this.activity = activity;
        this.pic1 = pic1;
        this.pic2 = pic2;
        this.pic3 = pic3;
        this.pic4 = pic4;
        this.pic5 = pic5;
        this.pic6 = pic6;
        this.pic7 = pic7;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(313, new Object[]{this, view});
    }
}
