/*
 * Holds the key reference strength for an Interner. keyStrength stays null until it is assigned,
 * and getKeyStrength then falls back to STRONG; InterningComparator refuses to build when the
 * field is already non-null.
 */
package app.util.collect;

import app.util.ObjectUtils;

import noxid.fox.sckit.VMPPBridge;

public final class ModeSelector {
    
    public Interner.ReferenceStrength keyStrength;
    
    public final Interner.ReferenceStrength getKeyStrength() {
        // Return key strength or default STRONG
        return ObjectUtils.firstNonNull(keyStrength, Interner.ReferenceStrength.STRONG);
    }
    
    public final Interner.ReferenceStrength getDefaultStrength() {
        // Always the default STRONG
        return ObjectUtils.firstNonNull(null, Interner.ReferenceStrength.STRONG);
    }
    
    @Override
    public final String toString() {
        return (String) VMPPBridge.invoke(3669,new Object[]{this});
        
    }
    
}
