/*
 * Long-press listener for a FullKeyboardActiveCode screen: when AppLogger.matches accepts the
 * screen's tenthKey and a VMPPBridge.decryptString value, another decrypted string is committed
 * through the screen's inputConnection.
 */
package app.keyboard;

import android.view.View;

import util.AppLogger;

import com.ixbeza.iboplayer.Keyboards.FullKeyboardActiveCode;

import noxid.fox.sckit.VMPPBridge;

public final class ActiveCodeLongClick10 implements View.OnLongClickListener {
    
    // Keyboard screen this listener belongs to
    public final FullKeyboardActiveCode activeCode;
    
    public ActiveCodeLongClick10(FullKeyboardActiveCode activeCode) {
        this.activeCode =  activeCode;
    }
    
    @Override
    public final boolean onLongClick(View view) {
        if (AppLogger.matches(activeCode.tenthKey, VMPPBridge.decryptString(48))) {
            activeCode.inputConnection.commitText(VMPPBridge.decryptString(5), 1);
        }
        // True is returned whether or not text was committed, so the long press never falls
        // through to a click.
        return true;
    }
    
}
