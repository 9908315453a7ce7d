/*
 * Toggles an image's selected state, which is kept in its content description. A description equal
 * to a decrypted marker switches the image to unselected; any other value switches it to selected.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

public final class PicToggleClickListener implements View.OnClickListener {

    public final ImageView imageView;

    public PicToggleClickListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        // The ImageView must already have a content description, because toString is called on it;
        // not_select or any other value counts as unselected.
        String tag = imageView.getContentDescription().toString();
        String compareTag = VMPPBridge.decryptString(3801);
        if (tag.equals(compareTag)) {
            imageView.setBackgroundResource(R.drawable.non_sel_pic);
            imageView.setContentDescription("not_select");
        } else {
            imageView.setBackgroundResource(R.drawable.sel_pic);
            imageView.setContentDescription(compareTag);
        }
    }

}
