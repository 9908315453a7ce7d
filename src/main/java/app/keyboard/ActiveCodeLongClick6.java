/*
 * Long-press listener for a FullKeyboardActiveCode screen: when AppLogger.matches accepts the
 * screen's sixthKey and a VMPPBridge.decryptString value, another decrypted string is committed
 * through the screen's inputConnection.
 */
package app.keyboard;

import android.view.View;

import util.AppLogger;

import com.ixbeza.iboplayer.Keyboards.FullKeyboardActiveCode;

import noxid.fox.sckit.VMPPBridge;

public final class ActiveCodeLongClick6 implements View.OnLongClickListener {
    
    // Keyboard screen this listener belongs to
    public final FullKeyboardActiveCode activeCode;
    
    public ActiveCodeLongClick6(FullKeyboardActiveCode activeCode) {
        this.activeCode =  activeCode;
    }
    
    @Override
    public final boolean onLongClick(View view) {
        if (AppLogger.matches(activeCode.sixthKey, VMPPBridge.decryptString(91))) {
            activeCode.inputConnection.commitText(VMPPBridge.decryptString(53), 1);
        }
        // Returns true even when nothing was committed, so every long press is consumed and no
        // click follows it.
        return true;
    }
    
}
