/*
 * Glide cache key that wraps one non-null object: equality and hashing come straight from that
 * object, so two keys match exactly when their wrapped objects are equal. The disk-cache digest
 * and the string form are produced through VMPPBridge.
 */
package app.cachekey;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;

import noxid.fox.sckit.VMPPBridge;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object value) {
        // Null is rejected here, so equals and hashCode can dereference object without any check.
        Objects.requireNonNull(value, VMPPBridge.decryptString(3825));
        this.object = value;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        VMPPBridge.invoke(813, new Object[]{this, messageDigest});
    }

    @Override
    public final boolean equals(Object value) {
        if (value instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) value;
            return this.object.equals(objectKey.object);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return (String) VMPPBridge.invoke(814, new Object[]{this});
    }
}
