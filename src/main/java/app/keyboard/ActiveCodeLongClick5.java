/*
 * Long-press listener for a FullKeyboardActiveCode screen: when AppLogger.matches accepts the
 * screen's fifthKey and a VMPPBridge.decryptString value, another decrypted string is committed
 * through the screen's inputConnection.
 */
package app.keyboard;

import android.view.View;

import util.AppLogger;

import com.ixbeza.iboplayer.Keyboards.FullKeyboardActiveCode;

import noxid.fox.sckit.VMPPBridge;

public final class ActiveCodeLongClick5 implements View.OnLongClickListener {
    
    // Keyboard screen this listener belongs to
    public final FullKeyboardActiveCode activeCode;
    
    public ActiveCodeLongClick5(FullKeyboardActiveCode activeCode) {
        this.activeCode =  activeCode;
    }
    
    @Override
    public final boolean onLongClick(View view) {
        if (AppLogger.matches(activeCode.fifthKey, VMPPBridge.decryptString(176))) {
            activeCode.inputConnection.commitText(VMPPBridge.decryptString(47), 1);
        }
        // True is returned whether or not text was committed, so the long press never falls
        // through to a click.
        return true;
    }
    
}
