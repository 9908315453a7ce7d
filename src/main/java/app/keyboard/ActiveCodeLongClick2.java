/*
 * Long-press listener for a FullKeyboardActiveCode screen: when AppLogger.matches accepts the
 * screen's secondKey and a VMPPBridge.decryptString value, another decrypted string is committed
 * through the screen's inputConnection.
 */
package app.keyboard;

import android.view.View;

import util.AppLogger;

import com.ixbeza.iboplayer.Keyboards.FullKeyboardActiveCode;

import noxid.fox.sckit.VMPPBridge;

public final class ActiveCodeLongClick2 implements View.OnLongClickListener {
    
    // Keyboard screen this listener belongs to
    public final FullKeyboardActiveCode activeCode;
    
    public ActiveCodeLongClick2(FullKeyboardActiveCode activeCode) {
        this.activeCode =  activeCode;
    }
    
    @Override
    public final boolean onLongClick(View view) {
        if (AppLogger.matches(activeCode.secondKey, VMPPBridge.decryptString(256))) {
            activeCode.inputConnection.commitText(VMPPBridge.decryptString(199), 1);
        }
        // Returns true even when nothing was committed, so every long press is consumed and no
        // click follows it.
        return true;
    }
    
}
