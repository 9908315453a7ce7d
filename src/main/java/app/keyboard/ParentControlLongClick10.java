/*
 * Long-press listener for a FullKeyboardParentControl screen: when AppLogger.matches accepts the
 * screen's tenthKey and a VMPPBridge.decryptString value, another decrypted string is committed
 * through the screen's inputConnection.
 */
package app.keyboard;

import android.view.View;

import util.AppLogger;

import com.ixbeza.iboplayer.Keyboards.FullKeyboardParentControl;

import noxid.fox.sckit.VMPPBridge;

public final class ParentControlLongClick10 implements View.OnLongClickListener {
    
    // Keyboard screen this listener belongs to
    public final FullKeyboardParentControl control;
    
    public ParentControlLongClick10(FullKeyboardParentControl control) {
        this.control =  control;
    }
    
    @Override
    public final boolean onLongClick(View view) {
        if (AppLogger.matches(control.tenthKey, VMPPBridge.decryptString(48))) {
            control.inputConnection.commitText(VMPPBridge.decryptString(5), 1);
        }
        // True is returned whether or not text was committed, so the long press never falls
        // through to a click.
        return true;
    }
    
}
