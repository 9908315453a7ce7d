/*
 * A single shared Glide cache key whose disk-cache digest update and string form are both produced
 * by VMPPBridge calls, not by Java code here.
 */
package app.cachekey;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import noxid.fox.sckit.VMPPBridge;

public final class EmptyKey implements Key {
    public static final EmptyKey INSTANCE = new EmptyKey();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        VMPPBridge.invoke(826, new Object[]{this, messageDigest});
    }

    @Override
    public final String toString() {
        return (String) VMPPBridge.invoke(827, new Object[]{this});
    }
}
