package app.base;

import noxid.fox.sckit.VMPPBridge;

/**
 * Base implementation for {@link android.os.Parcelable} that has no special behavior.
 */
public abstract class BaseParcelable implements com.google.android.exoplayer2.metadata.Metadata.Entry {
    @Override
    public final int describeContents() { return 0; }

    @Override
    public final String toString() {
        // Final, so every subclass prints the same fixed prefix followed by its own simple class
        // name.
        StringBuilder sb = new StringBuilder(VMPPBridge.decryptString(4363));
        sb.append(getClass().getSimpleName());
        return sb.toString();
    }
}
