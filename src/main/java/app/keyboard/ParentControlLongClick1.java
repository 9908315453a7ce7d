/*
 * Long-press listener for a FullKeyboardParentControl screen: when AppLogger.matches accepts the
 * screen's firstKey and a VMPPBridge.decryptString value, another decrypted string is committed
 * through the screen's inputConnection.
 */
package app.keyboard;

import android.view.View;

import util.AppLogger;

import com.ixbeza.iboplayer.Keyboards.FullKeyboardParentControl;

import noxid.fox.sckit.VMPPBridge;

public final class ParentControlLongClick1 implements View.OnLongClickListener {
    
    // Keyboard screen this listener belongs to
    public final FullKeyboardParentControl control;
    
    public ParentControlLongClick1(FullKeyboardParentControl control) {
        this.control =  control;
    }
    
    @Override
    public final boolean onLongClick(View view) {
        // When the check passes, commit the long-press text
        if (AppLogger.matches(control.firstKey, VMPPBridge.decryptString(81))) {
            control.inputConnection.commitText(VMPPBridge.decryptString(7), 1);
        }
        // Returns true even when nothing was committed, so every long press is consumed and no
        // click follows it.
        return true;
    }
    
}
